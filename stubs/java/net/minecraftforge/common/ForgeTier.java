// Stand-in for Forge's ForgeTier.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public record ForgeTier(int getLevel, int getUses, float getSpeed, float getAttackDamageBonus, int getEnchantmentValue,
        TagKey<Block> getTag, Supplier<Ingredient> repairIngredient) implements Tier {
    /**
     * Calls the supplier every time; Forge's caches its first result.
     */
    @Override
    public Ingredient getRepairIngredient() { return repairIngredient.get(); }
}
