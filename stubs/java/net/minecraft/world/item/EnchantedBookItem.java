// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantedBookItem {
    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        CompoundTag enchantment = new CompoundTag();
        enchantment.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(instance.f_44947_()).toString());
        // The level is stored as an int, whereas Minecraft writes it as a short.
        enchantment.m_128405_("lvl", instance.f_44948_());
        ListTag stored = new ListTag();
        stored.add(enchantment);
        book.m_41784_().m_128365_("StoredEnchantments", stored);
        return book;
    }
}
