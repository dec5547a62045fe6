// Stand-in for Minecraft's BlockItem: places its block against the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // Places only into air beside the clicked face, in the default state, whereas Minecraft
        // may replace the clicked block and picks a placement state.
        BlockPos pos = context.m_8083_().relative(context.getClickedFace());
        BlockState state = block.m_49966_();
        if (!level.m_8055_(pos).is(Blocks.AIR) || !state.canSurvive(level, pos)) return InteractionResult.FAIL;
        level.setBlock(pos, state);
        context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public String m_5524_() { return block.m_7705_(); }
}
