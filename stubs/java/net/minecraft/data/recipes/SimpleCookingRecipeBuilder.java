// Stand-in for Minecraft's SimpleCookingRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public record SimpleCookingRecipeBuilder(Item getResult, JsonObject json) implements RecipeBuilder {
    /**
     * JSON is filled in at once; Minecraft's builder stores fields and serializes them on save.
     */
    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime,
            RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        JsonObject json = RecipeBuilder.start(ForgeRegistries.RECIPE_SERIALIZERS.getKey(serializer).toString(), category, result.m_5456_(), 1);
        json.addProperty("result", ForgeRegistries.ITEMS.getKey(result.m_5456_()).toString());
        json.add("ingredient", ingredient.toJson());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
        return new SimpleCookingRecipeBuilder(result.m_5456_(), json);
    }
}
