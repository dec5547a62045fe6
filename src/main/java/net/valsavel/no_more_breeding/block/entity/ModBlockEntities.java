/*
 * Registers the polishing station's block entity type through a deferred register under the
 * "no_more_breeding" namespace. The registered supplier binds PolishingStationBlockEntity's
 * constructor to the POLISHING_STATION block.
 */
package net.valsavel.no_more_breeding.block.entity;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "no_more_breeding");

    /**
     * The supplier runs only when the register fires on the event bus, so
     * ModBlocks.POLISHING_STATION must already be registered by then, and POLISHING_BE.get()
     * cannot be read before that.
     */
    public static final RegistryObject<BlockEntityType<PolishingStationBlockEntity>> POLISHING_BE = 
            BLOCK_ENTITIES.register("polishing_be", 
            () -> BlockEntityType.Builder.m_155273_(PolishingStationBlockEntity::new, 
            ModBlocks.POLISHING_STATION.get()).m_58966_(null));
    

    /**
     * Must be given the mod event bus during mod construction, or the type is never registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
