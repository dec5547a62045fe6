// Stand-in for JEI's plugin loading: runs the plugins in JEI's order and records what they register and lay out.
package mezz.jei.library.load;

import java.util.*;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
    public record Drawable(ResourceLocation texture, int u, int v, int width, int height, Object ingredient) implements IDrawable {
        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> contents) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { contents.addAll(List.of(ingredient.getItems())); return this; }

        public IRecipeSlotBuilder addItemStack(ItemStack stack) { contents.add(stack); return this; }
    }

    public record ClickArea(Class<?> screen, int x, int y, int width, int height, List<RecipeType<?>> types) {}

    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<Object, List<Slot>> slots = new LinkedHashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();

    private PluginLoader() {}

    public static PluginLoader load(List<IModPlugin> plugins) {
        PluginLoader jei = new PluginLoader();
        plugins.forEach(plugin -> plugin.registerCategories(jei));
        plugins.forEach(plugin -> plugin.registerRecipes(jei));
        plugins.forEach(plugin -> plugin.registerGuiHandlers(jei));
        // Every registered recipe is laid out once here, at load, through setRecipe, whereas JEI
        // calls setRecipe only when a recipe is shown. Recipes whose type has no registered
        // category are stored but never laid out.
        jei.categories.forEach(category -> jei.recipes.getOrDefault(category.getRecipeType(), List.of()).forEach(recipe -> jei.layOut(category, recipe)));
        return jei;
    }

    private <T> void layOut(IRecipeCategory<T> category, Object recipe) {
        List<Slot> laidOut = new ArrayList<>();
        // Each addSlot call adds an empty Slot to the list in call order and returns it, so the
        // category fills its contents, and nothing is drawn.
        category.setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            laidOut.add(slot);
            return slot;
        }, category.getRecipeType().getRecipeClass().cast(recipe), new IFocusGroup() {});
        slots.put(recipe, laidOut);
    }

    public String describe() {
        return categories.stream().map(category -> category.getRecipeType().getUid() + " \"" + category.getTitle().getString() + "\" ("
                + recipes.getOrDefault(category.getRecipeType(), List.of()).size() + " recipes)").collect(Collectors.joining(", "));
    }

    public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }

    public IJeiHelpers getJeiHelpers() { return this; }

    public IGuiHelper getGuiHelper() { return this; }

    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new Drawable(texture, u, v, width, height, null); }

    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(null, 0, 0, 16, 16, ingredient); }

    public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.computeIfAbsent(type, key -> new ArrayList<>()).addAll(added); }

    public void addRecipeClickArea(Class<? extends AbstractContainerScreen<?>> screen, int x, int y, int width, int height, RecipeType<?>... types) {
        clickAreas.add(new ClickArea(screen, x, y, width, height, List.of(types)));
    }
}
