// Stand-in for Minecraft's FlowerPotBlock with Forge's supplier constructor.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

public class FlowerPotBlock extends Block {
    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> flower, Properties properties) { super(properties); }
}
