/*
 * Registers this mod's blocks under the "no_more_breeding" namespace through one deferred
 * register, keeping a static RegistryObject handle for each block. Most blocks go through
 * registerBlock, which also queues a BlockItem of the same name on ModItems.ITEMS. The tainted
 * carrot crop and the potted flower are registered on BLOCKS alone, so they get no item here.
 * Every block is built inside a supplier, so nothing is constructed while these fields initialise.
 * The handles only fill once register hooks BLOCKS to the event bus and the registry events fire.
 */
package net.valsavel.no_more_breeding.block;

import java.util.function.Supplier;

import net.valsavel.no_more_breeding.block.custom.ModFlammableRotatedPillarBlock;
import net.valsavel.no_more_breeding.block.custom.PolishingStationBlock;
import net.valsavel.no_more_breeding.block.custom.TaintedCarrotCropBlock;
import net.valsavel.no_more_breeding.item.ModItems;
import net.valsavel.no_more_breeding.worldgen.tree.TaintedTreeGrower;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.MudBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Each name passed to BLOCKS must be unique here. Names that go through registerBlock are also
     * reused as item names, so they must not clash with other entries in ModItems.ITEMS either.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "no_more_breeding");

    /**
     * The two ore variants differ only in their numbers: the deepslate one passes 3f instead of
     * 2f, and bounds 5, 8 instead of 3, 6 as the DropExperienceBlock experience argument.
     */
    public static final RegistryObject<Block> SILYRITE_ORE = registerBlock("silyrite_ore",
            ()->new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60978_(2f).m_60999_(), UniformInt.m_146622_(3, 6)));
    public static final RegistryObject<Block> DEEPSLATE_SILYRITE_ORE = registerBlock("deepslate_silyrite_ore",
            ()->new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60978_(3f).m_60999_(), UniformInt.m_146622_(5, 8)));
    public static final RegistryObject<Block> SILYRITE_BLOCK = registerBlock("silyrite_block",
            ()->new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> TAINTED_MUD = registerBlock("tainted_mud",
            ()->new MudBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_220864_)));
    public static final RegistryObject<Block> TAINTED_GRASS_BLOCK = registerBlock("tainted_grass_block",
            ()->new GrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)));
    public static final RegistryObject<Block> TAINTED_DIRT = registerBlock("tainted_dirt",
            ()->new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)));
    public static final RegistryObject<Block> REFINED_SILYRITE_BLOCK = registerBlock("refined_silyrite_block",
            ()->new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> RAW_SILYRITE_BLOCK = registerBlock("raw_silyrite_block",
            ()->new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152598_)));
    /**
     * PolishingStationBlock supplies the block entity and menu for this block, and it is
     * registered with an item like the others.
     */
    public static final RegistryObject<Block> POLISHING_STATION = registerBlock("polishing_station",
            ()->new PolishingStationBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_()));

    /**
     * The four log and wood variants share ModFlammableRotatedPillarBlock and the same 4f value,
     * and differ only in the vanilla block they pass.
     */
    public static final RegistryObject<Block> TAINTED_LOG = registerBlock("tainted_log",
            ()->new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_).m_60978_(4f)));
    public static final RegistryObject<Block> TAINTED_WOOD = registerBlock("tainted_wood",
            ()->new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(4f)));
    public static final RegistryObject<Block> STRIPPED_TAINTED_LOG = registerBlock("stripped_tainted_log",
            ()->new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_).m_60978_(4f)));
    public static final RegistryObject<Block> STRIPPED_TAINTED_WOOD = registerBlock("stripped_tainted_wood",
            ()->new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_).m_60978_(4f)));
    /**
     * The planks are an anonymous Block subclass that overrides the three Forge fire hooks. It
     * reports itself flammable from every face and on every state, with fixed values 20 and 5.
     */
    public static final RegistryObject<Block> TAINTED_PLANKS = registerBlock("tainted_planks",
            ()->new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)){
                @Override
                public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {return true;}

                @Override
                public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {return 20;}
                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {return 5;}
            });
    /**
     * The leaves use the same three fire overrides as the planks, but with larger values: 60
     * instead of 20 and 30 instead of 5.
     */
    public static final RegistryObject<Block> TAINTED_LEAVES = registerBlock("tainted_leaves",
            ()->new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)) {
                @Override
                public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {return true;}

                @Override
                public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {return 60;}
                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {return 30;}
            });

    /**
     * The base state is wrapped in its own supplier, so SILYRITE_BLOCK is read only when the stair
     * asks for it. This keeps the stair from depending on the order in which the two suppliers
     * run.
     */
    public static final RegistryObject<Block> SILYRITE_STAIRS = registerBlock("silyrite_stairs",
            ()->new StairBlock(()->SILYRITE_BLOCK.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    /**
     * A new TaintedTreeGrower is created each time this supplier runs, so the sapling block owns
     * its own grower instance.
     */
    public static final RegistryObject<Block> TAINTED_SAPLING = registerBlock("tainted_sapling",
            ()->new SaplingBlock(new TaintedTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));

    public static final RegistryObject<Block> SILYRITE_SLAB = registerBlock("silyrite_slab",
            ()->new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    /**
     * The int and boolean are ButtonBlock's press duration in ticks (10) and whether arrows can
     * press it (true).
     */
    public static final RegistryObject<Block> SILYRITE_BUTTON = registerBlock("silyrite_button",
            ()->new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271132_,
                    10, true));

    /**
     * EVERYTHING makes the plate react to any entity standing on it, not only mobs.
     */
    public static final RegistryObject<Block> SILYRITE_PRESSURE_PLATE = registerBlock("silyrite_pressure_plate",
            ()->new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50075_), BlockSetType.f_271132_));

    public static final RegistryObject<Block> SILYRITE_FENCE = registerBlock("silyrite_fence",
            ()-> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    /**
     * Besides the properties, the gate takes two SoundEvents, which it uses for its open and close
     * sounds.
     */
    public static final RegistryObject<Block> SILYRITE_FENCE_GATE = registerBlock("silyrite_fence_gate",
            ()-> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_), SoundEvents.f_11745_, SoundEvents.f_11664_));
    public static final RegistryObject<Block> SILYRITE_WALL = registerBlock("silyrite_wall",
            ()-> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> SILYRITE_DOOR = registerBlock("silyrite_door",
            ()-> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_(), BlockSetType.f_271132_));
    public static final RegistryObject<Block> SILYRITE_TRAPDOOR = registerBlock("silyrite_trapdoor",
            ()-> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_(), BlockSetType.f_271132_));

    /**
     * This is registered straight on BLOCKS, so no "tainted_carrot_crop" item exists. Players
     * plant it through the seed item that TaintedCarrotCropBlock reports.
     */
    public static final RegistryObject<Block> TAINTED_CARROT_CROP = BLOCKS.register("tainted_carrot_crop",
            ()-> new TaintedCarrotCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50249_).m_60955_().m_60910_()));
    /**
     * FlowerBlock takes the effect as a supplier, so MobEffects is read lazily; the 5 is the
     * effect duration argument that FlowerBlock takes.
     */
    public static final RegistryObject<Block> TAINTED_FLOWER = registerBlock("tainted_flower",
            ()-> new FlowerBlock(()-> MobEffects.f_19590_, 5,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50114_).m_60955_().m_60910_()));
    /**
     * TAINTED_FLOWER is passed as the plant supplier and is resolved later through get(). It is
     * declared above, so the field is already non-null when this initializer runs. Like the crop,
     * this block gets no item.
     */
    public static final RegistryObject<Block> POTTED_TAINTED_FLOWER = BLOCKS.register("potted_tainted_flower",
            ()-> new FlowerPotBlock(()-> (FlowerPotBlock) Blocks.f_50276_, ModBlocks.TAINTED_FLOWER,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50235_).m_60955_()));


    /**
     * Returns the block handle and queues a BlockItem of the same name. Both registrations stay
     * deferred, and neither supplier runs here.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }
    /**
     * block.get() runs only when the item supplier fires, which works because Forge registers
     * blocks before items. The item uses default Item.Properties.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        return ModItems.ITEMS.register(name, ()-> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Must be called with the mod's event bus during setup. Until then no supplier runs, and every
     * RegistryObject above stays empty.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
