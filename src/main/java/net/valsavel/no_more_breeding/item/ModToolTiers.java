/*
 * Creates one ForgeTier (level 5, 2000 uses, speed 10, damage bonus 5, enchantment value 25,
 * blocks tagged NEEDS_SILYRITE_TOOL, repaired with the silyrite ingot) and registers it with
 * TierSortingRegistry as sorting after Tiers.NETHERITE with nothing listed above it.
 */
package net.valsavel.no_more_breeding.item;

import java.util.List;

import net.valsavel.no_more_breeding.util.ModTags;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class ModToolTiers {
    public static final Tier SILYRITE = TierSortingRegistry.registerTier(new ForgeTier(
            5,2000,10f,5f,25,
            ModTags.Blocks.NEEDS_SILYRITE_TOOL,()-> Ingredient.m_43929_(ModItems.SILYRITE_INGOT.get())),
            new ResourceLocation("no_more_breeding", "silyrite"), List.of(Tiers.NETHERITE),List.of());
}
