// Stand-in for Minecraft's RecipeManager: the loaded recipes by type.
package net.minecraft.world.item.crafting;

import java.util.*;

import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<RecipeType<?>, List<Recipe<?>>> byType = new LinkedHashMap<>();

    /**
     * Adds to what is already loaded rather than replacing it, and drops recipes of an unknown
     * type without logging, unlike Minecraft's reload.
     */
    public void load(Map<ResourceLocation, JsonElement> files) {
        files.forEach((id, json) -> {
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(GsonHelper.getAsString(json.getAsJsonObject(), "type")));
            Recipe<?> recipe = serializer == null ? null : serializer.m_6729_(id, json.getAsJsonObject());
            if (recipe != null) byType.computeIfAbsent(recipe.m_6671_(), t -> new ArrayList<>()).add(recipe);
        });
    }

    public int size() { return byType.values().stream().mapToInt(List::size).sum(); }

    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return List.copyOf((List<T>) (List<?>) byType.getOrDefault(type, List.of()));
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }
}
