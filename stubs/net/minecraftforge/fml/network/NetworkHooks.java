// Stand-in for Forge: opening a GUI makes both containers and the screen.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.*;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
  private static int windowId;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
    // The id grows without limit here; Minecraft cycles each player's id from 1 to 100.
    Container server = provider.createMenu(++windowId, player.field_71071_by, player);
    Container client = server.type.factory.create(windowId, player.field_71071_by, new PacketBuffer().func_179255_a(pos));
    ScreenManager.IScreenFactory factory = ScreenManager.FACTORIES.get(server.type);
    ContainerScreen<?> screen = (ContainerScreen<?>) factory.create(client, player.field_71071_by, provider.func_145748_c_());
    Minecraft minecraft = Minecraft.func_71410_x();
    screen.func_231158_b_(minecraft, 427, 240); // the window, in GUI pixels
    player.field_71070_bA = server;
    minecraft.field_71439_g = player;
    minecraft.field_71462_r = screen;
  }
}
