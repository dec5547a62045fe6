// Stand-in for Forge's ModelProvider: collects the models its helpers build, then writes them to assets/<ns>/models.
package net.minecraftforge.client.model.generators;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final String folder;
    private final Function<ResourceLocation, T> factory;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
    }

    protected abstract void registerModels();

    private ResourceLocation extendWithFolder(ResourceLocation location) {
        return location.m_135815_().contains("/") ? location : new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
    }

    public T getBuilder(String path) {
        return generatedModels.computeIfAbsent(extendWithFolder(path.contains(":") ? new ResourceLocation(path) : modLoc(path)), factory);
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    /**
     * Wraps the parent unchecked, where Forge looks it up as an existing file and throws if it is
     * missing.
     */
    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(extendWithFolder(parent)));
    }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public T cubeAll(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/cube_all"), "all", texture); }

    public T cross(String name, ResourceLocation cross) { return singleTexture(name, mcLoc("block/cross"), "cross", cross); }

    public T crop(String name, ResourceLocation crop) { return singleTexture(name, mcLoc("block/crop"), "crop", crop); }

    @Override
    public List<Path> run() {
        registerModels();
        return generatedModels.entrySet().stream().map(model -> output.writeJson("assets/" + model.getKey().m_135827_() + "/models/"
                + model.getKey().m_135815_() + ".json", model.getValue().toJson())).toList();
    }

}
