package net.valsavel.no_more_breeding;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.compat.PolishingCategory;
import net.valsavel.no_more_breeding.item.ModItems;
import net.valsavel.no_more_breeding.item.ModToolTiers;
import net.valsavel.no_more_breeding.recipe.PolishingRecipe;
import net.valsavel.no_more_breeding.screen.PolishingStationScreen;

class StartTest extends ModTest {
    static ResourceLocation id(String path) {
        return new ResourceLocation("no_more_breeding", path);
    }

    @Test
    void theStartRegistersEverythingUnderTheModId() {
        assertInstanceOf(NoMoreBreeding.class, FMLLoader.mod);
        List<ResourceLocation> blocks = ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).ids().stream().filter(k -> k.m_135827_().equals("no_more_breeding")).toList();
        assertEquals(28, blocks.size());
        for (ResourceLocation block : blocks) {
            Object item = ForgeRegistries.ITEMS.getValue(block);
            if (List.of("tainted_carrot_crop", "potted_tainted_flower").contains(block.m_135815_())) assertNull(item);
            else assertSame(ForgeRegistries.BLOCKS.getValue(block), ((BlockItem) item).getBlock());
        }
        assertEquals(51, ((ForgeRegistry<?>) ForgeRegistries.ITEMS).ids().stream().filter(k -> k.m_135827_().equals("no_more_breeding")).count());
        for (Object registered : list(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("polishing_be")), ForgeRegistries.MENU_TYPES.getValue(id("polishing_menu")),
                ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("item_polishing")), ForgeRegistries.SOUND_EVENTS.getValue(id("eye_of_discovering_found_ore")),
                ForgeRegistries.ENTITY_TYPES.getValue(id("boogler")), ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getValue(id("add_item")),
                ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getValue(id("add_sus_sand_item")))) {
            assertNotNull(registered);
        }
        List<?> tiers = TierSortingRegistry.getSortedTiers();
        assertTrue(tiers.indexOf(ModToolTiers.SILYRITE) > tiers.indexOf(Tiers.NETHERITE));
    }

    @Test
    void theCreativeTabListsItsFiftyEntriesInOrder() {
        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(id("no_more_breeding"));
        assertEquals("No More Breeding", tab.getDisplayName().getString());
        assertSame(ModItems.PEARL_OF_CLONING.get(), tab.getIconItem().m_41720_());
        List<String> entries = tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
        assertEquals(50, entries.size());
        assertEquals(List.of("pearl_of_cloning", "eye_of_discovering"), entries.subList(0, 2));
        assertEquals(List.of("bound_soul_parchment", "silyrite_ore"), entries.subList(23, 25));
        assertEquals(List.of("stripped_tainted_wood", "tainted_sapling"), entries.subList(48, 50));
    }

    @Test
    void jeiShowsEveryPolishingRecipeInTheStationsCategory() {
        PluginLoader jei = FMLLoader.jei;
        IRecipeCategory<?> category = jei.categories.get(0);
        assertEquals(id("item_polishing"), category.getRecipeType().getUid());
        assertEquals("Polishing Station", category.getTitle().getString());
        assertEquals(new PluginLoader.Drawable(PolishingCategory.TEXTURE, 0, 0, 176, 85, null), category.getBackground());
        assertSame(ModBlocks.POLISHING_STATION.get().m_5456_(), ((ItemStack) ((PluginLoader.Drawable) category.getIcon()).ingredient()).m_41720_());
        List<Object> recipes = jei.recipes.get(PolishingCategory.POLISHING_TYPE);
        assertEquals(FMLLoader.RECIPES.m_44013_(PolishingRecipe.Type.INSTANCE), recipes);
        List<PluginLoader.Slot> slots = jei.slots.get(recipes.get(0));
        assertEquals(list(RecipeIngredientRole.INPUT, 80, 11, ModItems.SILYRITE_INGOT.get(), RecipeIngredientRole.OUTPUT, 80, 59, ModItems.REFINED_SILYRITE_INGOT.get()),
                list(slots.get(0).role(), slots.get(0).x(), slots.get(0).y(), slots.get(0).contents().get(0).m_41720_(),
                        slots.get(1).role(), slots.get(1).x(), slots.get(1).y(), slots.get(1).contents().get(0).m_41720_()));
        assertEquals(List.of(new PluginLoader.ClickArea(PolishingStationScreen.class, 80, 30, 20, 30, List.of(PolishingCategory.POLISHING_TYPE))), jei.clickAreas);
    }

    static void assertOffer(VillagerProfession profession, int tradeLevel, Object... expected) {
        MerchantOffer offer = VillagerTrades.TRADES.get(profession).get(tradeLevel).get(0).getOffer(null, null);
        assertEquals(List.of(expected), list(offer.getBaseCostA().m_41720_(), offer.getBaseCostA().m_41613_(), offer.getResult().m_41720_(),
                offer.getResult().m_41613_(), offer.getMaxUses(), offer.getXp(), offer.getPriceMultiplier()));
    }

    @Test
    void theFarmerAndLibrarianGetTheModsOffers() {
        assertOffer(VillagerProfession.f_35590_, 1, ModItems.TAINTED_CARROT.get(), 21, Items.f_42616_, 1, 18, 8, 0.02f);
        assertOffer(VillagerProfession.f_35590_, 2, Items.f_42616_, 12, ModItems.TAINTED_CARROT.get(), 8, 18, 8, 0.02f);
        assertOffer(VillagerProfession.f_35590_, 3, Items.f_42616_, 8, ModItems.TAINTED_FRUIT.get(), 3, 18, 12, 0.075f);
        assertOffer(VillagerProfession.f_35590_, 4, Items.f_42616_, 20, ModBlocks.TAINTED_SAPLING.get().m_5456_(), 8, 18, 8, 0.02f);
        assertTrue(VillagerTrades.TRADES.get(VillagerProfession.f_35590_).get(5).isEmpty());
        assertOffer(VillagerProfession.f_35594_, 1, Items.f_42616_, 42, Items.ENCHANTED_BOOK, 1, 3, 8, 0.01f);
        CompoundTag book = (CompoundTag) VillagerTrades.TRADES.get(VillagerProfession.f_35594_).get(1).get(0).getOffer(null, null)
                .getResult().getTag().getList("StoredEnchantments").get(0);
        assertEquals(list("minecraft:fortune", 8), list(book.getString("id"), book.m_128451_("lvl")));
    }
}
