// Stand-in for Minecraft's RecipeSerializer; the vanilla cooking serializers are registered but read nothing here.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = vanilla("smelting");
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = vanilla("blasting");

    T m_6729_(ResourceLocation id, JsonObject json);

    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    void m_6178_(FriendlyByteBuf buffer, T recipe);

    /**
     * The smelting and blasting serializers here parse nothing and return null, so RecipeManager
     * drops such recipes; Minecraft reads them into cooking recipes.
     */
    private static RecipeSerializer<AbstractCookingRecipe> vanilla(String name) {
        RecipeSerializer<AbstractCookingRecipe> serializer = new RecipeSerializer<>() {
            @Override
            public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) { return null; }

            @Override
            public AbstractCookingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) { return null; }

            @Override
            public void m_6178_(FriendlyByteBuf buffer, AbstractCookingRecipe recipe) {
            }
        };
        ((ForgeRegistry<RecipeSerializer<?>>) ForgeRegistries.RECIPE_SERIALIZERS).register(new ResourceLocation(name), serializer);
        return serializer;
    }
}
