// Stand-in for Forge's ModelBuilder.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final JsonObject textures = new JsonObject();
    private ModelFile parent;
    private ResourceLocation renderType;

    protected ModelBuilder(ResourceLocation location) { super(location); }

    private T self() { return (T) this; }

    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    /**
     * Stores any texture without Forge's existence check, which throws when the helper cannot find
     * the texture.
     */
    public T texture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        return self();
    }

    public T renderType(String renderType) {
        this.renderType = new ResourceLocation(renderType);
        return self();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (textures.size() > 0) json.add("textures", textures);
        if (renderType != null) json.addProperty("render_type", renderType.toString());
        return json;
    }
}
