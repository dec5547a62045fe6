// Stand-in for Forge's TierSortingRegistry: tiers in order, each placed after the tiers it names as below it.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class TierSortingRegistry {
    private static final List<Tier> SORTED = new ArrayList<>(List.of(Tiers.NETHERITE));

    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        int at = after.isEmpty() ? SORTED.size() : 0;
        for (Object below : after) at = Math.max(at, SORTED.indexOf(below) + 1);
        for (Object above : before) at = SORTED.contains(above) ? Math.min(at, SORTED.indexOf(above)) : at;
        SORTED.add(at, tier);
        return tier;
    }

    public static List<Tier> getSortedTiers() { return List.copyOf(SORTED); }
}
