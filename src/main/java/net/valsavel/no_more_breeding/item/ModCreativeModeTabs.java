/*
 * Registers one creative-mode tab for the mod through a DeferredRegister bound to the creative tab
 * registry. The tab is built inside the supplier passed to register, so its builder and the
 * ModItems and ModBlocks lookups it holds run only when Forge creates the registry entry, not when
 * this class loads. The display-items callback then lists each item and block the tab shows, in
 * the order written. register(IEventBus) has to be called with the mod event bus for the entry to
 * be created at all.
 */
package net.valsavel.no_more_breeding.item;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    /**
     * Entries made through this register get the no_more_breeding namespace, so the tab's id is
     * no_more_breeding:no_more_breeding.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "no_more_breeding");

    /**
     * The icon is given as a supplier too, so the pearl item is resolved when the tab needs its
     * icon rather than while the builder is being set up.
     */
    public static final RegistryObject<CreativeModeTab> NO_MORE_BREEDING = CREATIVE_MODE_TABS.register("no_more_breeding",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.PEARL_OF_CLONING.get()))
                    .m_257941_(Component.m_237115_("creativetab.no_more_breeding"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Each call appends one entry and the tab shows them in call order, so
                        // moving a line moves that entry in the tab; the items come first, then
                        // the blocks in loose groups.
                        pOutput.m_246326_(ModItems.PEARL_OF_CLONING.get());
                        pOutput.m_246326_(ModItems.EYE_OF_DISCOVERING.get());
                        pOutput.m_246326_(ModItems.RAW_SILYRITE.get());
                        pOutput.m_246326_(ModItems.SILYRITE_INGOT.get());
                        pOutput.m_246326_(ModItems.TAINTED_FRUIT.get());
                        pOutput.m_246326_(ModItems.SILYRITE_NUGGET.get());
                        pOutput.m_246326_(ModItems.SILYRITE_ROD.get());
                        pOutput.m_246326_(ModItems.TAINTED_CARROT.get());
                        pOutput.m_246326_(ModItems.TAINTED_CARROT_SEEDS.get());
                        // The spawn egg sits among the materials rather than at the end, purely
                        // because of where it is called.
                        pOutput.m_246326_(ModItems.BOOGLER_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.REFINED_SILYRITE_INGOT.get());
                        pOutput.m_246326_(ModItems.REFINED_SILYRITE_NUGGET.get());
                        pOutput.m_246326_(ModItems.TAINTED_BIOMASS.get());
                        pOutput.m_246326_(ModItems.SILYRITE_SPEAR.get());
                        pOutput.m_246326_(ModItems.SILYRITE_SWORD.get());
                        pOutput.m_246326_(ModItems.SILYRITE_PICKAXE.get());
                        pOutput.m_246326_(ModItems.SILYRITE_AXE.get());
                        pOutput.m_246326_(ModItems.SILYRITE_SHOVEL.get());
                        pOutput.m_246326_(ModItems.SILYRITE_HOE.get());
                        pOutput.m_246326_(ModItems.SILYRITE_HELMET.get());
                        pOutput.m_246326_(ModItems.SILYRITE_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.SILYRITE_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.SILYRITE_BOOTS.get());
                        pOutput.m_246326_(ModItems.BOUND_SOUL_PARCHMENT.get());

                        // Blocks are passed directly and appear through their item form; the ore
                        // and storage blocks come first.
                        pOutput.m_246326_(ModBlocks.SILYRITE_ORE.get());
                        pOutput.m_246326_(ModBlocks.DEEPSLATE_SILYRITE_ORE.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.RAW_SILYRITE_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.TAINTED_FLOWER.get());

                        // Building blocks made from silyrite follow the polishing station.
                        pOutput.m_246326_(ModBlocks.POLISHING_STATION.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_DOOR.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_TRAPDOOR.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_SLAB.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_BUTTON.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_WALL.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_FENCE.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_FENCE_GATE.get());
                        pOutput.m_246326_(ModBlocks.SILYRITE_PRESSURE_PLATE.get());

                        pOutput.m_246326_(ModBlocks.REFINED_SILYRITE_BLOCK.get());

                        // Tainted terrain and wood blocks, with their stripped variants after
                        // them.
                        pOutput.m_246326_(ModBlocks.TAINTED_MUD.get());
                        pOutput.m_246326_(ModBlocks.TAINTED_DIRT.get());
                        pOutput.m_246326_(ModBlocks.TAINTED_GRASS_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.TAINTED_LOG.get());
                        pOutput.m_246326_(ModBlocks.TAINTED_WOOD.get());
                        pOutput.m_246326_(ModBlocks.TAINTED_LEAVES.get());
                        pOutput.m_246326_(ModBlocks.TAINTED_PLANKS.get());

                        pOutput.m_246326_(ModBlocks.STRIPPED_TAINTED_LOG.get());
                        pOutput.m_246326_(ModBlocks.STRIPPED_TAINTED_WOOD.get());

                        // Last entry, so the sapling appears at the end of the tab.
                        pOutput.m_246326_(ModBlocks.TAINTED_SAPLING.get());
                    }).m_257652_());

    /**
     * Without this call nothing from CREATIVE_MODE_TABS is registered and NO_MORE_BREEDING.get()
     * has no value to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
