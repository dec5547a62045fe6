/*
 * A tree grower whose m_213888_ ignores the random source and the flowers flag. It always returns
 * the key of no_more_breeding:tainted_tree in Registries.f_256911_, so every tree it grows comes
 * from that one configured feature.
 */
package net.valsavel.no_more_breeding.worldgen.tree;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class TaintedTreeGrower extends AbstractTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("no_more_breeding", "tainted_tree"));
    }
}
