package net.valsavel.no_more_breeding;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.common.loot.LootTableIdCondition;
import net.minecraftforge.fml.loading.FMLLoader;
import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.item.ModItems;
import net.valsavel.no_more_breeding.loot.AddItemModifier;

/**
 * The loot modifiers the build generated and the client load read back, and a data run of its own.
 */
class GeneratedDataTest extends ModTest {
    static final int ROLLS = 4000;
    final RandomSource random = RandomSource.create(42L);

    /** Rolls the table (broken from the block, if any) and returns the share of stacks of the item. */
    double share(String table, Block block, Item item) {
        int hits = 0;
        for (int i = 0; i < ROLLS; i++) {
            Map<?, ?> params = block == null ? Map.of() : Map.of(LootContextParams.f_81461_, block.m_49966_());
            for (ItemStack stack : LootModifierManager.roll(new LootContext(random, new ResourceLocation(table), (Map) params))) hits += stack.m_41720_() == item ? 1 : 0;
        }
        return (double) hits / ROLLS;
    }

    @Test
    void theLoadedModifiersAddTheirLootWhereTheirConditionsHold() {
        assertEquals(7, LootModifierManager.getAllLootMods().size());
        assertEquals(0.35, share("blocks/grass", Blocks.f_50034_, ModItems.TAINTED_FRUIT.get()), 0.03);
        assertEquals(0.15, share("blocks/tainted_leaves", ModBlocks.TAINTED_LEAVES.get(), ModItems.TAINTED_FRUIT.get()), 0.03);
        assertEquals(0.0, share("blocks/dirt", Blocks.f_50493_, ModItems.TAINTED_FRUIT.get()));
        assertEquals(list(1.0, 1.0), list(share("chests/jungle_temple", null, ModItems.TAINTED_FRUIT.get()), share("chests/simple_dungeon", null, ModItems.TAINTED_FRUIT.get())));
        assertEquals(0.25, share("chests/end_city_treasure", null, Items.f_265918_), 0.03);
        assertEquals(0.25, share("chests/nether_bridge", null, Items.f_265918_), 0.03);
        assertEquals(0.0, share("chests/village", null, Items.f_265918_) + share("chests/village", null, ModItems.TAINTED_FRUIT.get()));
        assertEquals(0.5, share("archaeology/desert_pyramid", null, ModItems.TAINTED_FRUIT.get()), 0.03);
    }

