/*
 * Keeps the mod's sound events in a deferred register under its namespace. registerSoundEvents
 * registers an entry whose registry name and sound id are the same string, and register attaches
 * the register to the mod event bus. The eye of discovering's found-ore sound is its only entry.
 */
package net.valsavel.no_more_breeding.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "no_more_breeding");

    public static final RegistryObject<SoundEvent> EYE_OF_DISCOVERING_FOUND_ORE = registerSoundEvents("eye_of_discovering_found_ore");

    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("no_more_breeding", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
