// Stand-in for Forge's BlockStateProvider: each helper writes a blockstate and the models it uses.
package net.minecraftforge.client.model.generators;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each shape helper writes one "" variant with a single model, where Forge writes every model and
 * variant the block's axis, facing, half or connection properties need; slabBlock also ignores
 * doubleslab.
 */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public List<Path> run() {
        registerStatesAndModels();
        List<Path> written = new ArrayList<>();
        registeredBlocks.forEach((block, states) -> written.add(output.writeJson("assets/" + key(block).m_135827_() + "/blockstates/"
                + key(block).m_135815_() + ".json", states.toJson())));
        written.addAll(blockModels.run());
        written.addAll(itemModels.run());
        return written;
    }


    public BlockModelProvider models() { return blockModels; }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    private static ResourceLocation key(Block block) { return ForgeRegistries.BLOCKS.getKey(block); }

    private static String name(Block block) { return key(block).m_135815_(); }

    public ResourceLocation blockTexture(Block block) { return new ResourceLocation(key(block).m_135827_(), "block/" + name(block)); }

    public VariantBlockStateBuilder getVariantBuilder(Block block) { return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new); }

    public ModelFile cubeAll(Block block) { return models().cubeAll(name(block), blockTexture(block)); }

    public void simpleBlock(Block block, ModelFile model) { getVariantBuilder(block).variant("", new ConfiguredModel(model)); }

    public void simpleBlockItem(Block block, ModelFile model) { itemModels.getBuilder(name(block)).parent(model); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    private BlockModelBuilder model(Block block, String suffix, String parent, ResourceLocation texture, String... keys) {
        BlockModelBuilder model = models().withExistingParent(name(block) + suffix, new ResourceLocation("block/" + parent));
        for (String key : keys) model.texture(key, texture);
        return model;
    }

    public void axisBlock(Block block, ResourceLocation side, ResourceLocation end) {
        simpleBlock(block, model(block, "", "cube_column", side, "side").texture("end", end));
    }

    public void logBlock(Block block) {
        axisBlock(block, blockTexture(block), new ResourceLocation(blockTexture(block) + "_top"));
    }

    public void stairsBlock(Block block, ResourceLocation texture) { simpleBlock(block, model(block, "", "stairs", texture, "bottom", "top", "side")); }

    public void slabBlock(Block block, ResourceLocation doubleslab, ResourceLocation texture) {
        simpleBlock(block, model(block, "", "slab", texture, "bottom", "top", "side"));
    }

    public void buttonBlock(Block block, ResourceLocation texture) { simpleBlock(block, model(block, "", "button", texture, "texture")); }

    public void pressurePlateBlock(Block block, ResourceLocation texture) {
        simpleBlock(block, model(block, "", "pressure_plate_up", texture, "texture"));
    }

    public void fenceBlock(Block block, ResourceLocation texture) { simpleBlock(block, model(block, "_post", "fence_post", texture, "texture")); }

    public void fenceGateBlock(Block block, ResourceLocation texture) {
        simpleBlock(block, model(block, "", "template_fence_gate", texture, "texture"));
    }

    public void wallBlock(Block block, ResourceLocation texture) { simpleBlock(block, model(block, "_post", "template_wall_post", texture, "wall")); }

    /**
     * Only the bottom-left door model gets renderType; Forge creates and sets it on each door
     * model.
     */
    public void doorBlockWithRenderType(Block block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        simpleBlock(block, model(block, "_bottom_left", "door_bottom_left", bottom, "bottom").texture("top", top).renderType(renderType));
    }

    public void trapdoorBlockWithRenderType(Block block, ResourceLocation texture, boolean orientable, String renderType) {
        simpleBlock(block, model(block, "_bottom", orientable ? "template_orientable_trapdoor_bottom" : "template_trapdoor_bottom", texture, "texture")
                .renderType(renderType));
    }
}
