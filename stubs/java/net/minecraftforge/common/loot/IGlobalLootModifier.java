// Stand-in for Forge's IGlobalLootModifier.
package net.minecraftforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraftforge.registries.ForgeRegistries;

public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(conditions -> {
        JsonArray json = new JsonArray();
        for (LootItemCondition condition : conditions) json.add(condition.toJson());
        return json;
    }, json -> json.getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject).map(IGlobalLootModifier::condition).toArray(LootItemCondition[]::new));

    /**
     * Only these three condition types decode here and any other throws, while Forge's conditions
     * codec reads any registered loot condition.
     */
    private static LootItemCondition condition(JsonObject json) {
        return switch (new ResourceLocation(json.get("condition").getAsString()).toString()) {
            case "minecraft:block_state_property" -> new LootItemBlockStatePropertyCondition(ForgeRegistries.BLOCKS.getCodec().decode(json.get("block")));
            case "minecraft:random_chance" -> new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
            case "forge:loot_table_id" -> new LootTableIdCondition(new ResourceLocation(json.get("loot_table_id").getAsString()));
            default -> throw new JsonParseException("Unknown loot condition " + json);
        };
    }

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
