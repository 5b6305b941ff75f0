/*
 * Draws the coffee machine's GUI on top of the synced container data and sends the player's drink
 * and start/stop clicks to the server as container button ids. Four drink buttons carry ids 0-3,
 * and their item icons and tooltips are laid out with the same 24-pixel vertical step. The
 * background pass draws the water gauge, the flow bar and the selection marker. The foreground
 * pass prints the state, water, pressure, timer and extraction count. All readings come from the
 * container's getters, so they only change when the server syncs new values.
 */
package com.example.multicorehelpercoffee.client;

import com.example.multicorehelpercoffee.container.CoffeeMachineContainer;
import com.example.multicorehelpercoffee.registry.ModItems;
import com.example.multicorehelpercoffee.tile.CoffeeMachineTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public final class CoffeeMachineScreen extends ContainerScreen<CoffeeMachineContainer> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("multicorehelper_coffee", "textures/gui/coffee_machine.png");
    /**
     * Indexed by drink button id 0-3, in the same order as drinkIcons.
     */
    private static final String[] DRINK_KEYS = {"gui.multicorehelper_coffee.coffee", "gui.multicorehelper_coffee.cappuccino", "gui.multicorehelper_coffee.espresso", "gui.multicorehelper_coffee.experience"};
    /**
     * Indexed by the synced machine state.
     */
    private static final String[] STATE_KEYS = {"cold", "heating", "ready", "preinfusion", "extracting", "depressurizing", "remove_portafilter", "rinsing"};
    private final ItemStack[] drinkIcons = {new ItemStack(ModItems.COFFEE.get()), new ItemStack(ModItems.CAPPUCCINO.get()), new ItemStack(ModItems.ESPRESSO.get()), new ItemStack(ModItems.EXPERIENCE_COFFEE.get())};

    public CoffeeMachineScreen(CoffeeMachineContainer container, PlayerInventory inventory, ITextComponent title) {
        super(container, inventory, title);
        // Panel size; the background blit below copies exactly this 176x220 region of the texture.
        this.field_146999_f = 176;
        this.field_147000_g = 220;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        for (int index = 0; index < 4; index++) {
            // Copied because the lambda needs an effectively final value and index changes each
            // pass.
            int recipe = index;
            // Each button is 24x20 and stacked 24 px apart with an empty label. A click sends its
            // index to the server container, where func_75140_a handles it.
            this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 20 + index * 24, 24, 20, StringTextComponent.field_240750_d_, button ->
                    this.field_230706_i_.field_71442_b.func_78756_a(this.field_147002_h.field_75152_c, recipe)));
        }

        this.func_230480_a_(new Button(this.field_147003_i + 134, this.field_147009_r + 100, 32, 18, new TranslationTextComponent("gui.multicorehelper_coffee.start_stop"), button ->
                this.field_230706_i_.field_71442_b.func_78756_a(this.field_147002_h.field_75152_c, CoffeeMachineTileEntity.BUTTON_START_STOP)));
    }

    @Override
    public void func_230430_a_(MatrixStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.func_230446_a_(poseStack);
        super.func_230430_a_(poseStack, mouseX, mouseY, partialTick);
        for (int i = 0; i < 4; i++) {
            // The icon is inset 4 px right and 2 px down so it sits inside the matching button.
            this.field_230706_i_.func_175599_af().func_180450_b(this.drinkIcons[i], this.field_147003_i + 10, this.field_147009_r + 22 + i * 24);
            int buttonX = this.field_147003_i + 6;
            int buttonY = this.field_147009_r + 20 + i * 24;
            // Half-open hit test that mirrors the button rectangle above, so a tooltip shows only
            // while the cursor is over that button.
            if (mouseX >= buttonX && mouseX < buttonX + 24 && mouseY >= buttonY && mouseY < buttonY + 20) {
                this.func_238652_a_(poseStack, new TranslationTextComponent(DRINK_KEYS[i]), mouseX, mouseY);
            }
        }
        // Called last so its output is drawn over the icons and labels.
        this.func_230459_a_(poseStack, mouseX, mouseY);
    }

    @Override
    protected void func_230451_b_(MatrixStack poseStack, int mouseX, int mouseY) {
        // Clamps the synced value into 0-7 before it is used as an array index, e.g. 9 becomes 7
        // and -1 becomes 0.
        int state = Math.max(0, Math.min(STATE_KEYS.length - 1, this.field_147002_h.getMachineState()));
        String stateText = new TranslationTextComponent("gui.multicorehelper_coffee.state." + STATE_KEYS[state]).getString();
        this.field_230712_o_.func_238421_b_(poseStack, stateText, 35.0F, 123.0F, 0xE5B55E);
        this.field_230712_o_.func_238421_b_(poseStack, this.field_147002_h.getWaterAmount() + "/" + this.field_147002_h.getWaterCapacity() + " mB", 35.0F, 111.0F, 0xB8DFF2);
        // The pressure is synced in tenths, e.g. 93 prints as "9.3 bar".
        this.field_230712_o_.func_238421_b_(poseStack, String.format("%.1f bar", this.field_147002_h.getPressureTenths() / 10.0F), 115.0F, 14.0F, 0x2A211B);
        if (state == CoffeeMachineTileEntity.STATE_PREINFUSION || state == CoffeeMachineTileEntity.STATE_EXTRACTION) {
            // Progress is in ticks and divided by 20 for seconds, e.g. 50 prints as "2.5 s".
            this.field_230712_o_.func_238421_b_(poseStack, String.format("%.1f s", this.field_147002_h.getPhaseProgress() / 20.0F), 83.0F, 79.0F, 0xF2D28A);
        }
        if (this.field_147002_h.getExtractionCount() > 0) {
            this.field_230712_o_.func_238421_b_(poseStack, "x" + this.field_147002_h.getExtractionCount(), 95.0F, 51.0F, 0xD86B3C);
        }
    }

    @Override
    protected void func_230450_a_(MatrixStack poseStack, float partialTick, int mouseX, int mouseY) {
        this.field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
        this.func_238474_b_(poseStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        // Scales the water to a 0-22 px gauge, e.g. 500 of 1000 gives 11. A capacity of 0 yields 0
        // instead of dividing by zero.
        int filled = this.field_147002_h.getWaterCapacity() == 0 ? 0 : this.field_147002_h.getWaterAmount() * 22 / this.field_147002_h.getWaterCapacity();
        if (filled > 0) {
            // Both the screen y and the texture v are shifted by 22 - filled so the gauge fills
            // upward from its bottom edge.
            this.func_238474_b_(poseStack, this.field_147003_i + 39, this.field_147009_r + 14 + (22 - filled), 176, 22 - filled, 19, filled);
        }
        int state = this.field_147002_h.getMachineState();
        if (state == CoffeeMachineTileEntity.STATE_PREINFUSION || state == CoffeeMachineTileEntity.STATE_EXTRACTION) {
            // Preinfusion shows a fixed 5 px stub. Extraction adds the scaled progress and is
            // capped at 26, e.g. progress 20 of 40 gives 5 + 10 = 15.
            int height = state == CoffeeMachineTileEntity.STATE_PREINFUSION ? 5 : Math.min(26, 5 + this.field_147002_h.getProgressScaled(21));
            this.func_238474_b_(poseStack, this.field_147003_i + 89, this.field_147009_r + 63, 196, 0, 3, height);
        }
        int selected = this.field_147002_h.getSelectedRecipe();
        // A 24x3 strip drawn 2 px above the selected drink's button.
        this.func_238474_b_(poseStack, this.field_147003_i + 6, this.field_147009_r + 18 + selected * 24, 200, 0, 24, 3);
    }
}
