/*
 * Drives one brew through the host stub the way a player would. It loads the mod, places a coffee
 * machine and puts a water bottle, a tamped portafilter and an empty cup in three player slots. It
 * then shift-clicks, clicks screen buttons and ticks, printing the screen's text after each step.
 * Last, it breaks the machine, prints what dropped and prints the JEI plugin's text view. The
 * static world and player carry each step's state into the next.
 */
import com.example.multicorehelpercoffee.MultiCoreHelperCoffee;
import com.example.multicorehelpercoffee.compat.jei.CoffeeExpansionJeiPlugin;
import com.example.multicorehelpercoffee.registry.*;
import host.*;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// The host's part: loads the mod, brews a coffee through the machine's GUI, breaks it, shows JEI's view.
public final class CoffeeMachineExample {
    private static final World WORLD = new World();
    private static final ServerPlayerEntity PLAYER = new ServerPlayerEntity(WORLD);

    public static void main(String[] args) throws ReflectiveOperationException {
        Host.loadMod(MultiCoreHelperCoffee.class);
        BlockPos pos = new BlockPos(0, 64, 0);
        WORLD.func_175656_a(pos, ModBlocks.COFFEE_MACHINE.get().func_176223_P());
        PLAYER.func_70107_b(0.5, 64, 2.5);
        List<ItemStack> inventory = PLAYER.field_71071_by.field_70462_a;
        inventory.set(9, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185230_b));
        inventory.set(10, new ItemStack(ModItems.TAMPED_PORTAFILTER.get()));
        inventory.set(11, new ItemStack(ModItems.EMPTY_COFFEE_CUP.get()));
        Host.rightClick(PLAYER, WORLD, pos);
        step("Opened", 0);
        // Container slots 6-8 show inventory slots 9-11; the screen sits at 125,10 of the window.
        for (int slot = 6; slot <= 8; slot++) {
            Host.shiftClick(PLAYER, slot);
        }
        // Same spot as the test's first drink button, so this chooses drink 0.
        Host.click(135, 35);
        step("Shift-clicked water, portafilter and cup in, chose coffee", 1);
        step("Heated", 160);
        Host.click(265, 115);
        // 30 plus 530 ticks give the test's 60 ticks before extraction plus 500 of extraction, a
        // length the test grades as a proper drink.
        step("Pressed start", 30);
        step("Extracting", 530);
        Host.click(265, 115);
        step("Pressed stop", 41);
        Host.shiftClick(PLAYER, 5);
        Host.shiftClick(PLAYER, 1);
        step("Took the drink and the portafilter out", 41);
        System.out.println("The player took " + inventory.subList(7, 9));
        WORLD.func_217377_a(pos, false);
        System.out.println("Broke the machine, which dropped " + WORLD.drops);
        JeiRuntime.run(CoffeeExpansionJeiPlugin.class).forEach(line -> System.out.println("JEI: " + line));
    }

    /**
     * Keeps only the rendered text lines, cut to what lies between the 5-character prefix "text "
     * and " at ".
     */
    private static void step(String name, int ticks) {
        Host.tick(WORLD, PLAYER, ticks);
        System.out.println(name + " (" + ticks + " ticks): the screen shows "
            + Host.render(0, 0).stream().filter(line -> line.startsWith("text")).map(line -> line.substring(5, line.indexOf(" at "))).collect(Collectors.joining(" ")));
    }
}
