/*
 * Describes how JEI shows a polishing recipe: a 176 by 85 region of the station GUI texture as
 * background, the station block as icon, the input ingredient at (80, 11) and the result at (80,
 * 59). POLISHING_TYPE ties this category to the recipes and click area the plugin registers, so
 * both sides must use this same constant.
 */
package net.valsavel.no_more_breeding.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.recipe.PolishingRecipe;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class PolishingCategory implements IRecipeCategory<PolishingRecipe>{
    public final static ResourceLocation UID = new ResourceLocation("no_more_breeding", "item_polishing");
    public final static ResourceLocation TEXTURE = new ResourceLocation("no_more_breeding",
            "textures/gui/polishing_station_gui.png");

    /**
     * Pairs UID with the PolishingRecipe class; the plugin passes this exact object both when
     * adding recipes and when adding the click area.
     */
    public final static RecipeType<PolishingRecipe> POLISHING_TYPE = new RecipeType<>(UID, PolishingRecipe.class);
    
    private final IDrawable background;
    private final IDrawable icon;

    public PolishingCategory(IGuiHelper helper) {
        // Takes the region from the texture's top-left corner, 176 pixels wide and 85 high.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 85);
        // The icon stack is built in the constructor, so the POLISHING_STATION block must be
        // registered before JEI creates the categories.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.POLISHING_STATION.get()));
    }
    
    @Override
    public RecipeType<PolishingRecipe> getRecipeType() {
        return POLISHING_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.no_more_breeding.polishing_station");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PolishingRecipe recipe, IFocusGroup focuses) {
        // Only the first ingredient from m_7527_ gets a slot, so recipes with more ingredients
        // show only index 0, and an empty ingredient list would throw at get(0).
        builder.addSlot(RecipeIngredientRole.INPUT, 80, 11).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 59).addItemStack(recipe.m_8043_(null));


    }

}
