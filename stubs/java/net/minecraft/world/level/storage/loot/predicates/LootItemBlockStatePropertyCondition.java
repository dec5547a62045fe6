// Stand-in for Minecraft's LootItemBlockStatePropertyCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.registries.ForgeRegistries;

public record LootItemBlockStatePropertyCondition(Block block) implements LootItemCondition {
    public static Builder m_81769_(Block block) { return new Builder(block); }

    /**
     * Checks only the block, while Minecraft also matches the state's properties against the
     * condition's property predicate.
     */
    @Override
    public boolean test(LootContext context) {
        BlockState state = context.m_78953_(LootContextParams.f_81461_);
        return state != null && state.is(block);
    }

    @Override
    public JsonObject toJson() { return LootItemCondition.json("minecraft:block_state_property", "block", ForgeRegistries.BLOCKS.getCodec().encode(block)); }

    public record Builder(Block block) implements LootItemCondition.Builder {
        @Override
        public LootItemCondition m_6409_() { return new LootItemBlockStatePropertyCondition(block); }
    }
}
