// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

/**
 * Registers only fortune, as a plain Enchantment with no levels.
 */
public class Enchantments {
    public static final Enchantment f_44987_ = register("fortune");

    private static Enchantment register(String name) {
        Enchantment enchantment = new Enchantment();
        ((ForgeRegistry<Enchantment>) ForgeRegistries.ENCHANTMENTS).register(new ResourceLocation(name), enchantment);
        return enchantment;
    }
}
