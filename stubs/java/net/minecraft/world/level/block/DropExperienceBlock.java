// Stand-in for Minecraft's DropExperienceBlock.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.UniformInt;

public class DropExperienceBlock extends Block {
    /**
     * Ignores the experience range, so no experience drops.
     */
    public DropExperienceBlock(Properties properties, UniformInt experience) { super(properties); }
}
