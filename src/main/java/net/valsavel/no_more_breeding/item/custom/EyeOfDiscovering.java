/*
 * Scans a column of blocks starting at the clicked position when the item is used on a block. It
 * reports the first block in the valuables tag in chat and plays a sound, or reports that nothing
 * was discovered. The scan runs only on the server, but the durability cost is charged on every
 * use.
 */
package net.valsavel.no_more_breeding.item.custom;

import java.util.List;

import net.valsavel.no_more_breeding.sound.ModSounds;
import net.valsavel.no_more_breeding.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class EyeOfDiscovering extends Item {

    public EyeOfDiscovering(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        // Only scan on the server
        if (!pContext.m_43725_().m_5776_()) {
            BlockPos positionClicked = pContext.m_8083_();
            Player player = pContext.m_43723_();
            boolean foundBlock = false;

            // Scan depth changes depending on Y level

            for (int i = 0; i <= positionClicked.m_123342_() + 64; i++) {
                BlockState state = pContext.m_43725_().m_8055_(positionClicked.m_6625_(i));
                if (isValuableBlock(state)) {
                    outputValuableCoordinates(positionClicked.m_6625_(i), player, state.m_60734_());
                    foundBlock = true;
                    // Play sound
                    pContext.m_43725_().m_214150_(null, positionClicked.m_123341_(), positionClicked.m_123342_(), positionClicked.m_123343_(), ModSounds.EYE_OF_DISCOVERING_FOUND_ORE.get(), SoundSource.BLOCKS, 1f, 1f, 0L);
                    // Only the first match is reported, and foundBlock stays true so the fallback
                    // message is skipped.
                    break;
                }
            }

            if (!foundBlock) {
                player.m_213846_(Component.m_237113_("NOTHING DISCOVERED"));
            }
        }
        // Damage the item by one
        pContext.m_43722_().m_41622_(1, pContext.m_43723_(), p -> p.m_21190_(p.m_7655_()));

        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.no_more_breeding.eye_of_discovering.tooltip"));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    /**
     * The chat line holds the block's translated name in upper case and the coordinates of the hit
     * position, not of the clicked one.
     */
    private void outputValuableCoordinates(BlockPos blockpos, Player player, Block block) {
        player.m_213846_(Component.m_237113_("FOUND " + Language.m_128107_().m_6834_(block.m_7705_()).toUpperCase() + " AT (" + blockpos.m_123341_() + ", " + blockpos.m_123342_() + "," + blockpos.m_123343_() + ")"));
    }

    /**
     * What the eye finds is set by membership in the EYE_OF_DISCOVERING_VALUABLES block tag, not
     * by a list in the code.
     */
    private boolean isValuableBlock(BlockState state) {
        return state.m_204336_(ModTags.Blocks.EYE_OF_DISCOVERING_VALUABLES);
    }
}
