// Stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * Builds JSON as it goes; Minecraft's builder keeps ingredients and writes JSON only on save.
 */
public record ShapelessRecipeBuilder(Item getResult, JsonObject json) implements RecipeBuilder {
    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { return m_246517_(category, result, 1); }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        JsonObject json = RecipeBuilder.start("minecraft:crafting_shapeless", category, result.m_5456_(), count);
        json.add("ingredients", new JsonArray());
        return new ShapelessRecipeBuilder(result.m_5456_(), json);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        json.getAsJsonArray("ingredients").add(Ingredient.m_43929_(item).toJson());
        return this;
    }
}
