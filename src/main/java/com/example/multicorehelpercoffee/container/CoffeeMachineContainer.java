/*
 * Links the coffee machine tile entity to its GUI. It exposes six machine slots followed by the
 * player's 36 inventory slots, and syncs eight ints that the screen reads through the getters. The
 * server builds it with the tile's own data array. The client builds it from the open packet,
 * which holds the block position, and from a fresh IntArray(8) that fills in as values are synced.
 * Drink and start/stop clicks arrive through func_75140_a and are passed on to
 * machine.handleButton.
 */
package com.example.multicorehelpercoffee.container;

import com.example.multicorehelpercoffee.registry.ModContainers;
import com.example.multicorehelpercoffee.tile.CoffeeMachineTileEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;
import net.minecraftforge.items.SlotItemHandler;

public final class CoffeeMachineContainer extends Container {
    private final CoffeeMachineTileEntity machine;
    private final IIntArray data;

    public CoffeeMachineContainer(int windowId, PlayerInventory inventory, PacketBuffer buffer) {
        // Reads the block position written into the open packet and looks up the tile there. The
        // array size of 8 matches indices 0-7 used by the getters.
        this(windowId, inventory, (CoffeeMachineTileEntity) inventory.field_70458_d.field_70170_p.func_175625_s(buffer.func_179259_c()), new IntArray(8));
    }

    public CoffeeMachineContainer(int windowId, PlayerInventory inventory, CoffeeMachineTileEntity machine, IIntArray data) {
        super(ModContainers.COFFEE_MACHINE.get(), windowId);
        this.machine = machine;
        this.data = data;

        this.func_75146_a(new SlotItemHandler(machine.getItems(), 0, 38, 22));
        // Slots 1 and 2 let a stack be taken out only while machine.canRemoveBrewingParts() is
        // true.
        this.func_75146_a(new SlotItemHandler(machine.getItems(), 1, 78, 48) {
            @Override
            public boolean func_82869_a(PlayerEntity player) {
                return machine.canRemoveBrewingParts();
            }
        });
        this.func_75146_a(new SlotItemHandler(machine.getItems(), 2, 78, 95) {
            @Override
            public boolean func_82869_a(PlayerEntity player) {
                return machine.canRemoveBrewingParts();
            }
        });
        this.func_75146_a(new SlotItemHandler(machine.getItems(), 3, 140, 48));
        this.func_75146_a(new SlotItemHandler(machine.getItems(), 4, 140, 72));
        // Slot 5 rejects every insert, so items can only be taken out of it.
        this.func_75146_a(new SlotItemHandler(machine.getItems(), 5, 104, 95) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }
        });

        // Player main inventory, indices 9-35, becomes container slots 6-32. The hotbar below
        // becomes slots 33-41.
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.func_75146_a(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 138 + row * 18));
            }
        }
        for (int column = 0; column < 9; ++column) {
            this.func_75146_a(new Slot(inventory, column, 8 + column * 18, 196));
        }
        // Registers the eight ints for syncing to the client.
        this.func_216961_a(data);
    }

    // Ids 0-3 select a drink, 10 toggles start/stop.
    @Override
    public boolean func_75140_a(PlayerEntity player, int id) {
        // && binds tighter than ||, so this accepts ids 0-3 or the start/stop id. Any other id
        // returns false and does nothing.
        if (id >= 0 && id <= 3 || id == CoffeeMachineTileEntity.BUTTON_START_STOP) {
            machine.handleButton(id);
            return true;
        }
        return false;
    }

    public int getProgressScaled(int width) {
        int max = data.func_221476_a(1);
        // Returns 0 when the max is 0, otherwise the progress scaled to width, e.g. 30 of 60 at
        // width 21 gives 10.
        return max == 0 ? 0 : data.func_221476_a(0) * width / max;
    }

    public int getSelectedRecipe() {
        return data.func_221476_a(2);
    }

    public int getWaterAmount() {
        return data.func_221476_a(3);
    }

    public int getWaterCapacity() {
        return data.func_221476_a(4);
    }

    public int getMachineState() {
        return data.func_221476_a(5);
    }

    public int getPressureTenths() {
        return data.func_221476_a(6);
    }

    public int getExtractionCount() {
        return data.func_221476_a(7);
    }

    public int getPhaseProgress() {
        return data.func_221476_a(0);
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        // Stays open only while the world exists, the same tile instance is still at its position,
        // and the player is within 8 blocks of the block centre (squared distance 64).
        return machine.func_145831_w() != null && machine.func_145831_w().func_175625_s(machine.func_174877_v()) == machine && player.func_70092_e(machine.func_174877_v().func_177958_n() + 0.5D, machine.func_174877_v().func_177956_o() + 0.5D, machine.func_174877_v().func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        ItemStack copy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            copy = stack.func_77946_l();
            if (index < 6) {
                // Machine slots send items to the player slots, filling from the end so the hotbar
                // is tried first.
                if (!this.func_75135_a(stack, 6, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
            } else if (!this.func_75135_a(stack, 0, 5, false)) return ItemStack.field_190927_a;
            // A fully moved stack clears the slot. A partial move only marks the slot as changed.
            if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a); else slot.func_75218_e();
        }
        return copy;
    }
}
