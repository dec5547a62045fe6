/*
 * Writes the blockstate and block model JSON for the mod's blocks, and item models for most of
 * them. registerStatesAndModels mixes base-class helpers with private wrappers that take a
 * RegistryObject. Every wrapper calls get(), so the blocks must already be registered when data
 * generation runs. All of the silyrite shape variants reuse SILYRITE_BLOCK's texture. Models named
 * after a registry path line up with the item models in ModItemModelProvider, which refer to these
 * block models by name.
 */
package net.valsavel.no_more_breeding.datagen;

import java.util.function.Function;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.block.custom.TaintedCarrotCropBlock;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocksStateProvider extends BlockStateProvider {
    public ModBlocksStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "no_more_breeding", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.SILYRITE_BLOCK);
        blockWithItem(ModBlocks.REFINED_SILYRITE_BLOCK);

        blockWithItem(ModBlocks.RAW_SILYRITE_BLOCK);

        blockWithItem(ModBlocks.DEEPSLATE_SILYRITE_ORE);

        blockWithItem(ModBlocks.SILYRITE_ORE);

        blockWithItem(ModBlocks.TAINTED_MUD);
        blockWithItem(ModBlocks.TAINTED_DIRT);
        blockWithItem(ModBlocks.TAINTED_GRASS_BLOCK);

        // The slab gets the same location twice. The first is the double-slab model and the second
        // is the texture. blockTexture yields "no_more_breeding:block/<path>", which is also where
        // blockWithItem wrote SILYRITE_BLOCK's cube model above.
        stairsBlock((StairBlock) ModBlocks.SILYRITE_STAIRS.get(), blockTexture(ModBlocks.SILYRITE_BLOCK.get()));
        slabBlock((SlabBlock) ModBlocks.SILYRITE_SLAB.get(), blockTexture(ModBlocks.SILYRITE_BLOCK.get()), blockTexture(ModBlocks.SILYRITE_BLOCK.get()));

        buttonBlock((ButtonBlock) ModBlocks.SILYRITE_BUTTON.get(), blockTexture(ModBlocks.SILYRITE_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) ModBlocks.SILYRITE_PRESSURE_PLATE.get(), blockTexture(ModBlocks.SILYRITE_BLOCK.get()));

        fenceBlock((FenceBlock) ModBlocks.SILYRITE_FENCE.get(), blockTexture(ModBlocks.SILYRITE_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) ModBlocks.SILYRITE_FENCE_GATE.get(), blockTexture(ModBlocks.SILYRITE_BLOCK.get()));
        wallBlock((WallBlock) ModBlocks.SILYRITE_WALL.get(), blockTexture(ModBlocks.SILYRITE_BLOCK.get()));

        // Door and trapdoor textures are given as explicit paths, not taken from a block. The
        // trapdoor's true flag selects the orientable variant. "cutout" is needed for textures
        // with transparent pixels.
        doorBlockWithRenderType((DoorBlock) ModBlocks.SILYRITE_DOOR.get(), modLoc("block/silyrite_door_bottom"), modLoc("block/silyrite_door_top"), "cutout");
        trapdoorBlockWithRenderType((TrapDoorBlock) ModBlocks.SILYRITE_TRAPDOOR.get(), modLoc("block/silyrite_trapdoor"), true, "cutout");

        // Both prefixes are the same. taintedCarrotStates appends each state's stage value to
        // build the model and texture names.
        makeTaintedCarrotCrop((CropBlock) ModBlocks.TAINTED_CARROT_CROP.get(), "tainted_carrot_stage", "tainted_carrot_stage");

        // The model name is m_135815_ of the flower's texture location, and that same location is
        // used as the cross texture.
        simpleBlockWithItem(ModBlocks.TAINTED_FLOWER.get(), models().cross(blockTexture(ModBlocks.TAINTED_FLOWER.get()).m_135815_(),
                blockTexture(ModBlocks.TAINTED_FLOWER.get())).renderType("cutout"));

        // The parent "flower_pot_cross" has no namespace, so it resolves in the minecraft
        // namespace. Its "plant" slot takes the unpotted flower's texture, so the potted block
        // needs no texture of its own.
        simpleBlockWithItem(ModBlocks.POTTED_TAINTED_FLOWER.get(), models().singleTexture(
                "potted_tainted_flower", new ResourceLocation("flower_pot_cross"), "plant",
                blockTexture(ModBlocks.TAINTED_FLOWER.get())).renderType("cutout"));

        // UncheckedModelFile points at block/polishing_station without checking that it exists.
        // That model is not generated here, so it has to come from the mod's resources.
        simpleBlockWithItem(ModBlocks.POLISHING_STATION.get(), new ModelFile.UncheckedModelFile(modLoc("block/polishing_station")));

        // logBlock takes the side texture from the block and the end texture from the same path
        // with "_top". The wood block puts the log's side texture on its ends too. The stripped
        // log names its top texture explicitly.
        logBlock((RotatedPillarBlock) ModBlocks.TAINTED_LOG.get());
        axisBlock((RotatedPillarBlock) ModBlocks.TAINTED_WOOD.get(), blockTexture(ModBlocks.TAINTED_LOG.get()), blockTexture(ModBlocks.TAINTED_LOG.get()));
        axisBlock((RotatedPillarBlock) ModBlocks.STRIPPED_TAINTED_LOG.get(), blockTexture(ModBlocks.STRIPPED_TAINTED_LOG.get()),
                new ResourceLocation("no_more_breeding", "block/stripped_tainted_log_top"));
        axisBlock((RotatedPillarBlock) ModBlocks.STRIPPED_TAINTED_WOOD.get(), blockTexture(ModBlocks.STRIPPED_TAINTED_LOG.get()), blockTexture(ModBlocks.STRIPPED_TAINTED_LOG.get()));

        // logBlock and axisBlock write block models only. These calls add the matching item
        // models.
        blockItem(ModBlocks.TAINTED_LOG);
        blockItem(ModBlocks.TAINTED_WOOD);
        blockItem(ModBlocks.STRIPPED_TAINTED_LOG);
        blockItem(ModBlocks.STRIPPED_TAINTED_WOOD);

        blockWithItem(ModBlocks.TAINTED_PLANKS);
        leavesBlock(ModBlocks.TAINTED_LEAVES);
        saplingBlock(ModBlocks.TAINTED_SAPLING);
    }

    /**
     * Uses the minecraft block/leaves parent with the block's texture in its "all" slot. The model
     * is named after the block's registry path.
     */
    private void leavesBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), models().singleTexture(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(),
                new ResourceLocation("minecraft:block/leaves"), "all", blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }

    /**
     * Only the block model is written here. The sapling's flat item model comes from saplingItem
     * in ModItemModelProvider.
     */
    private void saplingBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get(), models().cross(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(),
                blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }

    /**
     * Parents the item model on the block model "no_more_breeding:block/<path>". Because the file
     * is unchecked, it depends on that model being written elsewhere in this provider.
     */
    private void blockItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("no_more_breeding:block/" +
                ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_()));
    }

    public void makeTaintedCarrotCrop(CropBlock block, String modelName, String textureName) {
        // The variant builder calls this function once for each block state of the crop and uses
        // the returned models for that state.
        Function<BlockState, ConfiguredModel[]> function = state -> taintedCarrotStates(state, block, modelName, textureName);

        getVariantBuilder(block).forAllStates(function);
    }

    /**
     * The block must be a TaintedCarrotCropBlock, or the cast throws ClassCastException. The
     * state's value for the m_7959_ property is appended to both names. For example, a value of 3
     * gives the model "tainted_carrot_stage3" with texture
     * "no_more_breeding:block/tainted_carrot_stage3". The array holds one entry, so each state has
     * a single model with no random variants.
     */
    private ConfiguredModel[] taintedCarrotStates(BlockState state, CropBlock block, String modelName, String textureName) {
        ConfiguredModel[] models = new ConfiguredModel[1];

        models[0] = new ConfiguredModel(models().crop(modelName + state.m_61143_(((TaintedCarrotCropBlock) block).m_7959_()),
                new ResourceLocation("no_more_breeding", "block/" + textureName + state.m_61143_(((TaintedCarrotCropBlock)
                        block).m_7959_()))).renderType("cutout"));

        return models;
    }

    /**
     * cubeAll puts the block's own texture on all six faces, and simpleBlockWithItem also writes
     * an item model that uses the same block model.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
