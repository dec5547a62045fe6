/*
 * Holds block tag keys in the mod's namespace, each made by tag from a bare name. The keys only
 * name tags; their members come from tag data, such as the files data generation writes.
 */
package net.valsavel.no_more_breeding.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> NEEDS_SILYRITE_TOOL = tag("needs_silyrite_tool");
        public static final TagKey<Block> EYE_OF_DISCOVERING_VALUABLES = tag("eye_of_discovering_valuables");

        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("no_more_breeding", name));
        }
    }
}
