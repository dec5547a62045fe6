// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public List<Path> run() {
        Map<String, JsonObject> files = new LinkedHashMap<>();
        m_245200_(recipe -> {
            String path = "data/" + recipe.id().m_135827_() + "/recipes/" + recipe.id().m_135815_() + ".json";
            if (files.putIfAbsent(path, recipe.json()) != null) throw new IllegalStateException("Duplicate recipe " + recipe.id());
        });
        return files.entrySet().stream().map(file -> output.writeJson(file.getKey(), file.getValue())).toList();
    }


    /**
     * The item is ignored in this stub; Minecraft's version builds a trigger that tests for that
     * item.
     */
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { return new InventoryChangeTrigger.TriggerInstance(); }

    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }

    protected static String m_176632_(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_(); }
}
