// Stand-in for Minecraft's LootItemRandomChanceCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;

import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemRandomChanceCondition(float chance) implements LootItemCondition {
    public static LootItemCondition.Builder m_81927_(float chance) { return () -> new LootItemRandomChanceCondition(chance); }

    @Override
    public boolean test(LootContext context) { return context.m_230907_().m_188501_() < chance; }

    @Override
    public JsonObject toJson() { return LootItemCondition.json("minecraft:random_chance", "chance", new JsonPrimitive(chance)); }
}
