/*
 * Draws the station's current render stack as an item above the block. The pose is pushed, offset
 * by (0.5, 0.75, 0.5), scaled by 0.25 on each axis and turned 270 degrees, then popped after
 * drawing so the transform does not affect later draws. Light comes from the block and sky light
 * at the entity's position rather than from the packedLight argument.
 */
package net.valsavel.no_more_breeding.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.valsavel.no_more_breeding.block.entity.PolishingStationBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

public class PolishingBlockEntityRenderer implements BlockEntityRenderer<PolishingStationBlockEntity> {


    /**
     * Keeps no state from the context, so one instance can serve every station.
     */
    public PolishingBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
    }

    @Override
    public void m_6922_(PolishingStationBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        ItemStack itemStack = blockEntity.getRenderStack();

        poseStack.m_85836_();
        poseStack.m_252880_(0.5f, 0.75f, 0.5f);
        poseStack.m_85841_(0.25f, 0.25f, 0.25f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(270));
        // The light argument comes from getLightLevel, so the item is lit by its own position and
        // not by the packedLight passed in.
        itemRenderer.m_269128_(itemStack, ItemDisplayContext.FIXED, getLightLevel(blockEntity.m_58904_(),
                blockEntity.m_58899_()), OverlayTexture.f_118083_, poseStack, bufferSource, blockEntity.m_58904_(), 1);
        poseStack.m_85849_();
    }

    /**
     * Reads the block and sky light levels at pos and packs both into the single int the item
     * renderer takes.
     */
    private int getLightLevel(Level level, BlockPos pos) {
        int bLight = level.m_45517_(LightLayer.BLOCK, pos);
        int sLight = level.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
