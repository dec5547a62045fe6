// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11664_ = SoundEvent.m_262824_(new ResourceLocation("block.anvil.break"));
    public static final SoundEvent f_11680_ = SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_turtle"));
    public static final SoundEvent f_11745_ = SoundEvent.m_262824_(new ResourceLocation("block.chain.place"));
}
