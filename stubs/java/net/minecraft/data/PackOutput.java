// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

import com.google.gson.*;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    /**
     * Writes at once with no cache, unlike Minecraft, which saves through a cached output.
     */
    public Path writeJson(String relativePath, JsonElement json) {
        Path file = outputFolder.resolve(relativePath);
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }
}
