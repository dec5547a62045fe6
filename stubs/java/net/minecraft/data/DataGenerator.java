// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path out) { this.output = new PackOutput(out); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /**
     * Returns the distinct written paths; Minecraft's run returns nothing and keeps a cache.
     */
    public List<Path> run() { return providers.stream().flatMap(provider -> provider.run().stream()).distinct().toList(); }
}
