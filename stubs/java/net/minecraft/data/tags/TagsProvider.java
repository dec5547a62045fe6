// Stand-in for Minecraft's TagsProvider.
package net.minecraft.data.tags;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registry = registry;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(values(tag)); }

    protected JsonArray values(TagKey<T> tag) { return tags.computeIfAbsent(tag, key -> new JsonArray()); }

    @Override
    public List<Path> run() {
        // Entries are written without checking that they exist; Minecraft fails the run for
        // missing references.
        m_6577_(lookupProvider.join());
        return tags.entrySet().stream().map(tag -> {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", tag.getValue());
            return output.writeJson("data/" + tag.getKey().location().m_135827_() + "/tags/" + registry.location().m_135815_() + "s/"
                    + tag.getKey().location().m_135815_() + ".json", json);
        }).toList();
    }


    public static class TagAppender<T> {
        protected final JsonArray values;

        protected TagAppender(JsonArray values) { this.values = values; }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
