/*
 * Runs a coffee machine as a state machine over a six-slot item handler, a water tank and a phase
 * counter, with all logic skipped when field_145850_b is null or field_72995_K is true. Each
 * func_73660_a call first pours at most one water bottle into the tank, then advances the current
 * state: cold, heating, ready, preinfusion, extraction, depressurizing, waiting for the
 * portafilter, rinsing and back to ready. handleButton selects the recipe and starts or stops a
 * brew, and finishExtraction grades the shot by its extraction ticks and the portafilter's
 * Extractions count. The data array feeds progress, water, state and pressure to
 * CoffeeMachineContainer, and func_189515_b and func_230337_a_ save and restore the inventory and
 * the four counters.
 */
package com.example.multicorehelpercoffee.tile;

import com.example.multicorehelpercoffee.container.CoffeeMachineContainer;
import com.example.multicorehelpercoffee.registry.ModItems;
import com.example.multicorehelpercoffee.registry.ModTileEntities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public final class CoffeeMachineTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider {
    /**
     * Slot indices are positions in the ItemStackHandler, and SLOT_COUNT sizes both the handler
     * and the dropContents loop.
     */
    public static final int SLOT_WATER = 0;
    public static final int SLOT_PORTAFILTER = 1;
    public static final int SLOT_CUP = 2;
    public static final int SLOT_MILK = 3;
    public static final int SLOT_ADDITIVE = 4;
    public static final int SLOT_OUTPUT = 5;
    public static final int SLOT_COUNT = 6;

    /**
     * State codes are stored raw in machineState, written to NBT and exposed through data index 5,
     * so saved machines depend on these numbers staying the same.
     */
    public static final int STATE_COLD = 0;
    public static final int STATE_HEATING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_PREINFUSION = 3;
    public static final int STATE_EXTRACTION = 4;
    public static final int STATE_DEPRESSURIZING = 5;
    public static final int STATE_WAITING_FOR_PORTAFILTER = 6;
    public static final int STATE_RINSING = 7;

    /**
     * Kept outside 0 to 3, which handleButton treats as recipe selection.
     */
    public static final int BUTTON_START_STOP = 10;

    /**
     * Water uses the same units as waterCost, so a full tank of 2000 is eight bottles of 250, or
     * sixteen plain coffees at 125 each.
     */
    public static final int WATER_CAPACITY = 2000;
    public static final int WATER_PER_BOTTLE = 250;
    private static final int HEAT_TIME = 160;
    private static final int PREINFUSION_TIME = 60;
    /**
     * finishExtraction grades against this value: under 400 ticks is under-extracted, over 620 is
     * over-extracted. MAX_EXTRACTION_TIME of 700 is past 620, so an extraction that runs out
     * always gives over-extracted coffee.
     */
    private static final int IDEAL_EXTRACTION_TIME = 560;
    private static final int MAX_EXTRACTION_TIME = 700;
    private static final int DEPRESSURIZE_TIME = 40;
    private static final int RINSE_TIME = 40;
    private static final int RINSE_WATER = 25;

    private final ItemStackHandler items = new ItemStackHandler(SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
        }

        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            // Stacks inserted through the handler are refused for the output slot and any index
            // past it; the machine fills the output itself with setStackInSlot.
            switch (slot) {
                case SLOT_WATER:
                    return stack.func_77973_b() == Items.field_151068_bn && PotionUtils.func_185191_c(stack) == Potions.field_185230_b;
                case SLOT_PORTAFILTER:
                    return stack.func_77973_b() == ModItems.TAMPED_PORTAFILTER.get();
                case SLOT_CUP:
                    return stack.func_77973_b() == ModItems.EMPTY_COFFEE_CUP.get();
                case SLOT_MILK:
                    return stack.func_77973_b() == ModItems.STEAMED_MILK_PITCHER.get();
                case SLOT_ADDITIVE:
                    return stack.func_77973_b() == Items.field_151102_aT
                        || stack.func_77973_b() == Items.field_151062_by
                        || stack.func_77973_b() == ModItems.CONDENSED_EXPERIENCE.get();
                default:
                    return false;
            }
        }
    };
    /**
     * Exposes the same handler object, and func_145843_s invalidates it.
     */
    private LazyOptional<ItemStackHandler> itemCapability = LazyOptional.of(() -> items);

    /**
     * Counts func_73660_a calls in the current state and is reset to 0 on every state change.
     */
    private int phaseProgress;
    /**
     * Recipe 0 to 3; it picks the water cost, the extra slot requirements in canStartExtraction
     * and the product in resultForSelection.
     */
    private int selectedRecipe;
    private int waterAmount;
    private int machineState = STATE_COLD;

    /**
     * Eight values for the container. Indices 1, 4, 6 and 7 are computed on each read; the setter
     * writes only 0, 2, 3 and 5 and ignores the rest.
     */
    public final IIntArray data = new IIntArray() {
        @Override
        public int func_221476_a(int index) {
            switch (index) {
                case 0:
                    return phaseProgress;
                case 1:
                    return getPhaseDuration();
                case 2:
                    return selectedRecipe;
                case 3:
                    return waterAmount;
                case 4:
                    return WATER_CAPACITY;
                case 5:
                    return machineState;
                case 6:
                    return pressureTenths();
                case 7:
                    return getExtractionCount();
                default:
                    return 0;
            }
        }

        @Override
        public void func_221477_a(int index, int value) {
            if (index == 0) {
                phaseProgress = value;
            } else if (index == 2) {
                selectedRecipe = value;
            } else if (index == 3) {
                waterAmount = value;
            } else if (index == 5) {
                machineState = value;
            }
        }

        @Override
        public int func_221478_a() {
            return 8;
        }
    };

    public CoffeeMachineTileEntity() {
        super(ModTileEntities.COFFEE_MACHINE.get());
    }

    public ItemStackHandler getItems() {
        return items;
    }

    /**
     * Parts stay locked while depressurizing too, although func_73660_a checks for them only
     * during preinfusion and extraction.
     */
    public boolean canRemoveBrewingParts() {
        return machineState != STATE_PREINFUSION && machineState != STATE_EXTRACTION && machineState != STATE_DEPRESSURIZING;
    }

    /**
     * Ids 0 to 3 only select a recipe, outside preinfusion and extraction. Any other id except
     * BUTTON_START_STOP is ignored.
     */
    public void handleButton(int id) {
        if (id >= 0 && id <= 3 && machineState != STATE_PREINFUSION && machineState != STATE_EXTRACTION) {
            selectedRecipe = id;
            func_70296_d();
            return;
        }
        if (id != BUTTON_START_STOP) {
            return;
        }
        // A stop press counts only after 160 extraction ticks (HEAT_TIME); earlier presses do
        // nothing. Stopping at 300 ticks gives under-extracted coffee, at 500 the selected recipe.
        if (machineState == STATE_EXTRACTION && phaseProgress >= HEAT_TIME) {
            finishExtraction();
        } else if (machineState == STATE_READY || machineState == STATE_WAITING_FOR_PORTAFILTER) {
            startExtraction();
        }
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }
        // Refilling before the switch lets a bottle put into a cold machine start heating in the
        // same call.
        refillWaterTank();
        // STATE_READY has no case and stays put until handleButton starts a brew.
        switch (machineState) {
            case STATE_COLD:
                if (waterAmount > 0) {
                    machineState = STATE_HEATING;
                    phaseProgress = 0;
                }
                break;
            case STATE_HEATING:
                if (waterAmount <= 0) {
                    machineState = STATE_COLD;
                    phaseProgress = 0;
                    break;
                }
                phaseProgress++;
                if (phaseProgress >= HEAT_TIME) {
                    machineState = STATE_READY;
                    phaseProgress = 0;
                }
                break;
            case STATE_PREINFUSION:
                // Taking out the portafilter or cup mid-brew aborts, and the water deducted in
                // startExtraction is not given back.
                if (!hasBrewingParts()) {
                    abortExtraction();
                    break;
                }
                phaseProgress++;
                if (phaseProgress >= PREINFUSION_TIME) {
                    machineState = STATE_EXTRACTION;
                    phaseProgress = 0;
                }
                break;
            case STATE_EXTRACTION:
                if (!hasBrewingParts()) {
                    abortExtraction();
                    break;
                }
                phaseProgress++;
                if (phaseProgress >= MAX_EXTRACTION_TIME) {
                    finishExtraction();
                }
                break;
            case STATE_DEPRESSURIZING:
                phaseProgress++;
                if (phaseProgress >= DEPRESSURIZE_TIME) {
                    machineState = STATE_WAITING_FOR_PORTAFILTER;
                    phaseProgress = 0;
                }
                break;
            case STATE_WAITING_FOR_PORTAFILTER:
                // With under 25 water the machine stays waiting; refillWaterTank runs each call,
                // so a new bottle lets it go on.
                if (items.getStackInSlot(SLOT_PORTAFILTER).func_190926_b() && waterAmount >= RINSE_WATER) {
                    // Rinsing starts once the portafilter is taken out and uses a little water.
                    waterAmount -= RINSE_WATER;
                    machineState = STATE_RINSING;
                    phaseProgress = 0;
                }
                break;
            case STATE_RINSING:
                phaseProgress++;
                if (phaseProgress >= RINSE_TIME) {
                    machineState = STATE_READY;
                    phaseProgress = 0;
                }
                break;
            default:
                break;
        }
        // Runs on every call, whether or not anything changed.
        func_70296_d();
    }

    /**
     * Accepts a bottle only if all 250 fit: 1750 becomes 2000, while at 1800 the bottle stays in
     * the slot. The slot is then replaced by one Items.field_151069_bo.
     */
    private void refillWaterTank() {
        ItemStack bottle = items.getStackInSlot(SLOT_WATER);
        if (bottle.func_77973_b() == Items.field_151068_bn
            && PotionUtils.func_185191_c(bottle) == Potions.field_185230_b
            && waterAmount <= WATER_CAPACITY - WATER_PER_BOTTLE) {
            waterAmount += WATER_PER_BOTTLE;
            items.setStackInSlot(SLOT_WATER, new ItemStack(Items.field_151069_bo));
        }
    }

    /**
     * Water is charged at the start, so an aborted brew still costs its share.
     */
    private void startExtraction() {
        if (!canStartExtraction()) {
            return;
        }
        waterAmount -= waterCost();
        machineState = STATE_PREINFUSION;
        phaseProgress = 0;
        func_70296_d();
    }

    /**
     * Recipes 0 and 2 need only water, an empty output, the tamped portafilter and an empty cup.
     * With 100 water, recipe 0 (cost 125) is refused while recipe 3 (cost 100) may start.
     */
    private boolean canStartExtraction() {
        if (waterAmount < waterCost() || !items.getStackInSlot(SLOT_OUTPUT).func_190926_b()) {
            return false;
        }
        if (items.getStackInSlot(SLOT_PORTAFILTER).func_77973_b() != ModItems.TAMPED_PORTAFILTER.get()
            || items.getStackInSlot(SLOT_CUP).func_77973_b() != ModItems.EMPTY_COFFEE_CUP.get()) {
            return false;
        }
        // Cappuccino also needs the steamed milk pitcher and Items.field_151102_aT as the
        // additive.
        if (selectedRecipe == 1 && (items.getStackInSlot(SLOT_MILK).func_77973_b() != ModItems.STEAMED_MILK_PITCHER.get()
            || items.getStackInSlot(SLOT_ADDITIVE).func_77973_b() != Items.field_151102_aT)) {
            return false;
        }
        return selectedRecipe != 3
            || items.getStackInSlot(SLOT_ADDITIVE).func_77973_b() == Items.field_151062_by
            || items.getStackInSlot(SLOT_ADDITIVE).func_77973_b() == ModItems.CONDENSED_EXPERIENCE.get();
    }

    private boolean hasBrewingParts() {
        return items.getStackInSlot(SLOT_PORTAFILTER).func_77973_b() == ModItems.TAMPED_PORTAFILTER.get()
            && items.getStackInSlot(SLOT_CUP).func_77973_b() == ModItems.EMPTY_COFFEE_CUP.get();
    }

    /**
     * Falls back to cold with no water left, and heating then restarts from 0 once water returns.
     */
    private void abortExtraction() {
        machineState = waterAmount > 0 ? STATE_READY : STATE_COLD;
        phaseProgress = 0;
    }

    private void finishExtraction() {
        // Counts only extraction ticks, because phaseProgress was reset when preinfusion ended.
        int extractionTicks = phaseProgress;
        ItemStack portafilter = items.getStackInSlot(SLOT_PORTAFILTER);
        int previousExtractions = getExtractionCount();
        ItemStack result;
        // A portafilter that has brewed before always gives over-extracted coffee, whatever the
        // timing.
        if (previousExtractions > 0 || extractionTicks > IDEAL_EXTRACTION_TIME + 60) {
            result = new ItemStack(ModItems.OVER_EXTRACTED_COFFEE.get());
        } else if (extractionTicks < IDEAL_EXTRACTION_TIME - 160) {
            result = new ItemStack(ModItems.UNDER_EXTRACTED_COFFEE.get());
        } else {
            result = resultForSelection();
        }
        // Raising the count here is what marks the same portafilter as used for its next brew.
        portafilter.func_196082_o().func_74768_a("Extractions", previousExtractions + 1);
        items.extractItem(SLOT_CUP, 1, false);
        if (selectedRecipe == 1) {
            // Cappuccino swaps the steamed pitcher for a plain MILK_PITCHER and uses one additive;
            // experience coffee uses only the additive.
            items.setStackInSlot(SLOT_MILK, new ItemStack(ModItems.MILK_PITCHER.get()));
            items.extractItem(SLOT_ADDITIVE, 1, false);
        } else if (selectedRecipe == 3) {
            items.extractItem(SLOT_ADDITIVE, 1, false);
        }
        // canStartExtraction needs an empty output, so the next brew waits until this stack is
        // taken.
        items.setStackInSlot(SLOT_OUTPUT, result);
        machineState = STATE_DEPRESSURIZING;
        phaseProgress = 0;
        func_70296_d();
    }

    private ItemStack resultForSelection() {
        switch (selectedRecipe) {
            case 1:
                return new ItemStack(ModItems.CAPPUCCINO.get());
            case 2:
                return new ItemStack(ModItems.ESPRESSO.get());
            case 3:
                return new ItemStack(ModItems.EXPERIENCE_COFFEE.get());
            default:
                return new ItemStack(ModItems.COFFEE.get());
        }
    }

    private int waterCost() {
        switch (selectedRecipe) {
            case 0:
                return 125;
            case 3:
                return 100;
            default:
                return 50;
        }
    }

    /**
     * Returns 0 unless func_77942_o is true; otherwise reads the Extractions integer from
     * func_77978_p.
     */
    private int getExtractionCount() {
        ItemStack stack = items.getStackInSlot(SLOT_PORTAFILTER);
        return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("Extractions") : 0;
    }

    /**
     * Values are tenths. Preinfusion climbs from 20 at tick 0 to 25 at tick 30 and 29 at tick 59;
     * extraction holds 90, or 105 for a reused portafilter; depressurizing falls from 90 to 45 at
     * tick 20 and is clamped at 0.
     */
    private int pressureTenths() {
        if (machineState == STATE_PREINFUSION) {
            return 20 + phaseProgress * 10 / Math.max(1, PREINFUSION_TIME);
        }
        if (machineState == STATE_EXTRACTION) {
            return getExtractionCount() > 0 ? 105 : 90;
        }
        if (machineState == STATE_DEPRESSURIZING) {
            return Math.max(0, 90 - phaseProgress * 90 / DEPRESSURIZE_TIME);
        }
        return 0;
    }

    /**
     * Extraction reports 560 even though it can run to 700, so phaseProgress can exceed the
     * reported duration.
     */
    private int getPhaseDuration() {
        switch (machineState) {
            case STATE_HEATING:
                return HEAT_TIME;
            case STATE_PREINFUSION:
                return PREINFUSION_TIME;
            case STATE_EXTRACTION:
                return IDEAL_EXTRACTION_TIME;
            case STATE_DEPRESSURIZING:
                return DEPRESSURIZE_TIME;
            case STATE_RINSING:
                return RINSE_TIME;
            default:
                return 0;
        }
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.multicorehelper_coffee.coffee_machine");
    }

    @Nullable
    @Override
    public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
        return new CoffeeMachineContainer(windowId, inventory, this, data);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_218657_a("Inventory", items.serializeNBT());
        compound.func_74768_a("PhaseProgress", phaseProgress);
        compound.func_74768_a("SelectedRecipe", selectedRecipe);
        compound.func_74768_a("WaterAmount", waterAmount);
        compound.func_74768_a("MachineState", machineState);
        return compound;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);
        items.deserializeNBT(compound.func_74775_l("Inventory"));
        // Reads "Progress" when "PhaseProgress" is absent.
        phaseProgress = compound.func_74764_b("PhaseProgress") ? compound.func_74762_e("PhaseProgress") : compound.func_74762_e("Progress");
        selectedRecipe = compound.func_74762_e("SelectedRecipe");
        waterAmount = compound.func_74762_e("WaterAmount");
        machineState = compound.func_74762_e("MachineState");
    }

    /**
     * Passes all six slot stacks, empty ones included, to InventoryHelper.func_219961_a at pos.
     */
    public void dropContents(World world, BlockPos pos) {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            drops.add(items.getStackInSlot(slot));
        }
        InventoryHelper.func_219961_a(world, pos, drops);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The item handler is offered on every side, null included.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return itemCapability.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void func_145843_s() {
        // Invalidating stops holders of the LazyOptional from using the handler after
        // func_145843_s.
        super.func_145843_s();
        itemCapability.invalidate();
    }
}
