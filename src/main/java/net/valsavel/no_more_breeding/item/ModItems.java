/*
 * Declares the mod's items as deferred registry entries: each supplier builds its item only when
 * Forge runs item registration on the bus passed to register. The suppliers draw on ModFoods,
 * ModToolTiers, ModArmorMaterials, ModBlocks and ModEntities, and other classes such as
 * ModCreativeModeTabs and ModEvents read the RegistryObject fields through get(). Calling get()
 * before registration has run fails, so those reads must happen in code that runs later, as the
 * tab callback and trade lambdas do.
 */
package net.valsavel.no_more_breeding.item;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.entity.ModEntities;
import net.valsavel.no_more_breeding.item.custom.BoundSoulParchment;
import net.valsavel.no_more_breeding.item.custom.EyeOfDiscovering;
import net.valsavel.no_more_breeding.item.custom.GlowingItem;
import net.valsavel.no_more_breeding.item.custom.ModArmorItem;
import net.valsavel.no_more_breeding.item.custom.UnboundSoulParchment;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every item below is registered under the no_more_breeding namespace with the path given as
     * its first argument.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "no_more_breeding");

    public static final RegistryObject<Item> PEARL_OF_CLONING = ITEMS.register("pearl_of_cloning",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> SILYRITE_INGOT = ITEMS.register("silyrite_ingot",
            () -> new Item(new Item.Properties()));

    /**
     * GlowingItem is used here and for the two foods; the other plain materials use Item.
     */
    public static final RegistryObject<Item> REFINED_SILYRITE_INGOT = ITEMS.register("refined_silyrite_ingot",
            () -> new GlowingItem(new Item.Properties()));

    public static final RegistryObject<Item> SILYRITE_NUGGET = ITEMS.register("silyrite_nugget",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> REFINED_SILYRITE_NUGGET = ITEMS.register("refined_silyrite_nugget",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> TAINTED_BIOMASS = ITEMS.register("tainted_biomass",
            () -> new Item(new Item.Properties()));

    /**
     * Both parchments are the only items given the extra m_41487_(1) property call, and each uses
     * its own custom class.
     */
    public static final RegistryObject<Item> UNBOUND_SOUL_PARCHMENT = ITEMS.register("unbound_soul_parchment",
            () -> new UnboundSoulParchment(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> BOUND_SOUL_PARCHMENT = ITEMS.register("bound_soul_parchment",
            () -> new BoundSoulParchment(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> SILYRITE_ROD = ITEMS.register("silyrite_rod",
            () -> new Item(new Item.Properties()));

    /**
     * A SwordItem with attack damage modifier 8 and speed modifier -2, against the sword's 4 and
     * -1, so the spear differs from the sword only in these two numbers.
     */
    public static final RegistryObject<Item> SILYRITE_SPEAR = ITEMS.register("silyrite_spear",
            () -> new SwordItem(ModToolTiers.SILYRITE, 8, -2f, new Item.Properties()));

    public static final RegistryObject<Item> SILYRITE_SWORD = ITEMS.register("silyrite_sword",
            () -> new SwordItem(ModToolTiers.SILYRITE, 4, -1f, new Item.Properties()));

    /**
     * The shovel and axe take float damage modifiers, while pickaxe, sword and hoe take ints,
     * matching those vanilla constructors.
     */
    public static final RegistryObject<Item> SILYRITE_PICKAXE = ITEMS.register("silyrite_pickaxe",
            () -> new PickaxeItem(ModToolTiers.SILYRITE, 1, 2f, new Item.Properties()));

    public static final RegistryObject<Item> SILYRITE_SHOVEL = ITEMS.register("silyrite_shovel",
            () -> new ShovelItem(ModToolTiers.SILYRITE, 1f, 0f, new Item.Properties()));

    public static final RegistryObject<Item> SILYRITE_AXE = ITEMS.register("silyrite_axe",
            () -> new AxeItem(ModToolTiers.SILYRITE, 6f, -2f, new Item.Properties()));

    public static final RegistryObject<Item> SILYRITE_HOE = ITEMS.register("silyrite_hoe",
            () -> new HoeItem(ModToolTiers.SILYRITE, 2, 0f, new Item.Properties()));

    public static final RegistryObject<Item> RAW_SILYRITE = ITEMS.register("raw_silyrite",
            () -> new Item(new Item.Properties()));

    /**
     * Food items carry their FoodProperties from ModFoods through the item properties, and both
     * are GlowingItem instances.
     */
    public static final RegistryObject<Item> TAINTED_FRUIT = ITEMS.register("tainted_fruit", () ->
            new GlowingItem(new Item.Properties().m_41489_(ModFoods.TAINTED_FRUIT)));

    public static final RegistryObject<Item> TAINTED_CARROT = ITEMS.register("tainted_carrot", () ->
            new GlowingItem(new Item.Properties().m_41489_(ModFoods.TAINTED_CARROT)));

    /**
     * ItemNameBlockItem places ModBlocks.TAINTED_CARROT_CROP; the block is fetched inside the
     * supplier, so it relies on blocks being registered before items, as Forge does.
     */
    public static final RegistryObject<Item> TAINTED_CARROT_SEEDS = ITEMS.register("tainted_carrot_seeds", () ->
            new ItemNameBlockItem(ModBlocks.TAINTED_CARROT_CROP.get(), new Item.Properties()));

    /**
     * EyeOfDiscovering is the only item built with the m_41503_(1000) property call.
     */
    public static final RegistryObject<Item> EYE_OF_DISCOVERING = ITEMS.register("eye_of_discovering",
            () -> new EyeOfDiscovering(new Item.Properties().m_41503_(1000)));

    /**
     * Only the helmet uses ModArmorItem; the other three pieces are plain ArmorItem with the same
     * material.
     */
    public static final RegistryObject<Item> SILYRITE_HELMET = ITEMS.register("silyrite_helmet",
            () -> new ModArmorItem(ModArmorMaterials.SILYRITE_INGOT, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<Item> SILYRITE_CHESTPLATE = ITEMS.register("silyrite_chestplate",
            () -> new ArmorItem(ModArmorMaterials.SILYRITE_INGOT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<Item> SILYRITE_LEGGINGS = ITEMS.register("silyrite_leggings",
            () -> new ArmorItem(ModArmorMaterials.SILYRITE_INGOT, ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<Item> SILYRITE_BOOTS = ITEMS.register("silyrite_boots", () ->
            new ArmorItem(ModArmorMaterials.SILYRITE_INGOT, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * ForgeSpawnEggItem takes the entity RegistryObject rather than the resolved type, plus two
     * RGB colours for the egg's base and spots.
     */
    public static final RegistryObject<Item> BOOGLER_SPAWN_EGG = ITEMS.register("boogler_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntities.BOOGLER, 0x7E9680, 0xC5D1C5, new Item.Properties()));

    /**
     * Must be called with the mod event bus; until it is, none of these RegistryObject fields can
     * be resolved.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
