// Stand-in for Minecraft's LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import com.google.gson.*;

import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    static JsonObject json(String condition, String key, JsonElement value) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", condition);
        json.add(key, value);
        return json;
    }

    interface Builder {
        LootItemCondition m_6409_();
    }
}
