// Stand-in for Forge's ForgeHooks.
package net.minecraftforge.common;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ForgeHooks {
    /**
     * Forge returns the cancellation result; this returns nothing.
     */
    public static void onItemRightClick(Player player, InteractionHand hand) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
    }
}
