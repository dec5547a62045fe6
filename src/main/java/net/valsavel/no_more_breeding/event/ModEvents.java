/*
 * Adds custom villager trades when Forge fires VillagerTradesEvent for a profession. Two
 * professions, matched by reference against VillagerProfession constants, get offers appended to
 * the per-level lists from event.getTrades(). Each listing is a lambda that builds a MerchantOffer
 * whenever the game asks for one, ignoring its trader and random arguments. The class is found
 * through its EventBusSubscriber annotation, so no code here calls addCustomTrades directly.
 */
package net.valsavel.no_more_breeding.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.item.ModItems;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "no_more_breeding")
public class ModEvents {
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if (event.getType() == VillagerProfession.f_35590_) {
            // The map is keyed by villager level, so the key chosen decides from which level an
            // offer becomes available.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // Arguments run cost, result, max uses, xp, price multiplier.
            trades.get(2).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 12),
                    new ItemStack(ModItems.TAINTED_CARROT.get(), 8), 18, 8, 0.02f));

            // The reverse of the level 2 offer: 21 tainted carrots buy one Items.f_42616_.
            trades.get(1).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.TAINTED_CARROT.get(), 21),
                    new ItemStack(Items.f_42616_, 1), 18, 8, 0.02f));

            // Dearer per unit than the carrot trade: 8 Items.f_42616_ for 3 fruit, with a higher
            // price multiplier of 0.075.
            trades.get(3).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 8),
                    new ItemStack(ModItems.TAINTED_FRUIT.get(), 3), 18, 12, 0.075f));

            trades.get(4).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 20),
                    new ItemStack(ModBlocks.TAINTED_SAPLING.get(), 8), 18, 8, 0.02f));
        }
        if (event.getType() == VillagerProfession.f_35594_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // Built once per event, outside the lambda, so the lambda below passes this same
            // ItemStack object to each MerchantOffer it creates.
            ItemStack enchantedBook = EnchantedBookItem.m_41161_(
                    new EnchantmentInstance(Enchantments.f_44987_, 8));
            // Max uses 3 and multiplier 0.01 give this the fewest uses and smallest price change
            // of the trades here.
            trades.get(1).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 42), enchantedBook, 3, 8, 0.01f));
        }
    }
}
