// Stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import java.util.Locale;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger);

    RecipeBuilder m_126145_(String group);

    Item getResult();

    JsonObject toJson();

    default void m_176498_(Consumer<FinishedRecipe> writer) { m_176500_(writer, ForgeRegistries.ITEMS.getKey(getResult()).toString()); }

    default void m_176500_(Consumer<FinishedRecipe> writer, String id) { writer.accept(new FinishedRecipe(new ResourceLocation(id), toJson())); }

    static JsonObject json(String type, RecipeCategory category, String group) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        if (group != null) json.addProperty("group", group);
        return json;
    }

    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }
}
