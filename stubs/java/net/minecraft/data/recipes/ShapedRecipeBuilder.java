// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public record ShapedRecipeBuilder(Item getResult, JsonObject json) implements RecipeBuilder {
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return m_246608_(category, result, 1); }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        JsonObject json = RecipeBuilder.start("minecraft:crafting_shaped", category, result.m_5456_(), count);
        json.add("key", new JsonObject());
        json.add("pattern", new JsonArray());
        return new ShapedRecipeBuilder(result.m_5456_(), json);
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        json.getAsJsonArray("pattern").add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        // A repeated symbol overwrites the earlier ingredient here; Minecraft throws for a symbol
        // that is already defined.
        json.getAsJsonObject("key").add(symbol.toString(), Ingredient.m_43929_(item).toJson());
        return this;
    }
}
