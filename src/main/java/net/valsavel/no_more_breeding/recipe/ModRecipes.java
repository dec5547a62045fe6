/*
 * Registers the polishing recipe serializer under the id "item_polishing", which matches both
 * PolishingRecipe.Serializer.ID and Type.ID.
 */
package net.valsavel.no_more_breeding.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "no_more_breeding");

    /**
     * The supplier hands back the one shared Serializer instance, the same object that
     * PolishingRecipe returns from m_7707_.
     */
    public static final RegistryObject<RecipeSerializer<PolishingRecipe>> POLISHING_SERIALIZER =
            SERIALIZERS.register("item_polishing", () -> PolishingRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
