// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.List;

public interface DataProvider {
    List<Path> run();

}
