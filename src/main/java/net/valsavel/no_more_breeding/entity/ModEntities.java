/*
 * Declares the boogler entity type in a deferred entity-type register under the mod's namespace;
 * register attaches that register to the mod event bus, and the type is only built, and BOOGLER
 * only resolvable, after the registry events run.
 */
package net.valsavel.no_more_breeding.entity;

import net.valsavel.no_more_breeding.entity.custom.BooglerEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "no_more_breeding");

    public static final RegistryObject<EntityType<BooglerEntity>> BOOGLER = ENTITY_TYPES.register("boogler",
            () -> EntityType.Builder.m_20704_(BooglerEntity::new, MobCategory.CREATURE).m_20712_("boogler"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
