// Stand-in for Minecraft's FenceGateBlock.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class FenceGateBlock extends Block {
    /**
     * Ignores both sounds; no opening behaviour.
     */
    public FenceGateBlock(Properties properties, SoundEvent open, SoundEvent close) { super(properties); }
}
