// Stand-in for Minecraft's CropBlock: grows one age step at a time up to its max age, on farmland.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class CropBlock extends Block {
    protected CropBlock(Properties properties) { super(properties); }

    public abstract IntegerProperty m_7959_();

    public abstract int m_7419_();

    protected abstract ItemLike m_6404_();

    public int getAge(BlockState state) { return state.m_61143_(m_7959_()); }

    public void grow(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (getAge(state) < m_7419_()) level.setBlock(pos, state.setValue(m_7959_(), getAge(state) + 1));
    }

    /**
     * Only checks for farmland below, with no light check, unlike Minecraft's crops.
     */
    @Override
    public boolean canSurvive(BlockState state, Level level, BlockPos pos) { return level.m_8055_(pos.below()).is(Blocks.FARMLAND); }

    @Override
    public ItemStack getCloneItemStack(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(m_6404_()); }
}
