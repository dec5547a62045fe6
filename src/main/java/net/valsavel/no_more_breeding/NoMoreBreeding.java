/*
 * Starts the mod. The constructor attaches the mod's deferred registers to the mod event bus and
 * subscribes this instance there. That way the boogler gets its attribute supplier when attributes
 * are created, and the bound soul parchment item is put on the Forge event bus during common
 * setup. On the physical client only, the nested subscriber ties the polishing menu type to its
 * screen and gives the polishing block entity and the boogler their renderers once client setup
 * runs.
 */
package net.valsavel.no_more_breeding;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.block.entity.ModBlockEntities;
import net.valsavel.no_more_breeding.block.entity.renderer.PolishingBlockEntityRenderer;
import net.valsavel.no_more_breeding.entity.ModEntities;
import net.valsavel.no_more_breeding.entity.custom.BooglerEntity;
import net.valsavel.no_more_breeding.item.ModCreativeModeTabs;
import net.valsavel.no_more_breeding.item.ModItems;
import net.valsavel.no_more_breeding.loot.ModLootModifiers;
import net.valsavel.no_more_breeding.recipe.ModRecipes;
import net.valsavel.no_more_breeding.screen.ModMenuTypes;
import net.valsavel.no_more_breeding.screen.PolishingStationScreen;
import net.valsavel.no_more_breeding.sound.ModSounds;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("no_more_breeding")
public class NoMoreBreeding {
    public NoMoreBreeding() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register call only attaches a DeferredRegister to the bus; the entries are built
        // later, during the registry events, so RegistryObjects such as BOOGLER and
        // BOUND_SOUL_PARCHMENT can be resolved only in the event handlers below, not here.
        ModCreativeModeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModLootModifiers.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);

        // Without this the two instance methods marked @SubscribeEvent below would never run; the
        // static client class is found through its own annotation instead.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // Every living entity type needs an attribute supplier before it can spawn; this one is
        // BooglerEntity.createAttributes finished with m_22265_.
        event.put(ModEntities.BOOGLER.get(), BooglerEntity.createAttributes().m_22265_());
    }

    /**
     * The parchment's right-click handler is an instance method, so the registered item itself goes
     * on the Forge bus once registration is over.
     */
    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(ModItems.BOUND_SOUL_PARCHMENT.get());
    }

    /**
     * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the screen
     * and renderer classes it names are absent.
     */
    @Mod.EventBusSubscriber(modid = "no_more_breeding", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            MenuScreens.m_96206_(ModMenuTypes.POLISHING_MENU.get(), PolishingStationScreen::new);
            BlockEntityRenderers.m_173590_(ModBlockEntities.POLISHING_BE.get(), PolishingBlockEntityRenderer::new);
            // NoopRenderer draws nothing, so a boogler has no visible model.
            EntityRenderers.m_174036_(ModEntities.BOOGLER.get(), NoopRenderer::new);
        }
    }
}
