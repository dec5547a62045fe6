/*
 * Connects polishing recipes to JEI. It registers a PolishingCategory, hands JEI every
 * PolishingRecipe in the client world's recipe manager under that category's type, and marks an
 * area on the station screen that opens the category.
 */
package net.valsavel.no_more_breeding.compat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.valsavel.no_more_breeding.recipe.PolishingRecipe;
import net.valsavel.no_more_breeding.screen.PolishingStationScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEINoMoreBreedingPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // JEI identifies the plugin by this id.
        return new ResourceLocation("no_more_breeding", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new PolishingCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Reads recipes from the client's current level through f_91073_, so a world must be
        // loaded when JEI registers recipes.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();
        List<PolishingRecipe> polishingRecipes = recipeManager.m_44013_(PolishingRecipe.Type.INSTANCE);
        registration.addRecipes(PolishingCategory.POLISHING_TYPE, polishingRecipes);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // The area is 20 wide and 30 high, starting at x 80 and y 30 within the station screen.
        registration.addRecipeClickArea(PolishingStationScreen.class, 80,30,20,30, PolishingCategory.POLISHING_TYPE);
    }
    
    
}