    @Test
    void theSuspiciousSandReplacesItsLootInsteadOfAddingToIt() {
        int replaced = 0;
        for (int i = 0; i < ROLLS; i++) {
            ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(Items.f_42415_), new ItemStack(Items.f_42416_));
            LootContext context = new LootContext(random, new ResourceLocation("archaeology/desert_pyramid"), Map.of());
            for (var modifier : LootModifierManager.getAllLootMods()) loot = modifier.apply(loot, context);
            assertTrue(loot.size() == 2 || loot.size() == 1 && loot.get(0).m_41720_() == ModItems.TAINTED_FRUIT.get(), loot::toString);
            replaced += loot.size() == 1 ? 1 : 0;
        }
        assertEquals(0.5, (double) replaced / ROLLS, 0.03);
    }

    @Test
    void aModifierEncodedAndDecodedKeepsItsConditionsAndItem() {
        LootItemCondition[] conditions = {LootItemRandomChanceCondition.m_81927_(0.25f).m_6409_(),
                new LootTableIdCondition.Builder(new ResourceLocation("chests/nether_bridge")).m_6409_()};
        Codec<AddItemModifier> codec = AddItemModifier.CODEC.get();
        JsonElement json = codec.encodeStart(JsonOps.INSTANCE, new AddItemModifier(conditions, Items.f_265918_)).getOrThrow(false, e -> { });
        AddItemModifier back = codec.parse(JsonOps.INSTANCE, json).getOrThrow(false, e -> { });
        assertEquals(json, codec.encodeStart(JsonOps.INSTANCE, back).getOrThrow(false, e -> { }));
        assertEquals(list(1, 0, 0), list(back.apply(new ObjectArrayList<>(), new LootContext(() -> 0.1f, new ResourceLocation("chests/nether_bridge"), Map.of())).size(),
                back.apply(new ObjectArrayList<>(), new LootContext(() -> 0.3f, new ResourceLocation("chests/nether_bridge"), Map.of())).size(),
                back.apply(new ObjectArrayList<>(), new LootContext(() -> 0.1f, new ResourceLocation("chests/end_city_treasure"), Map.of())).size()));
        json.getAsJsonObject().addProperty("item", "minecraft:no_such_item");
        assertTrue(codec.parse(JsonOps.INSTANCE, json).result().isEmpty());
    }

    static JsonObject read(Path out, String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    static List<String> values(JsonObject json, String key) {
        return json.getAsJsonArray(key).asList().stream().map(JsonElement::getAsString).toList();
    }

    @Test
    void theDataRunWritesRecipesTagsModelsAndLootModifiers(@TempDir Path out) throws IOException {
        List<Path> written = FMLLoader.data(out);
        assertTrue(written.contains(out.resolve("data/no_more_breeding/recipes/silyrite_block.json")));
        JsonObject station = read(out, "data/no_more_breeding/recipes/polishing_station.json");
        assertEquals(List.of("###", "DOD", "III"), values(station, "pattern"));
        assertEquals(list("minecraft:crafting_shaped", "minecraft:diamond", "no_more_breeding:eye_of_discovering"), list(station.get("type").getAsString(),
                station.getAsJsonObject("key").getAsJsonObject("I").get("item").getAsString(), station.getAsJsonObject("key").getAsJsonObject("O").get("item").getAsString()));
        assertEquals(2, read(out, "data/no_more_breeding/recipes/silyrite_rod.json").getAsJsonObject("result").get("count").getAsInt());
        assertEquals("minecraft:crafting_shapeless", read(out, "data/no_more_breeding/recipes/silyrite_nugget.json").get("type").getAsString());
        for (String input : List.of("raw_silyrite", "silyrite_ore", "deepslate_silyrite_ore")) {
            JsonObject smelting = read(out, "data/no_more_breeding/recipes/silyrite_ingot_from_smelting_" + input + ".json");
            JsonObject blasting = read(out, "data/no_more_breeding/recipes/silyrite_ingot_from_blasting_" + input + ".json");
            assertEquals(list("minecraft:smelting", 200, 0.25f, "no_more_breeding:" + input, "minecraft:blasting", 100, "no_more_breeding:silyrite_ingot"),
                    list(smelting.get("type").getAsString(), smelting.get("cookingtime").getAsInt(), smelting.get("experience").getAsFloat(),
                            smelting.getAsJsonObject("ingredient").get("item").getAsString(), blasting.get("type").getAsString(),
                            blasting.get("cookingtime").getAsInt(), blasting.get("result").getAsString()));
        }
        assertEquals(List.of("no_more_breeding:silyrite_ore", "#forge:ores"), values(read(out, "data/no_more_breeding/tags/blocks/eye_of_discovering_valuables.json"), "values"));
        assertTrue(values(read(out, "data/minecraft/tags/blocks/mineable/pickaxe.json"), "values").contains("no_more_breeding:polishing_station"));
        assertEquals(List.of(), values(read(out, "data/no_more_breeding/tags/blocks/needs_silyrite_tool.json"), "values"));
        JsonObject crop = read(out, "assets/no_more_breeding/blockstates/tainted_carrot_crop.json").getAsJsonObject("variants");
        assertEquals(6, crop.size());
        for (int age = 0; age <= 5; age++) {
            JsonObject model = read(out, "assets/no_more_breeding/models/block/tainted_carrot_stage" + age + ".json");
            assertEquals(list("no_more_breeding:block/tainted_carrot_stage" + age, "no_more_breeding:block/tainted_carrot_stage" + age, "minecraft:cutout"), list(
                    crop.getAsJsonObject("age=" + age).get("model").getAsString(), model.getAsJsonObject("textures").get("crop").getAsString(), model.get("render_type").getAsString()));
        }
        JsonObject ingot = read(out, "assets/no_more_breeding/models/item/silyrite_ingot.json");
        assertEquals(list("minecraft:item/generated", "no_more_breeding:item/silyrite_ingot"), list(ingot.get("parent").getAsString(), ingot.getAsJsonObject("textures").get("layer0").getAsString()));
        assertEquals(7, values(read(out, "data/forge/loot_modifiers/global_loot_modifiers.json"), "entries").size());
        JsonObject grass = read(out, "data/no_more_breeding/loot_modifiers/tainted_fruit_from_grass.json");
        assertEquals(list("no_more_breeding:add_item", "no_more_breeding:tainted_fruit"), list(grass.get("type").getAsString(), grass.get("item").getAsString()));
    }
}
