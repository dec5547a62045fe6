/*
 * Supplies armor stats as enum constants implementing ArmorMaterial, with one constant declared.
 * Each constant stores its values at construction and the overridden methods hand them back,
 * except durability, which is derived from a shared per-piece base table times the constant's
 * multiplier. The per-piece arrays are indexed by ArmorItem.Type ordinal, so their order must
 * follow that enum's declaration order.
 */
package net.valsavel.no_more_breeding.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * The repair ingredient is a Supplier, so ModItems.SILYRITE_INGOT is looked up only when
     * m_6230_ runs, not while the enum initialises.
     */
    SILYRITE_INGOT("silyrite", 26, new int[]{5, 7, 5, 4}, 25,
            SoundEvents.f_11680_, 1.0F, 0.0F, () -> Ingredient.m_43929_(ModItems.SILYRITE_INGOT.get()));

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;
    /**
     * Per-piece base values, in the same ordinal order as the protection array.
     */
    private static final int[] BASE_DURABILITY = new int[]{11, 16, 16, 13};

    private ModArmorMaterials(String pName, int pDurabilityMultiplier, int[] pProtectionAmounts, int pEnchantmentValue, SoundEvent pEquipSound, float pToughness, float pKnockbackResistance, Supplier<Ingredient> pRepairIngredient) {
        this.name = pName;
        this.durabilityMultiplier = pDurabilityMultiplier;
        this.protectionAmounts = pProtectionAmounts;
        this.enchantmentValue = pEnchantmentValue;
        this.equipSound = pEquipSound;
        this.toughness = pToughness;
        this.knockbackResistance = pKnockbackResistance;
        this.repairIngredient = pRepairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        // Example: the type with ordinal 0 gives 11 * 26 = 286.
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        return this.protectionAmounts[pType.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // Invokes the stored supplier on every call instead of caching its result.
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod id, giving "no_more_breeding:silyrite" for the single constant.
        return "no_more_breeding:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
