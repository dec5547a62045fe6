// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.Player;

/**
 * Minecraft's constructor also takes the server.
 */
public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, GameProfile gameProfile) { super(level, gameProfile); }
}
