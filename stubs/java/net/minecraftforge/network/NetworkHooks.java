// Stand-in for Forge's NetworkHooks: opens the server menu and, with a client, the client menu and its screen.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = ++nextId;
        // The previous menu is not closed first here, as it is in Forge's openScreen.
        AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
        player.f_36096_ = menu;
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft == null) return;
        Player clientPlayer = minecraft.player;
        FriendlyByteBuf buffer = new FriendlyByteBuf().m_130064_(pos);
        AbstractContainerMenu clientMenu = menu.getType().create(id, clientPlayer.getInventory(), buffer);
        clientPlayer.f_36096_ = clientMenu;
        menu.remote = clientMenu;
        minecraft.setScreen(MenuScreens.create(menu.getType(), clientMenu, clientPlayer.getInventory(), provider.m_5446_()));
    }
}
