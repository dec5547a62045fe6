// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.*;

/**
 * All but the flower pot are plain Blocks with default properties, so carrots are no CropBlock and
 * oak_sapling no SaplingBlock, unlike Minecraft.
 */
public class Blocks {
    public static final Block AIR = register("air");
    public static final Block FARMLAND = register("farmland");
    public static final Block f_50089_ = register("diamond_ore");
    public static final Block f_50075_ = register("iron_block");
    public static final Block f_220864_ = register("mud");
    public static final Block f_50440_ = register("grass_block");
    public static final Block f_50493_ = register("dirt");
    public static final Block f_152598_ = register("raw_iron_block");
    public static final Block f_49999_ = register("oak_log");
    public static final Block f_50011_ = register("oak_wood");
    public static final Block f_50010_ = register("stripped_oak_log");
    public static final Block f_50044_ = register("stripped_oak_wood");
    public static final Block f_50705_ = register("oak_planks");
    public static final Block f_50050_ = register("oak_leaves");
    public static final Block f_50746_ = register("oak_sapling");
    public static final Block f_50124_ = register("stone_button");
    public static final Block f_50249_ = register("carrots");
    public static final Block f_50114_ = register("allium");
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of()));
    public static final Block f_50235_ = register("potted_allium");
    public static final Block f_50034_ = register("grass");

    private static Block register(String name) { return register(name, new Block(Properties.of())); }

    private static Block register(String name, Block block) {
        ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(name), block);
        return block;
    }
}
