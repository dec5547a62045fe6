/*
 * A crop whose age uses the AGE property, with 5 as the final stage; the seed item comes from
 * ModItems.
 */
package net.valsavel.no_more_breeding.block.custom;

import net.valsavel.no_more_breeding.item.ModItems;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TaintedCarrotCropBlock extends CropBlock {

    /**
     * The max-age override returns this, so the crop counts as fully grown once AGE reaches 5.
     */
    public static final int MAX_AGE = 5;

    /**
     * This same instance must be both returned by the age-property override and added in the state
     * builder, so that reads and writes of the age use one property.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61408_;

    public TaintedCarrotCropBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected ItemLike m_6404_() {
        // get() runs at call time, so the seed item must already be registered.
        return ModItems.TAINTED_CARROT_SEEDS.get();
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The override does not call super, so AGE is the only property in this block's state
        // definition.
        pBuilder.m_61104_(AGE);
    }
}
