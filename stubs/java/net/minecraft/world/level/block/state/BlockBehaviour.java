// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return new VoxelShape(0, 0, 0, 16, 16, 16);
    }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (this instanceof EntityBlock && !newState.is(state.m_60734_())) level.removeBlockEntity(pos);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public boolean canSurvive(BlockState state, Level level, BlockPos pos) { return true; }

    /**
     * Each setter ignores its argument and returns this, and m_60926_ returns new Properties
     * without copying the block's; Minecraft stores each setting and copies them.
     */
    public static class Properties {
        public static Properties of() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }

        public Properties m_60978_(float strength) { return this; }

        public Properties m_60999_() { return this; }

        public Properties m_60955_() { return this; }

        public Properties m_60910_() { return this; }
    }
}
