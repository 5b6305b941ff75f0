/*
 * JUnit tests that load the mod once into the host stub. For each test they place a fresh machine,
 * stand the player 2 blocks from its centre and open its screen. Helpers read and write the tile's
 * tracked ints and item slots directly, or drive the tile by button ids and ticks, so a test can
 * skip heating and start from a known ready state. The tests cover what the screen draws, the
 * brewing states, drink grading, shift-click routing, save and load, breaking the block and the
 * JEI text view.
 */
package com.example.multicorehelpercoffee;

import static com.example.multicorehelpercoffee.registry.ModItems.*;
import static com.example.multicorehelpercoffee.tile.CoffeeMachineTileEntity.*;
import static org.junit.Assert.*;

import com.example.multicorehelpercoffee.client.CoffeeMachineScreen;
import com.example.multicorehelpercoffee.compat.jei.CoffeeExpansionJeiPlugin;
import com.example.multicorehelpercoffee.registry.*;
import com.example.multicorehelpercoffee.tile.CoffeeMachineTileEntity;
import host.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.items.*;
import org.junit.*;

public class CoffeeMachineTest {
    private final World world = new World();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final ServerPlayerEntity player = new ServerPlayerEntity(world);
    private CoffeeMachineTileEntity machine;

    @BeforeClass
    public static void loadMod() throws ReflectiveOperationException {
        Host.loadMod(MultiCoreHelperCoffee.class);
    }

    @Before
    public void placeAndOpen() {
        world.func_175656_a(pos, ModBlocks.COFFEE_MACHINE.get().func_176223_P());
        machine = (CoffeeMachineTileEntity) world.func_175625_s(pos);
        player.func_70107_b(0.5, 64.5, 2.5);
        Host.rightClick(player, world, pos);
    }

    private static ContainerScreen<?> screen() {
        return Minecraft.func_71410_x().field_71462_r;
    }

