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

/**
 * Registered on the Forge event bus by annotation, so every handler in this class must be static.
 */
@Mod.EventBusSubscriber(modid = "no_more_breeding")
public class ModEvents {
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        // Each profession has its own trade table, so each branch edits only the lists of the type
        // this event was fired for.
        if (event.getType() == VillagerProfession.f_35590_) {
            // The map is keyed by villager level; get(n) returns the list of offers unlocked at
            // level n.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // Arguments run cost, result, max uses, xp, price multiplier, and they are captured by
            // the lambda below.
            int maxUses = 18; int xp = 8; float priceMult = 0.02f;

            trades.get(2).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 12),
                    new ItemStack(ModItems.TAINTED_CARROT.get(), 8), maxUses, xp, priceMult));

            // Each trade's locals need distinct names because Java forbids redeclaring a local in
            // the same scope, and lambdas capture only effectively final values.
            int r_maxUses = 18; int r_xp = 8; float r_priceMult = 0.02f;

            trades.get(1).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.TAINTED_CARROT.get(), 21),
                    new ItemStack(Items.f_42616_, 1), r_maxUses, r_xp, r_priceMult));

            int m_maxUses = 18; int m_xp = 12; float m_priceMult = 0.075f;

            trades.get(3).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 8),
                    new ItemStack(ModItems.TAINTED_FRUIT.get(), 3), m_maxUses, m_xp, m_priceMult));

            int l_maxUses = 18; int l_xp = 8; float l_priceMult = 0.02f;

            trades.get(4).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 20),
                    new ItemStack(ModBlocks.TAINTED_SAPLING.get(), 8), l_maxUses, l_xp, l_priceMult));
        }
        if (event.getType() == VillagerProfession.f_35594_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // Built once when the event fires, not per offer; every offer from this listing reuses
            // this stack.
            ItemStack costStack = EnchantedBookItem.m_41161_(
                    new EnchantmentInstance(Enchantments.f_44987_, 8));
            int maxUses = 3; int xp = 8; float priceMult = 0.01f;
            // Here costStack is passed as the result, not the cost.
            trades.get(1).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 42), costStack, maxUses, xp, priceMult));
        }
    }
}
