// Stand-in for Forge's GlobalLootModifierProvider.
package net.minecraftforge.common.data;

import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import net.minecraft.data.*;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    public <T extends IGlobalLootModifier> void add(String name, T modifier) { toSerialize.put(name, modifier); }

    /**
     * Here run takes no cache and returns the written paths, while Forge's DataProvider run takes
     * a CachedOutput and returns a future.
     */
    @Override
    public List<Path> run() {
        start();
        List<Path> written = new ArrayList<>();
        JsonArray entries = new JsonArray();
        toSerialize.forEach((name, modifier) -> {
            JsonObject json = ((Codec<IGlobalLootModifier>) modifier.codec()).encode(modifier).getAsJsonObject();
            json.addProperty("type", Objects.requireNonNull(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getKey(modifier.codec()), "Unregistered codec of " + name).toString());
            written.add(output.writeJson("data/" + modid + "/loot_modifiers/" + name + ".json", json));
            entries.add(modid + ":" + name);
        });
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        written.add(output.writeJson("data/forge/loot_modifiers/global_loot_modifiers.json", list));
        return written;
    }

}
