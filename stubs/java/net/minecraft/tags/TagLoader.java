// Stand-in for Minecraft's TagLoader: block tags read from data/*/tags/blocks, "#" references resolved.
package net.minecraft.tags;

import java.util.*;

import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class TagLoader {
    private static final Map<ResourceLocation, Set<String>> RAW = new HashMap<>();

    public static void load(Map<ResourceLocation, JsonElement> files) {
        files.forEach((id, json) -> {
            Set<String> entries = RAW.computeIfAbsent(id, k -> new HashSet<>());
            if (json.getAsJsonObject().has("replace") && json.getAsJsonObject().get("replace").getAsBoolean()) entries.clear();
            // Each value must be a plain string here, so getAsString rejects the object entries
            // with "id" and "required" fields that Minecraft's tag files also accept.
            json.getAsJsonObject().getAsJsonArray("values").forEach(v -> entries.add(v.getAsString()));
        });
    }

    public static int size() { return RAW.size(); }

    public static boolean contains(TagKey<Block> tag, Block block) {
        return contains(tag.location(), ForgeRegistries.BLOCKS.getKey(block).toString(), new HashSet<>());
    }

    private static boolean contains(ResourceLocation tag, String block, Set<ResourceLocation> seen) {
        if (!seen.add(tag)) return false;
        for (String entry : RAW.getOrDefault(tag, Set.of())) {
            if (entry.startsWith("#") ? contains(new ResourceLocation(entry.substring(1)), block, seen) : entry.equals(block)) return true;
        }
        return false;
    }
}
