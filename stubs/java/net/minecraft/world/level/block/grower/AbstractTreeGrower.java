// Stand-in for Minecraft's AbstractTreeGrower: places the configured feature's trunk topped by its foliage, read from its JSON.
package net.minecraft.world.level.block.grower;

import java.io.*;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AbstractTreeGrower {
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    /**
     * Minecraft places the whole configured feature through its trunk and foliage placers; this
     * stacks base_height trunk blocks with one foliage block above, read from the JSON, and always
     * passes hasFlowers as false.
     */
    public boolean growTree(Level level, BlockPos pos, RandomSource random) {
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        if (key == null) return false;
        ResourceLocation id = key.location();
        String path = "data/" + id.m_135827_() + "/worldgen/configured_feature/" + id.m_135815_() + ".json";
        JsonObject config;
        try (InputStream in = AbstractTreeGrower.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return false;
            config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("config");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int height = config.getAsJsonObject("trunk_placer").get("base_height").getAsInt();
        for (int i = 0; i < height; i++) level.setBlock(pos.above(i), block(config, "trunk_provider").m_49966_());
        level.setBlock(pos.above(height), block(config, "foliage_provider").m_49966_());
        return true;
    }

    private static Block block(JsonObject config, String provider) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(config.getAsJsonObject(provider).getAsJsonObject("state").get("Name").getAsString()));
    }
}