    private static ItemStack water() {
        return PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185230_b);
    }

    private static ItemStack stack(RegistryObject<Item> item) {
        return new ItemStack(item.get());
    }

    /**
     * Index meanings, as the tests use them: 2 is the chosen drink, 3 the water in mB, 5 the
     * state, and 7 a count the screen shows as "x1" after one brew. An old save's "Progress" tag
     * loads into index 0.
     */
    private int data(int index) {
        return machine.data.func_221476_a(index);
    }

    /**
     * Writes straight into the server-side tracked ints, so a test can set a state, such as a hot
     * tank, that the machine would otherwise reach only by ticking.
     */
    private void set(int index, int value) {
        machine.data.func_221477_a(index, value);
    }

    private ItemStack slot(int slot) {
        return machine.getItems().getStackInSlot(slot);
    }

    private void put(int slot, ItemStack stack) {
        machine.getItems().setStackInSlot(slot, stack);
    }

    private void tick(int ticks) {
        Host.tick(world, player, ticks);
    }

    // A hot machine with the given water, the portafilter, a cup and a free output.
    private void ready(int water, ItemStack portafilter) {
        set(3, water);
        set(5, STATE_READY);
        put(SLOT_PORTAFILTER, portafilter);
        put(SLOT_CUP, stack(EMPTY_COFFEE_CUP));
        // The output must be empty, or start is refused, as
        // startIsRefusedWithoutEnoughWaterTheAdditiveOrAFreeOutput shows.
        put(SLOT_OUTPUT, ItemStack.field_190927_a);
    }

    private void start(ItemStack portafilter, int recipe) {
        ready(WATER_CAPACITY, portafilter);
        // The drink is chosen before start because a choice made while brewing is ignored (see the
        // screen-button test).
        machine.handleButton(recipe);
        machine.handleButton(BUTTON_START_STOP);
    }

    private Item brew(ItemStack portafilter, int recipe, int extractionTicks) {
        start(portafilter, recipe);
        // The first 60 ticks come before extraction, and the rest count as extraction time.
        // Stopping after 399 extraction ticks gives an under-extracted coffee, after 500 a proper
        // drink and after 621 an over-extracted one.
        tick(60 + extractionTicks);
        machine.handleButton(BUTTON_START_STOP);
        // The tests expect the drink in the output as soon as stop is handled, with no tick in
        // between.
        return slot(SLOT_OUTPUT).func_77973_b();
    }

    @Test
    public void loadingRegistersTheMachineAndBindsItsScreen() {
        assertTrue(COFFEE_MACHINE.get() instanceof BlockItem);
        assertTrue(screen() instanceof CoffeeMachineScreen);
    }

    @Test
    public void rightClickOpensTheScreenOfThatMachineUntilItIsGoneOrThePlayerIsTooFar() {
        put(SLOT_CUP, stack(EMPTY_COFFEE_CUP));
        // assertSame shows that the container slot holds the very stack in the tile's handler, not
        // a copy.
        assertSame(slot(SLOT_CUP), screen().func_212873_a_().field_75151_b.get(SLOT_CUP).func_75211_c());
        // With the block's centre at 0.5, 64.5, 0.5, z 8.5 is exactly 8 blocks away and the screen
        // stays open; at z 8.51 it closes on the next tick.
        player.func_70107_b(0.5, 64.5, 8.5);
        tick(1);
        assertNotNull(screen());
        player.func_70107_b(0.5, 64.5, 8.51);
        tick(1);
        assertNull(screen());
        player.func_70107_b(0.5, 64.5, 2.5);
        Host.rightClick(player, world, pos);
        // Breaking the block while its screen is open must close the container on the next tick.
        world.func_217377_a(pos, false);
        tick(1);
        assertNull(player.field_71070_bA);
    }

    @Test
    public void aWaterBottleFillsTheTankOnlyWhileAllOfItFitsAndTheWaterHeats() {
        set(3, 1750);
        put(SLOT_WATER, water());
        tick(1);
        assertEquals(WATER_CAPACITY, data(3));
        // The bottle comes back empty.
        assertEquals(Items.field_151069_bo, slot(SLOT_WATER).func_77973_b());
        // Heating ends on the 160th tick after the tick that filled the tank.
        tick(159);
        assertEquals(STATE_HEATING, data(5));
        tick(1);
        assertEquals(STATE_READY, data(5));
        set(3, 1751);
        put(SLOT_WATER, water());
        tick(1);
        assertEquals(1751, data(3));
    }

    @Test
    public void theScreenButtonsChooseTheDrinkAndStartAndOtherIdsAreRefused() {
        // The 176x220 screen sits at 125,10 of the host's 427x240 window.
        for (int drink = 3; drink >= 0; drink--) {
            Host.click(135, 35 + drink * 24);
            assertEquals(drink, data(2));
        }
        tick(1);
        // The mouse over the cappuccino button, at 135,59, makes the screen draw that button's
        // tooltip.
        List<String> drawn = Host.render(135, 59);
        assertTrue(drawn.containsAll(Arrays.asList("blit at 131,28 from 200,0 size 24x3", "tooltip \"Cappuccino\" at 135,59",
            "item 1 multicorehelper_coffee:experience_coffee at 135,104")));
        ready(WATER_CAPACITY, stack(TAMPED_PORTAFILTER));
        Host.click(265, 115);
        assertEquals(STATE_PREINFUSION, data(5));
        // Once brewing, a drink click leaves the choice at 0.
        Host.click(135, 59);
        assertEquals(0, data(2));
        // The container's button handler returns false for each of these ids.
        for (int id : new int[] {-1, 4, 9, 11}) {
            assertFalse(player.field_71070_bA.func_75140_a(player, id));
        }
    }

    @Test
    public void theScreenShowsStateWaterPressureTimerAndReuse() {
        start(stack(TAMPED_PORTAFILTER), 0);
        tick(30);
        // 30 ticks after start the tank shows 2000 - 125 = 1875 mB, and the timer shows 1.5 s,
        // since a second is 20 ticks.
        assertTrue(Host.render(0, 0).containsAll(Arrays.asList("text \"1875/2000 mB\" at 35,111", "text \"2.5 bar\" at 115,14", "text \"1.5 s\" at 83,79")));
        tick(530);
        machine.handleButton(BUTTON_START_STOP);
        tick(1);
        List<String> drawn = Host.render(0, 0);
        // After stop the screen shows Depressurizing and "x1", and it draws no timer.
        assertTrue(drawn.containsAll(Arrays.asList("text \"Depressurizing\" at 35,123", "text \"x1\" at 95,51")));
        assertFalse(drawn.stream().anyMatch(line -> line.endsWith(" s\" at 83,79")));
    }

    @Test
    public void brewsACappuccinoThenWaitsForThePortafilterAndRinses() {
        put(SLOT_MILK, stack(STEAMED_MILK_PITCHER));
        put(SLOT_ADDITIVE, new ItemStack(Items.field_151102_aT, 2));
        // Brewing empties the cup slot, turns the steamed pitcher into a plain one and uses one of
        // the two additive items; index 7 reads 1 afterwards.
        assertEquals(CAPPUCCINO.get(), brew(stack(TAMPED_PORTAFILTER), 1, 500));
        assertTrue(slot(SLOT_CUP).func_190926_b());
        assertEquals(MILK_PITCHER.get(), slot(SLOT_MILK).func_77973_b());
        assertEquals(1, slot(SLOT_ADDITIVE).func_190916_E());
        assertEquals(1, data(7));
        // 40 ticks after stop the machine waits for the portafilter. Taking it out and waiting 41
        // ticks returns the machine to ready, with the tank at 1925 mB.
        tick(40);
        assertEquals(STATE_WAITING_FOR_PORTAFILTER, data(5));
        Host.shiftClick(player, SLOT_PORTAFILTER);
        tick(41);
        assertEquals(1925, data(3));
        assertEquals(STATE_READY, data(5));
    }

    @Test
    public void extractionTimeAndThePortafilterGradeTheShot() {
        start(stack(TAMPED_PORTAFILTER), 0);
        // 159 extraction ticks are too few for stop, so the button leaves the state at extraction.
        tick(60 + 159);
        machine.handleButton(BUTTON_START_STOP);
        assertEquals(STATE_EXTRACTION, data(5));
        assertEquals(UNDER_EXTRACTED_COFFEE.get(), brew(stack(TAMPED_PORTAFILTER), 0, 399));
        assertEquals(OVER_EXTRACTED_COFFEE.get(), brew(stack(TAMPED_PORTAFILTER), 0, 621));
        start(stack(TAMPED_PORTAFILTER), 0);
        // Left running, by 700 extraction ticks the machine has put an over-extracted coffee in
        // the output without stop being pressed.
        tick(60 + 700);
        assertEquals(OVER_EXTRACTED_COFFEE.get(), slot(SLOT_OUTPUT).func_77973_b());
        // The same stack brews twice: espresso the first time, over-extracted coffee the second.
        ItemStack reused = stack(TAMPED_PORTAFILTER);
        assertEquals(ESPRESSO.get(), brew(reused, 2, 500));
        assertEquals(OVER_EXTRACTED_COFFEE.get(), brew(reused, 2, 500));
    }

    @Test
    public void takingTheCupOutMidBrewAbortsWhileTheGuiKeepsItLocked() {
        start(stack(TAMPED_PORTAFILTER), 0);
        tick(100);
        // The GUI shift-click leaves the cup in place while brewing, but extracting through the
        // capability handler takes it out. The next tick aborts to ready, with 125 mB already
        // drawn.
        Host.shiftClick(player, SLOT_CUP);
        assertFalse(slot(SLOT_CUP).func_190926_b());
        machine.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null).extractItem(SLOT_CUP, 1, false);
        tick(1);
        assertEquals(STATE_READY, data(5));
        assertEquals(1875, data(3));
    }

    @Test
    public void startIsRefusedWithoutEnoughWaterTheAdditiveOrAFreeOutput() {
        // Drink 3 with nothing in the additive slot is refused.
        start(stack(TAMPED_PORTAFILTER), 3);
        assertEquals(STATE_READY, data(5));
        // 124 mB is one short of the 125 mB a shot draws.
        ready(124, stack(TAMPED_PORTAFILTER));
        machine.handleButton(0);
        machine.handleButton(BUTTON_START_STOP);
        assertEquals(STATE_READY, data(5));
        ready(WATER_CAPACITY, stack(TAMPED_PORTAFILTER));
        put(SLOT_OUTPUT, stack(COFFEE));
        machine.handleButton(BUTTON_START_STOP);
        assertEquals(STATE_READY, data(5));
    }

    @Test
    public void shiftClickMovesItemsBetweenPlayerAndMachineButNeverIntoTheOutput() {
        List<ItemStack> inventory = player.field_71071_by.field_70462_a;
        inventory.set(9, water());
        inventory.set(10, new ItemStack(EMPTY_COFFEE_CUP.get(), 3));
        inventory.set(11, stack(COFFEE));
        // Container slots 6-8 show player slots 9-11. Water and cups move in, while the coffee
        // finds no slot and stays put.
        for (int slot = 6; slot <= 8; slot++) {
            Host.shiftClick(player, slot);
        }
        assertEquals(Items.field_151068_bn, slot(SLOT_WATER).func_77973_b());
        assertEquals(3, slot(SLOT_CUP).func_190916_E());
        assertEquals(COFFEE.get(), inventory.get(11).func_77973_b());
        put(SLOT_OUTPUT, stack(ESPRESSO));
        // The output can be shift-clicked out, and the drink lands in player slot 8.
        Host.shiftClick(player, SLOT_OUTPUT);
        assertEquals(ESPRESSO.get(), inventory.get(8).func_77973_b());
    }

    @Test
    public void aSavedMachineLoadsTheSameAndOldSavesKeepTheirProgress() {
        brew(stack(TAMPED_PORTAFILTER), 2, 500);
        // Reuses the portafilter from the finished brew, so the save holds a used portafilter and
        // a machine in the middle of a brew.
        start(slot(SLOT_PORTAFILTER), 2);
        tick(100);
        CoffeeMachineTileEntity loaded = ModTileEntities.COFFEE_MACHINE.get().func_200968_a();
        // A fresh tile loads the tag the machine writes. Slots are compared by toString because
        // ItemStack has no value equality.
        loaded.func_230337_a_(null, machine.func_189515_b(new CompoundNBT()));
        for (int index = 0; index < 8; index++) {
            assertEquals(data(index), loaded.data.func_221476_a(index));
        }
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            assertEquals(slot(slot).toString(), loaded.getItems().getStackInSlot(slot).toString());
        }
        // An old tag with only a Progress int still loads, putting that value in tracked int 0.
        CompoundNBT old = new CompoundNBT();
        old.func_74768_a("Progress", 42);
        loaded.func_230337_a_(null, old);
        assertEquals(42, loaded.data.func_221476_a(0));
    }

    @Test
    public void breakingDropsAllSlotsAndInvalidatesTheItemHandler() {
        LazyOptional<ItemStackHandler> handler = machine.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        // The handler takes water into its slot but hands the coffee back for the output slot,
        // refusing it.
        assertTrue(handler.orElse(null).insertItem(SLOT_WATER, water(), false).func_190926_b());
        assertFalse(handler.orElse(null).insertItem(SLOT_OUTPUT, stack(COFFEE), false).func_190926_b());
        // Each slot but slot 0 gets a coffee, and the test expects one drop per slot, SLOT_COUNT
        // in all.
        for (int slot = 1; slot < SLOT_COUNT; slot++) {
            put(slot, stack(COFFEE));
        }
        world.func_217377_a(pos, false);
        assertEquals(SLOT_COUNT, world.drops.size());
        // The LazyOptional taken before breaking must report empty afterwards.
        assertFalse(handler.isPresent());
    }

    @Test
    public void jeiShowsTheFourRecipesTheCatalystAndTheInfoPages() throws ReflectiveOperationException {
        // Stripping the namespace keeps the expected strings short. Joining with | lets contains
        // check a run of consecutive lines.
        String view = String.join("|", JeiRuntime.run(CoffeeExpansionJeiPlugin.class)).replace("multicorehelper_coffee:", "");
        assertTrue(view.startsWith("info 1 coffee_machine: Heats"));
        assertTrue(view.contains("|info 1 roasted_coffee_beans: Tamped"));
        assertTrue(view.contains("|catalyst 1 coffee_machine for coffee_machine|category coffee_machine \"Coffee Machine\"|recipe|"));
        // The cappuccino recipe shows five inputs 20 px apart at y 11 and the output at 128,11,
        // matching the category's layout.
        assertTrue(view.contains("|recipe|  input at 0,11: [1 minecraft:potion{Potion=minecraft:water}]|  input at 20,11: [1 tamped_portafilter]|  input at 40,11: "
            + "[1 empty_coffee_cup]|  input at 60,11: [1 steamed_milk_pitcher]|  input at 80,11: [1 minecraft:sugar]|  output at 128,11: [1 cappuccino]|recipe|"));
    }
}
