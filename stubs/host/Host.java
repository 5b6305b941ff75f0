// Stand-in for the game host, as server and client: loads a mod, ticks, acts for the player.
package host;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Host {
  private static final Minecraft MINECRAFT = Minecraft.func_71410_x();

  // As Forge: construct the mod, fire the registries in order, then client setup.
  @SuppressWarnings("unchecked")
  public static void loadMod(Class<?> modClass) throws ReflectiveOperationException {
    List<Object> targets = new ArrayList<>();
    List<Consumer<Object>> listeners = new ArrayList<>();
    FMLJavaModLoadingContext.get().modEventBus = new IEventBus() {
      public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }
      public void register(Object target) { targets.add(target); }
    };
    modClass.getConstructor().newInstance();
    for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.TILE_ENTITIES, ForgeRegistries.CONTAINERS)) {
      targets.forEach(target -> ((DeferredRegister<?>) target).fire(registry));
    }
    listeners.forEach(listener -> listener.accept(new FMLClientSetupEvent()));
  }

  public static void rightClick(PlayerEntity player, World world, BlockPos pos) {
    BlockState state = world.func_180495_p(pos);
    state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, new BlockRayTraceResult());
    sync(player);
  }

  public static void tick(World world, PlayerEntity player, int ticks) {
    for (int tick = 0; tick < ticks; tick++) {
      new ArrayList<>(world.tiles.values()).forEach(tile -> ((ITickableTileEntity) tile).func_73660_a());
      // Here an invalid container becomes null and the screen is cleared; in Minecraft the player
      // falls back to their inventory container.
      if (player.field_71070_bA != null && !player.field_71070_bA.func_75145_c(player)) {
        player.field_71070_bA = null;
        MINECRAFT.field_71462_r = null;
      }
      sync(player);
    }
  }

  // The server container's tracked ints reach the screen's client container.
  private static void sync(PlayerEntity player) {
    if (player.field_71070_bA == null || MINECRAFT.field_71462_r == null) return;
    List<IIntArray> server = player.field_71070_bA.trackedArrays, client = MINECRAFT.field_71462_r.func_212873_a_().trackedArrays;
    for (int array = 0; array < client.size(); array++) {
      for (int index = 0; index < client.get(array).func_221478_a(); index++) {
        // Copies each tracked int on each call, where Minecraft sends only changed values, and as
        // 16-bit numbers.
        client.get(array).func_221477_a(index, server.get(array).func_221476_a(index));
      }
    }
  }

  public static List<String> render(int mouseX, int mouseY) {
    MINECRAFT.drawn.clear();
    MINECRAFT.field_71462_r.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0);
    return MINECRAFT.drawn;
  }

  public static void click(int x, int y) { MINECRAFT.field_71462_r.func_231044_a_(x, y, 0); }

  // A shift-click moves only what the slot lets the player take.
  public static void shiftClick(PlayerEntity player, int slot) {
    if (player.field_71070_bA.field_75151_b.get(slot).func_82869_a(player)) player.field_71070_bA.func_82846_b(player, slot);
  }
}
