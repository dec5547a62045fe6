/*
 * Defines a one-input polishing recipe. A container matches when its slot 0 passes the first
 * ingredient, and the result comes from the stored output stack. The nested Serializer builds
 * recipes from JSON and moves them over the network, and the nested Type singleton marks them as
 * their own recipe kind.
 */
package net.valsavel.no_more_breeding.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class PolishingRecipe implements Recipe<SimpleContainer> {

    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public PolishingRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Matching happens only on the server; a client-side level always gets false.
        if (pLevel.m_5776_()) {
            return false;
        }

        // Only slot 0 and the first ingredient are compared, whatever size the ingredient list
        // has.
        return inputItems.get(0).test(pContainer.m_8020_(0));
    }

    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }


    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts every width and height, so no grid size rules the recipe out.
        return true;
    }

    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * Type carries no state. Its single INSTANCE is what m_6671_ returns for every polishing
     * recipe.
     */
    public static class Type implements RecipeType<PolishingRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "item_polishing";
    }

    public static class Serializer implements RecipeSerializer<PolishingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("no_more_breeding", "item_polishing");

        @Override
        public PolishingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");

            // The list is fixed at one entry, so only the first element of "ingredients" is parsed
            // and any later ones are ignored. An empty array makes ingredients.get(0) throw.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new PolishingRecipe(inputs, output, pRecipeId);
        }

        @Nullable
        @Override
        public PolishingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The leading int gives the ingredient count. The read order here (count, then
            // ingredients, then output) must mirror m_6178_ exactly, or the buffer is misread.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new PolishingRecipe(inputs, output, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, PolishingRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());

            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }

            // Passing null does no harm here, because this class's m_8043_ never uses its
            // argument.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
