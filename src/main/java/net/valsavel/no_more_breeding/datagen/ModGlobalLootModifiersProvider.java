/*
 * Registers global loot modifiers under the "no_more_breeding" namespace. Each add call pairs a
 * modifier name with a modifier built from an array of loot conditions and the item to add. Some
 * entries match a block state plus a random chance, and others match a loot table ID, sometimes
 * with a random chance as well. What is done once the conditions pass is decided by
 * AddItemModifier and AddSusSandItemModifier.
 */
package net.valsavel.no_more_breeding.datagen;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.item.ModItems;
import net.valsavel.no_more_breeding.loot.AddItemModifier;
import net.valsavel.no_more_breeding.loot.AddSusSandItemModifier;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "no_more_breeding");
    }

    @Override
    protected void start() {
        // m_6409_ turns each condition builder into a LootItemCondition. This entry needs both the
        // block-state check on Blocks.f_50034_ and a random-chance condition built with 0.35f.
        this.add("tainted_fruit_from_grass", new AddItemModifier(new LootItemCondition[]
                {LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_50034_).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.35f).m_6409_()},
                ModItems.TAINTED_FRUIT.get()));

        // With no random-chance condition, the loot table ID is the only condition this modifier
        // checks.
        this.add("tainted_fruit_from_jungle_temples", new AddItemModifier(new LootItemCondition[]
                        {new LootTableIdCondition.Builder(new ResourceLocation("chests/jungle_temple")).m_6409_()},
                ModItems.TAINTED_FRUIT.get()));

        this.add("tainted_fruit_from_simple_dungeon", new AddItemModifier(new LootItemCondition[]
                        {new LootTableIdCondition.Builder(new ResourceLocation("chests/simple_dungeon")).m_6409_()},
                ModItems.TAINTED_FRUIT.get()));

        // The archaeology table uses AddSusSandItemModifier rather than AddItemModifier, so how
        // the item is added there follows that class.
        this.add("tainted_fruit_from_suspicious_sand", new AddSusSandItemModifier(new LootItemCondition[]
                {new LootTableIdCondition.Builder(new ResourceLocation("archaeology/desert_pyramid")).m_6409_()},
                ModItems.TAINTED_FRUIT.get()));

        // The random-chance condition comes before the table ID here. Both must still hold for the
        // modifier to apply.
        this.add("netherite_upgrade_from_end_city", new AddItemModifier(new LootItemCondition[]
                {LootItemRandomChanceCondition.m_81927_(0.25f).m_6409_(),
                        new LootTableIdCondition.Builder(new ResourceLocation("chests/end_city_treasure")).m_6409_()},
                Items.f_265918_));

        this.add("netherite_upgrade_from_nether_fortress", new AddItemModifier(new LootItemCondition[]
                {LootItemRandomChanceCondition.m_81927_(0.25f).m_6409_(),
                        new LootTableIdCondition.Builder(new ResourceLocation("chests/nether_bridge")).m_6409_()},
                Items.f_265918_));

        // This entry matches the custom leaves block state, with a lower chance value (0.15f) than
        // the grass entry's 0.35f.
        this.add("tainted_fruit_from_tainted_leaves", new AddItemModifier(new LootItemCondition[]
                {LootItemBlockStatePropertyCondition.m_81769_(ModBlocks.TAINTED_LEAVES.get()).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.15f).m_6409_()},
                ModItems.TAINTED_FRUIT.get()));
    }
}
