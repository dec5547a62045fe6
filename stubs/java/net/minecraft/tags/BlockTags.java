// Stand-in for Minecraft's BlockTags with Forge's create.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));
    public static final TagKey<Block> f_144284_ = create(new ResourceLocation("needs_diamond_tool"));
    public static final TagKey<Block> f_144285_ = create(new ResourceLocation("needs_iron_tool"));
    public static final TagKey<Block> f_144286_ = create(new ResourceLocation("needs_stone_tool"));
    public static final TagKey<Block> f_13039_ = create(new ResourceLocation("fences"));
    public static final TagKey<Block> f_13055_ = create(new ResourceLocation("fence_gates"));
    public static final TagKey<Block> f_13032_ = create(new ResourceLocation("walls"));
    public static final TagKey<Block> f_13105_ = create(new ResourceLocation("logs_that_burn"));
    public static final TagKey<Block> f_13090_ = create(new ResourceLocation("planks"));

    public static TagKey<Block> create(ResourceLocation name) { return TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), name); }
}
