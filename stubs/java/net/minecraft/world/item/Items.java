// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item AIR = register("air");
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42329_ = register("dirt");
    public static final Item f_42405_ = register("wheat");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42418_ = register("netherite_ingot");
    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42591_ = register("spider_eye");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42799_ = register("oak_sapling");
    public static final Item f_220216_ = register("mud");
    public static final Item f_265918_ = register("netherite_upgrade_smithing_template");

    /**
     * Every item here gets default properties, so spider eye has no food settings, unlike
     * Minecraft.
     */
    private static Item register(String name) { return register(name, new Item(new Item.Properties())); }

    private static Item register(String name, Item item) {
        ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(name), item);
        return item;
    }
}
