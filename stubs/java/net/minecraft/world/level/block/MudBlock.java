// Stand-in for Minecraft's MudBlock.
package net.minecraft.world.level.block;

public class MudBlock extends Block {
    public MudBlock(Properties properties) { super(properties); }
}
