/*
 * A block with a block entity. Using it on the server opens the entity's menu for the player, and
 * on the server it forwards each tick to the entity's tick method. When the block is replaced by a
 * different block, the entity's drops() runs first, before the superclass removal. Every state
 * shares one fixed box shape.
 */
package net.valsavel.no_more_breeding.block.custom;

import net.valsavel.no_more_breeding.block.entity.ModBlockEntities;
import net.valsavel.no_more_breeding.block.entity.PolishingStationBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class PolishingStationBlock extends BaseEntityBlock {
    /**
     * The shape override below returns this one box for every state and position.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D);

    public PolishingStationBlock(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Ignores all its arguments and returns the shared SHAPE.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    /**
     * Returns MODEL, because BaseEntityBlock's default render shape is invisible and the block
     * would not draw its model without this.
     */
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    /**
     * Contents drop only when the old and new states belong to different blocks. A change of state
     * within this block keeps the inventory.
     */
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Drop the contents while the block entity still exists
        if(pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof PolishingStationBlockEntity) {
                ((PolishingStationBlockEntity) blockEntity).drops();
            }
        }

        // The superclass call runs in every case, after any drops.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    /**
     * The return value depends only on m_5776_(), and both sides compute it the same way.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The cast to ServerPlayer below depends on running only when m_5776_() is false.
        if(!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof PolishingStationBlockEntity) {
                // The block entity acts as the menu provider, and pPos is sent along with it.
                NetworkHooks.openScreen((ServerPlayer)pPlayer, (PolishingStationBlockEntity)entity, pPos);
            } else {
                // Any other block entity at this position, or none at all, is treated as an error
                // instead of being ignored.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }

        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // When m_5776_() is true no ticker is returned, so ticking happens only on the other side.
        if(pLevel.m_5776_()){
            return null;
        }

        // The requested type is checked against POLISHING_BE through m_152132_, and the lambda
        // forwards each tick to blockEntity.tick.
        return m_152132_(pBlockEntityType, ModBlockEntities.POLISHING_BE.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed block gets its own new block entity at its position.
        return new PolishingStationBlockEntity(pPos, pState);
    }
}
