// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public record LootContext(RandomSource m_230907_, ResourceLocation getQueriedLootTableId, Map<LootContextParam<?>, Object> params) {
    public <T> T m_78953_(LootContextParam<T> param) { return (T) params.get(param); }
}
