/*
 * Writes the item model JSON for the mod's items and for block items that are not covered by
 * ModBlocksStateProvider. Each helper names the model after a registry path and either picks a
 * vanilla parent with a texture layer, or parents on a block model. The block-parented helpers
 * depend on the block models that ModBlocksStateProvider writes, such as the trapdoor's "_bottom"
 * model. Flat items use item/generated, tools use item/handheld, and fence, button and wall items
 * use the minecraft inventory models textured with a base block.
 */
package net.valsavel.no_more_breeding.datagen;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "no_more_breeding", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Item
        simpleItem(ModItems.SILYRITE_INGOT);
        simpleItem(ModItems.RAW_SILYRITE);
        simpleItem(ModItems.REFINED_SILYRITE_INGOT);
        simpleItem(ModItems.REFINED_SILYRITE_NUGGET);
        simpleItem(ModItems.TAINTED_BIOMASS);
        simpleItem(ModItems.UNBOUND_SOUL_PARCHMENT);
        simpleItem(ModItems.BOUND_SOUL_PARCHMENT);
        simpleItem(ModItems.PEARL_OF_CLONING);
        simpleItem(ModItems.EYE_OF_DISCOVERING);
        simpleItem(ModItems.TAINTED_FRUIT);
        simpleItem(ModItems.SILYRITE_NUGGET);
        simpleItem(ModItems.SILYRITE_ROD);

        simpleItem(ModItems.TAINTED_CARROT);
        simpleItem(ModItems.TAINTED_CARROT_SEEDS);

        // The tools use the handheld parent rather than generated, which changes how they are held
        // in hand.
        handHeldItem(ModItems.SILYRITE_AXE);
        handHeldItem(ModItems.SILYRITE_SWORD);
        handHeldItem(ModItems.SILYRITE_PICKAXE);
        handHeldItem(ModItems.SILYRITE_SHOVEL);
        handHeldItem(ModItems.SILYRITE_HOE);

        simpleItem(ModItems.SILYRITE_HELMET);
        simpleItem(ModItems.SILYRITE_CHESTPLATE);
        simpleItem(ModItems.SILYRITE_LEGGINGS);
        simpleItem(ModItems.SILYRITE_BOOTS);

        // Blocks
        simpleBlockItem(ModBlocks.SILYRITE_DOOR);
        // The fence, button and wall items are textured with SILYRITE_BLOCK's texture, matching
        // how their blocks were generated.
        fenceItem(ModBlocks.SILYRITE_FENCE, ModBlocks.SILYRITE_BLOCK);
        buttonItem(ModBlocks.SILYRITE_BUTTON, ModBlocks.SILYRITE_BLOCK);
        wallItem(ModBlocks.SILYRITE_WALL, ModBlocks.SILYRITE_BLOCK);

        // These items parent directly on their block models, so in inventory they look like the
        // placed block.
        evenSimplerBlockItem(ModBlocks.SILYRITE_STAIRS);
        evenSimplerBlockItem(ModBlocks.SILYRITE_SLAB);
        evenSimplerBlockItem(ModBlocks.SILYRITE_PRESSURE_PLATE);
        evenSimplerBlockItem(ModBlocks.SILYRITE_FENCE_GATE);
        evenSimplerBlockItem(ModBlocks.POLISHING_STATION);

        // Parents on the trapdoor's "_bottom" block model, written by trapdoorBlockWithRenderType
        // in ModBlocksStateProvider.
        trapdoorItem(ModBlocks.SILYRITE_TRAPDOOR);

        // The flower and the sapling use their block textures as flat item sprites.
        simpleBlockItemBlockTexture(ModBlocks.TAINTED_FLOWER);

        saplingItem(ModBlocks.TAINTED_SAPLING);

        // Spawn Eggs
        this.withExistingParent(ModItems.BOOGLER_SPAWN_EGG.getId().m_135815_(), this.mcLoc
                ("item/template_spawn_egg"));
    }

    /**
     * Sets the item/generated parent with layer0 at "no_more_breeding:item/<path>". For example,
     * an item whose path is "x" gets a model "x" that uses the texture "no_more_breeding:item/x".
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("no_more_breeding", "item/" + item.getId().m_135815_()));
    }

    /**
     * Same as simpleItem, except that the texture is read from the block folder, because the
     * sapling has only a block texture.
     */
    private ItemModelBuilder saplingItem(RegistryObject<Block> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("no_more_breeding", "block/" + item.getId().m_135815_()));
    }

    private ItemModelBuilder handHeldItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("no_more_breeding", "item/" + item.getId().m_135815_()));
    }

    /**
     * The model name carries the namespace explicitly, while the other helpers pass the bare path.
     * The parent is the block model of the same path.
     */
    public void evenSimplerBlockItem(RegistryObject<Block> block) {
        this.withExistingParent("no_more_breeding:" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    public void trapdoorItem(RegistryObject<Block> block) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_() + "_bottom"));
    }

    /**
     * The minecraft fence_inventory parent takes its texture in the "texture" slot. The base
     * block's registry path picks that texture, not the fence's own path.
     */
    public void fenceItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/fence_inventory"))
                .texture("texture", new ResourceLocation("no_more_breeding",
                        "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    public void buttonItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/button_inventory"))
                .texture("texture", new ResourceLocation("no_more_breeding",
                        "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * The wall inventory parent uses a slot named "wall", unlike the "texture" slot in the fence
     * and button helpers.
     */
    public void wallItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/wall_inventory"))
                .texture("wall", new ResourceLocation("no_more_breeding",
                        "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Although it takes a block, this helper reads the texture from the item folder. The door
     * therefore needs a texture at item/<path>.
     */
    private ItemModelBuilder simpleBlockItem(RegistryObject<Block> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("no_more_breeding", "item/" + item.getId().m_135815_()));
    }

    /**
     * Identical to simpleBlockItem except that the texture comes from the block folder.
     */
    private ItemModelBuilder simpleBlockItemBlockTexture(RegistryObject<Block> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("no_more_breeding", "block/" + item.getId().m_135815_()));
    }
}
