// Stand-in for Forge's ForgeRegistry: ids to values and back, one per registry key.
package net.minecraftforge.registries;

import java.util.*;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    public static List<ForgeRegistry<?>> all() { return List.copyOf(ALL.values()); }

    public void register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        byValue.put(value, id);
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    @Override
    public ResourceLocation getKey(V value) { return byValue.get(value); }

    /**
     * An unknown id gives null here, whereas in Forge a registry with a default entry, such as
     * blocks or items, returns that default.
     */
    @Override
    public V getValue(ResourceLocation id) { return byId.get(id); }

    @Override
    public Collection<V> getValues() { return byId.values(); }

    public Collection<ResourceLocation> ids() { return byId.keySet(); }

    @Override
    public Codec<V> getCodec() {
        return Codec.of(value -> new JsonPrimitive(getKey(value).toString()), json -> {
            V value = getValue(new ResourceLocation(json.getAsString()));
            if (value == null) throw new JsonParseException("Unknown registry key in " + key.location() + ": " + json);
            return value;
        });
    }
}
