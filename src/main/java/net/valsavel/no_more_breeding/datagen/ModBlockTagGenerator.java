/*
 * Generates the block tag files for the "no_more_breeding" namespace. m_6577_ builds every tag the
 * same way: it passes a tag key to m_206424_ and chains blocks or other tags onto the builder that
 * call returns. The silyrite blocks go into several vanilla and custom tags, and the tainted wood
 * blocks go into two more.
 */
package net.valsavel.no_more_breeding.datagen;

import java.util.concurrent.CompletableFuture;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {

    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "no_more_breeding", existingFileHelper);
    }

    protected void m_6577_(HolderLookup.Provider provider) {
        // The ore block is added on its own with m_255245_. The Forge ores tag is passed to
        // m_206428_, which takes a tag key, not a single block.
        this.m_206424_(ModTags.Blocks.EYE_OF_DISCOVERING_VALUABLES).m_255245_(ModBlocks.SILYRITE_ORE.get()).m_206428_(Tags.Blocks.ORES);

        // m_255179_ takes several blocks in one call. This list is the next statement's list plus
        // the two ore blocks.
        this.m_206424_(BlockTags.f_144282_).m_255179_(ModBlocks.SILYRITE_BLOCK.get(), ModBlocks.SILYRITE_ORE.get(),
                ModBlocks.DEEPSLATE_SILYRITE_ORE.get(), ModBlocks.RAW_SILYRITE_BLOCK.get(),
                ModBlocks.SILYRITE_FENCE_GATE.get(), ModBlocks.SILYRITE_FENCE.get(), ModBlocks.REFINED_SILYRITE_BLOCK.get(),
                ModBlocks.SILYRITE_PRESSURE_PLATE.get(), ModBlocks.SILYRITE_SLAB.get(), ModBlocks.SILYRITE_STAIRS.get(),
                ModBlocks.POLISHING_STATION.get());

        // The two ores are left out of this tag and go into f_144284_ below instead.
        this.m_206424_(BlockTags.f_144285_).m_255179_(ModBlocks.SILYRITE_BLOCK.get(), ModBlocks.RAW_SILYRITE_BLOCK.get(),
                ModBlocks.SILYRITE_FENCE_GATE.get(), ModBlocks.SILYRITE_FENCE.get(), ModBlocks.REFINED_SILYRITE_BLOCK.get(),
                ModBlocks.SILYRITE_PRESSURE_PLATE.get(), ModBlocks.SILYRITE_SLAB.get(), ModBlocks.POLISHING_STATION.get(),
                ModBlocks.SILYRITE_STAIRS.get());

        this.m_206424_(BlockTags.f_144284_).m_255179_(
                ModBlocks.SILYRITE_ORE.get(), ModBlocks.DEEPSLATE_SILYRITE_ORE.get());

        // Nothing is chained onto this builder, so the call only obtains the builder for the
        // custom tag and adds no blocks.
        this.m_206424_(ModTags.Blocks.NEEDS_SILYRITE_TOOL);

        this.m_206424_(BlockTags.f_144286_);

        // The fence, fence gate and wall each go into their own vanilla tag key.
        this.m_206424_(BlockTags.f_13039_).m_255245_(ModBlocks.SILYRITE_FENCE.get());
        this.m_206424_(BlockTags.f_13055_).m_255245_(ModBlocks.SILYRITE_FENCE_GATE.get());
        this.m_206424_(BlockTags.f_13032_).m_255245_(ModBlocks.SILYRITE_WALL.get());

        // Each m_255245_ call returns the builder, which is how the four log and wood blocks are
        // chained onto one tag.
        this.m_206424_(BlockTags.f_13105_).m_255245_(ModBlocks.TAINTED_LOG.get()).m_255245_(ModBlocks.TAINTED_WOOD.get()).m_255245_(ModBlocks.STRIPPED_TAINTED_LOG.get()).m_255245_(ModBlocks.STRIPPED_TAINTED_WOOD.get());
        this.m_206424_(BlockTags.f_13090_).m_255245_(ModBlocks.TAINTED_PLANKS.get());
    }
}
