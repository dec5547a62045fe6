// Stand-in for Forge's LootModifierManager: loads the modifiers Forge's list names and applies them to a roll.
package net.minecraftforge.common.loot;

import java.util.*;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class LootModifierManager {
    private static final Map<ResourceLocation, IGlobalLootModifier> MODIFIERS = new LinkedHashMap<>();

    // One list file only (resources of one id override each other here), so "replace" changes nothing.
    public static void load(Map<ResourceLocation, JsonElement> files) {
        MODIFIERS.clear();
        JsonElement list = files.get(new ResourceLocation("forge", "global_loot_modifiers"));
        if (list == null) return;
        for (JsonElement entry : list.getAsJsonObject().getAsJsonArray("entries")) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            // A missing file or an unknown type throws here, while Forge logs such an entry and
            // skips it.
            JsonObject json = Objects.requireNonNull(files.get(id), "No loot modifier file for " + id).getAsJsonObject();
            Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getValue(new ResourceLocation(json.get("type").getAsString()));
            MODIFIERS.put(id, Objects.requireNonNull(codec, "Unknown loot modifier type in " + id).decode(json));
        }
    }

    public static Collection<IGlobalLootModifier> getAllLootMods() { return MODIFIERS.values(); }

    public static ObjectArrayList<ItemStack> roll(LootContext context) {
        // Loot starts as an empty list here, while Forge passes the loot table's own rolled items
        // through the modifiers.
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (IGlobalLootModifier modifier : MODIFIERS.values()) loot = modifier.apply(loot, context);
        return loot;
    }
}
