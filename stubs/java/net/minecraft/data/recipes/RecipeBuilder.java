// Stand-in for Minecraft's RecipeBuilder: each builder fills the recipe's JSON as it goes.
package net.minecraft.data.recipes;

import java.util.Locale;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    Item getResult();

    JsonObject json();

    /**
     * The name and trigger are ignored, so no unlock advancement is built; Minecraft records them
     * and refuses to save a recipe that has none.
     */
    default RecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { return this; }

    default RecipeBuilder m_126145_(String group) {
        json().addProperty("group", group);
        return this;
    }

    default void m_176498_(Consumer<FinishedRecipe> writer) { m_176500_(writer, ForgeRegistries.ITEMS.getKey(getResult()).toString()); }

    default void m_176500_(Consumer<FinishedRecipe> writer, String id) { writer.accept(new FinishedRecipe(new ResourceLocation(id), json())); }

    static JsonObject start(String type, RecipeCategory category, Item result, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        JsonObject stack = new JsonObject();
        stack.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
        if (count > 1) stack.addProperty("count", count);
        json.add("result", stack);
        return json;
    }
}
