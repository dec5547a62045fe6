// Stand-in for Forge's VariantBlockStateBuilder.
package net.minecraftforge.client.model.generators;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) { this.owner = owner; }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            variant(state.getValues().entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).collect(Collectors.joining(",")), mapper.apply(state));
        }
        return this;
    }

    VariantBlockStateBuilder variant(String key, ConfiguredModel... models) {
        variants.put(key, models);
        return this;
    }

    /**
     * Writes only each model's location; Forge's ConfiguredModel also carries x and y rotation,
     * uvlock and weight.
     */
    JsonObject toJson() {
        JsonObject all = new JsonObject();
        variants.forEach((key, models) -> {
            JsonArray list = new JsonArray();
            for (ConfiguredModel model : models) {
                JsonObject variant = new JsonObject();
                variant.addProperty("model", model.model().getLocation().toString());
                list.add(variant);
            }
            all.add(key, list.size() == 1 ? list.get(0) : list);
        });
        JsonObject json = new JsonObject();
        json.add("variants", all);
        return json;
    }
}
