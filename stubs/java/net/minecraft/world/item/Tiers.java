// Stand-in for Minecraft's Tiers.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    /**
     * Only NETHERITE, unlike Minecraft's six tiers; its values match.
     */
    NETHERITE;

    @Override
    public int getUses() { return 2031; }

    @Override
    public float getAttackDamageBonus() { return 4.0f; }

    @Override
    public Ingredient getRepairIngredient() { return Ingredient.m_43929_(Items.f_42418_); }
}
