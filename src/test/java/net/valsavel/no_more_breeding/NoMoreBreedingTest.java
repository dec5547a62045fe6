/*
 * JUnit tests of the mod's behaviour in a running world. Every test begins in start, which loads
 * the client through FMLLoader, takes the server level, player and client level, and places a
 * polishing station at STATION by using its item on dirt. The tests drive the station by ticking
 * the level and through its menu, screen, renderer, recipes and JEI category. They check the mod's
 * items, blocks, trades, tools, food, crops, tree and boogler, roll the loaded loot modifiers over
 * fixed seeds, and run data generation into a temporary folder. Small helpers cast registry
 * objects, build lists for one-shot comparisons and make ids in the mod's namespace.
 */
package net.valsavel.no_more_breeding;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.*;
import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.block.entity.*;
import net.valsavel.no_more_breeding.compat.PolishingCategory;
import net.valsavel.no_more_breeding.entity.custom.BooglerEntity;
import net.valsavel.no_more_breeding.item.*;
import net.valsavel.no_more_breeding.loot.AddItemModifier;
import net.valsavel.no_more_breeding.recipe.PolishingRecipe;
import net.valsavel.no_more_breeding.screen.*;
import net.valsavel.no_more_breeding.sound.ModSounds;
import net.valsavel.no_more_breeding.util.ModTags;

/**
 * The mod's jobs on the stand-in host. Each test starts the mod through the launcher's client load
 * and gets a fresh world, with a polishing station placed at STATION.
 */
class NoMoreBreedingTest {
    /**
     * The station sits on the dirt block that start places just beneath it; tests that need other
     * blocks work at x 1, 3, 5 and 9.
     */
    static final BlockPos STATION = new BlockPos(0, 64, 0);
    ServerLevel level;
    ServerPlayer player;
    Level client;
    Item ingot;

    @BeforeEach
    void start() {
        // Loading the client runs the mod's startup, so the registers are filled and the level,
        // player and client level read next exist.
        FMLLoader.client();
        level = FMLLoader.level;
        player = FMLLoader.player;
        client = Minecraft.m_91087_().f_91073_;
        ingot = ModItems.SILYRITE_INGOT.get();
        // Two blocks south of the station and one block up, near enough that the menu's m_6875_
        // check returns true in the first station test.
        player.setPos(0.5, 65, 2.5);
        level.setBlock(STATION.below(), Blocks.f_50493_.m_49966_());
        // Using the station's item on the top face of the dirt places the block above it, at
        // STATION, as a player would, which also creates its block entity.
        useOn(player, new ItemStack(ModBlocks.POLISHING_STATION.get()), STATION.below());
    }

    static void useOn(Player player, ItemStack stack, BlockPos clicked) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The hit on the UP face is what makes placed blocks land on top of the clicked one.
        stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, clicked)));
    }

    /**
     * The unchecked cast lets the data tables hold registry objects as plain Objects and still
     * hand back typed values; a wrong type only shows up where the result is used.
     */
    static <T> T get(Object registryObject) {
        return ((Supplier<T>) registryObject).get();
    }

    /**
     * Arrays.asList, unlike List.of, accepts null and mixed element types, so several expected
     * values, nulls included, can be compared in one assertEquals.
     */
    static List<Object> list(Object... values) {
        return Arrays.asList(values);
    }

    static ResourceLocation id(String path) {
        return new ResourceLocation("no_more_breeding", path);
    }

    @Test
    void theStartRegistersEverythingUnderTheModId() {
        assertInstanceOf(NoMoreBreeding.class, FMLLoader.mod);
        // Only ids in the mod's namespace are counted.
        List<ResourceLocation> blocks = ((ForgeRegistry<?>) ForgeRegistries.BLOCKS).ids().stream().filter(k -> k.m_135827_().equals("no_more_breeding")).toList();
        assertEquals(28, blocks.size());
        for (ResourceLocation block : blocks) {
            Object item = ForgeRegistries.ITEMS.getValue(block);
            // The crop and the potted flower have no item of their own; every other block's item
            // must be a BlockItem for that very block, and any other item fails the cast.
            if (List.of("tainted_carrot_crop", "potted_tainted_flower").contains(block.m_135815_())) assertNull(item);
            else assertSame(ForgeRegistries.BLOCKS.getValue(block), ((BlockItem) item).getBlock());
        }
        // The count covers the block items and every other item in the namespace.
        assertEquals(51, ((ForgeRegistry<?>) ForgeRegistries.ITEMS).ids().stream().filter(k -> k.m_135827_().equals("no_more_breeding")).count());
        // Seven entries from the mod's other registers must all exist; any missing one appears as
        // a null in the list.
        assertFalse(list(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("polishing_be")), ForgeRegistries.MENU_TYPES.getValue(id("polishing_menu")),
                ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("item_polishing")), ForgeRegistries.SOUND_EVENTS.getValue(id("eye_of_discovering_found_ore")),
                ForgeRegistries.ENTITY_TYPES.getValue(id("boogler")), ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getValue(id("add_item")),
                ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getValue(id("add_sus_sand_item"))).contains(null));
        List<?> tiers = TierSortingRegistry.getSortedTiers();
        // The silyrite tier must sort after netherite.
        assertTrue(tiers.indexOf(ModToolTiers.SILYRITE) > tiers.indexOf(Tiers.NETHERITE));
    }

    @Test
    void theCreativeTabListsItsFiftyEntriesInOrder() {
        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(id("no_more_breeding"));
        List<String> entries = tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
        // The tab shows 50 stacks, one fewer than the registered items; the checked positions put
        // the pearl first, the bound soul parchment at 23 just before silyrite ore at 24, and the
        // sapling last.
        assertEquals(list("No More Breeding", ModItems.PEARL_OF_CLONING.get(), 50, "pearl_of_cloning", "bound_soul_parchment", "silyrite_ore", "tainted_sapling"),
                list(tab.getDisplayName().getString(), tab.getIconItem().m_41720_(), entries.size(), entries.get(0), entries.get(23), entries.get(24), entries.get(49)));
    }

    // The polishing station

    IItemHandler items(Level in) {
        // Works for either side: the server level holds the handler the station uses, the client
        // level the copy filled from the block's update data.
        return in.m_7702_(STATION).getCapability(ForgeCapabilities.ITEM_HANDLER).orElseThrow();
    }

    void put(int slot, Item item, int count) {
        // insertItem with simulate false really inserts, going through the handler's own slot
        // rules.
        items(level).insertItem(slot, new ItemStack(item, count), false);
    }

    int tickAndGetProgress(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
        // Progress is read back from the block entity's saved tag under
        // polishing_station.progress, so the value checked is the one a save would keep.
        return level.m_7702_(STATION).m_187482_().m_128451_("polishing_station.progress");
    }

    PolishingStationMenu open() {
        // Using the block as the player opens the menu on the server; the open menu is then read
        // from the player's f_36096_ field.
        level.m_8055_(STATION).use(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, STATION));
        return (PolishingStationMenu) player.f_36096_;
    }

    @Test
    void anIngotPutInTheMenuIsPolishedOnThe78thTickAndTheNextStacks() {
        PolishingStationMenu menu = open();
        // Station slots 36 and 37 sit where the menu places them, at (80, 11) and (80, 59).
        assertEquals(list(true, 80, 11, 80, 59), list(menu.m_6875_(player), menu.f_38839_.get(36).x, menu.f_38839_.get(36).y, menu.f_38839_.get(37).x, menu.f_38839_.get(37).y));
        player.getInventory().items.set(0, new ItemStack(ingot, 2));
        // Inventory slot 0 is the first hotbar slot, menu slot 27, so shift-clicking it sends both
        // ingots to the station's input, slot 36.
        menu.m_7648_(player, 27);
        tickAndGetProgress(77);
        // After 77 of 78 ticks the arrow is 77 * 26 / 78 = 25 pixels tall and the output is still
        // empty.
        assertEquals(list(true, 25, true), list(menu.isCrafting(), menu.getScaledProgress(), items(level).getStackInSlot(1).m_41619_()));
        tickAndGetProgress(1);
        // The 78th tick finishes one ingot: progress drops to 0 and the output holds a refined
        // ingot.
        assertEquals(list(false, 0, ModItems.REFINED_SILYRITE_INGOT.get()), list(menu.isCrafting(), menu.getScaledProgress(), items(level).getStackInSlot(1).m_41720_()));
        tickAndGetProgress(78);
        // The second ingot needs another full 78 ticks, after which the input is empty and two
        // refined ingots stack in the output.
        assertEquals(list(0, 2), list(items(level).getStackInSlot(0).m_41613_(), items(level).getStackInSlot(1).m_41613_()));
        menu.m_7648_(player, 37);
        // Shift-clicking the output lands it in inventory index 9, the player's first
        // main-inventory slot and menu slot 0.
        assertEquals(2, player.getInventory().items.get(9).m_41613_());
    }

    @Test
    void nothingIsMadeWithoutARecipeOrRoomInTheOutputAndAnInterruptionStartsOver() {
        put(0, Items.f_42329_, 1);
        // Dirt has no recipe, so progress never starts.
        assertEquals(0, tickAndGetProgress(100));
        items(level).extractItem(0, 1, false);
        put(0, ingot, 1);
        put(1, ModItems.REFINED_SILYRITE_INGOT.get(), 64);
        // An output slot already full with 64 refined ingots leaves no room, so progress stays 0.
        assertEquals(0, tickAndGetProgress(100));
        items(level).extractItem(1, 64, false);
        put(1, Items.f_42329_, 1);
        // A different item in the output keeps the result from stacking there, so progress stays 0
        // again.
        assertEquals(0, tickAndGetProgress(100));
        items(level).extractItem(1, 1, false);
        // With the output clear, progress counts one per tick: 40 after 40.
        assertEquals(40, tickAndGetProgress(40));
        ItemStack taken = items(level).extractItem(0, 1, false);
        // Taking the input away for a single tick resets progress to 0.
        assertEquals(0, tickAndGetProgress(1));
        items(level).insertItem(0, taken, false);
        // Once the ingot is back, progress starts over: 77 after 77 more ticks, not 40 + 77.
        assertEquals(77, tickAndGetProgress(77));
    }

    @Test
    void breakingDropsTheContentsAndSavingKeepsThemWhileTheClientGetsTheUpdateTag() {
        put(0, ingot, 3);
        // The client level's copy shows the 3 ingots straight away, without any ticking, through
        // the update data sent to the client.
        assertEquals(3, items(client).getStackInSlot(0).m_41613_());
        // The block gives the client level no ticker, so only the server advances progress.
        assertNull(((EntityBlock) ModBlocks.POLISHING_STATION.get()).m_142354_(client, client.m_8055_(STATION), ModBlockEntities.POLISHING_BE.get()));
        tickAndGetProgress(10);
        CompoundTag saved = level.m_7702_(STATION).m_187482_();
        PolishingStationBlockEntity reloaded = new PolishingStationBlockEntity(STATION, level.m_8055_(STATION));
        reloaded.m_142466_(saved);
        // Loading the saved tag into a fresh block entity and saving again gives the same tag, and
        // 10 ticks left progress at 10.
        assertEquals(list(saved, 10), list(reloaded.m_187482_(), saved.m_128451_("polishing_station.progress")));
        level.destroyBlock(STATION);
        ItemStack dropped = ((ItemEntity) level.entities.get(0)).getItem();
        // Breaking removes the block entity and drops the input as one item entity of 3 ingots.
        assertEquals(list(null, ingot, 3), list(level.m_7702_(STATION), dropped.m_41720_(), dropped.m_41613_()));
    }

    @Test
    void theScreenDrawsItsBackgroundCentredAndTheArrowAsTallAsTheProgress() {
        open();
        PolishingStationScreen screen = (PolishingStationScreen) Minecraft.m_91087_().screen;
        // Both of the screen's fields f_97729_ and f_97731_ hold 10000.
        assertEquals(list(10000, 10000), list(screen.f_97729_, screen.f_97731_));
        ResourceLocation texture = id("textures/gui/polishing_station_gui.png");
        GuiGraphics graphics = new GuiGraphics();
        // The first render, with no progress, draws only the background.
        screen.m_88315_(graphics, 0, 0, 0f);
        put(0, ingot, 1);
        // 39 ticks of 78 give an arrow 39 * 26 / 78 = 13 pixels tall.
        tickAndGetProgress(39);
        screen.m_88315_(graphics, 0, 0, 0f);
        GuiGraphics.Blit background = new GuiGraphics.Blit(texture, 125, 37, 0, 0, 176, 166);
        // The background sits at (125, 37) in both renders; the arrow is drawn once, 85 right and
        // 30 down from it, 8 wide and 13 tall, taken from the texture at (176, 0).
        assertEquals(List.of(background, background, new GuiGraphics.Blit(texture, 125 + 85, 37 + 30, 176, 0, 8, 13)), graphics.blits);
    }

    @Test
    void theRendererDrawsTheOutputOrElseTheInputInTheStationsLight() {
        // Block light 7 is set on the client copy, the level the renderer reads from.
        client.setBrightness(LightLayer.BLOCK, STATION, 7);
        put(0, ingot, 2);
        // After 78 ticks the station holds one refined ingot in its output and one raw ingot still
        // in its input.
        tickAndGetProgress(78);
        for (int i = 0; i < 2; i++) {
            // Each render draws one stack; taking the output away between the two renders leaves
            // only the input to draw the second time.
            BlockEntityRenderers.create(ModBlockEntities.POLISHING_BE.get()).m_6922_((PolishingStationBlockEntity) client.m_7702_(STATION), 0f, new PoseStack(), null, 0, 0);
            items(level).extractItem(1, 1, false);
        }
        var drawn = Minecraft.m_91087_().m_91291_().drawn;
        // The light recorded for the draw puts the block light 7 set above at bit 4 and 15 at bit
        // 20.
        assertEquals(list(ModItems.REFINED_SILYRITE_INGOT.get(), 7 << 4 | 15 << 20, ingot), list(drawn.get(0).stack().m_41720_(), drawn.get(0).light(), drawn.get(1).stack().m_41720_()));
    }

    @Test
    void theRecipeIsReadFromJsonSentOverTheNetworkAndMatchesOnTheServerOnly() {
        // The first polishing recipe the recipe manager loaded yields a refined silyrite ingot.
        assertSame(ModItems.REFINED_SILYRITE_INGOT.get(), FMLLoader.RECIPES.m_44013_(PolishingRecipe.Type.INSTANCE).get(0).m_8043_(null).m_41720_());
        // The JSON uses single quotes, which Gson's lenient parser reads; it lists two
        // ingredients, yet the parsed recipe keeps only the first, with an output of 3 dirt.
        PolishingRecipe recipe = PolishingRecipe.Serializer.INSTANCE.m_6729_(null, JsonParser.parseString("{'ingredients':[{'item':"
                + "'no_more_breeding:silyrite_ingot'},{'item':'minecraft:dirt'}],'output':{'item':'minecraft:dirt','count':3}}").getAsJsonObject());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        PolishingRecipe.Serializer.INSTANCE.m_6178_(buffer, recipe);
        // The recipe is written to a buffer and read back, and both the parsed copy and the
        // re-read copy must pass the same checks.
        for (PolishingRecipe read : List.of(recipe, PolishingRecipe.Serializer.INSTANCE.m_8005_(null, buffer))) {
            assertEquals(list(1, true, false, Items.f_42329_, 3), list(read.m_7527_().size(), read.m_7527_().get(0).test(new ItemStack(ingot)),
                    read.m_7527_().get(0).test(new ItemStack(Items.f_42329_)), read.m_8043_(null).m_41720_(), read.m_8043_(null).m_41613_()));
        }
        SimpleContainer container = new SimpleContainer(2);
        container.m_6836_(0, new ItemStack(ingot));
        // One ingot in slot 0 matches in the server level but not in the client level.
        assertEquals(list(true, false), list(recipe.m_5818_(container, level), recipe.m_5818_(container, client)));
    }

    @Test
    void jeiShowsEveryPolishingRecipeInTheStationsCategory() {
        PluginLoader jei = FMLLoader.jei;
        IRecipeCategory<?> category = jei.categories.get(0);
        // The category's id, title, 176 by 85 background, and the station's item as its icon.
        assertEquals(list(id("item_polishing"), "Polishing Station", new PluginLoader.Drawable(PolishingCategory.TEXTURE, 0, 0, 176, 85, null),
                ModBlocks.POLISHING_STATION.get().m_5456_()), list(category.getRecipeType().getUid(), category.getTitle().getString(),
                category.getBackground(), ((ItemStack) ((PluginLoader.Drawable) category.getIcon()).ingredient()).m_41720_()));
        List<Object> recipes = jei.recipes.get(PolishingCategory.POLISHING_TYPE);
        // JEI holds exactly the recipes the recipe manager loaded for the polishing type.
        assertEquals(FMLLoader.RECIPES.m_44013_(PolishingRecipe.Type.INSTANCE), recipes);
        List<PluginLoader.Slot> slots = jei.slots.get(recipes.get(0));
        // JEI's input and output slots use the menu's coordinates, (80, 11) and (80, 59).
        assertEquals(list(RecipeIngredientRole.INPUT, 80, 11, ingot, RecipeIngredientRole.OUTPUT, 80, 59, ModItems.REFINED_SILYRITE_INGOT.get()),
                list(slots.get(0).role(), slots.get(0).x(), slots.get(0).y(), slots.get(0).contents().get(0).m_41720_(),
                        slots.get(1).role(), slots.get(1).x(), slots.get(1).y(), slots.get(1).contents().get(0).m_41720_()));
        // One click area on the station's screen, at (80, 30) and 20 by 30, leads to the polishing
        // recipes.
        assertEquals(List.of(new PluginLoader.ClickArea(PolishingStationScreen.class, 80, 30, 20, 30, List.of(PolishingCategory.POLISHING_TYPE))), jei.clickAreas);
    }

    // Items, blocks and trades

    String eyeAt(ItemStack eye, BlockPos clicked) {
        useOn(player, eye, clicked);
        // The eye's result is the last chat message sent to the player.
        return player.messages.get(player.messages.size() - 1).getString();
    }

    @Test
    void theEyeReportsTheValuableBelowPlaysItsSoundAndWears() throws IOException {
        ItemStack eye = new ItemStack(ModItems.EYE_OF_DISCOVERING.get());
        // It runs on a dedicated server too, which has no client classes
        assertFalse(new String(eye.m_41720_().getClass().getResourceAsStream("EyeOfDiscovering.class").readAllBytes()).contains("net/minecraft/client"));
        level.setBlock(new BlockPos(3, -20, 7), ModBlocks.SILYRITE_ORE.get().m_49966_());
        // The ore at y -20 lies straight below the clicked block at (3, 64, 7), and the message
        // gives its position.
        assertEquals("FOUND SILYRITE ORE AT (3, -20,7)", eyeAt(eye, new BlockPos(3, 64, 7)));
        List<Component> tooltip = new ArrayList<>();
        eye.m_41720_().m_7373_(eye, level, tooltip, null);
        // One found-ore sound plays, the eye takes 1 damage, its first tooltip line describes its
        // use, and m_5812_ returns true for it.
        assertEquals(list(List.of(ModSounds.EYE_OF_DISCOVERING_FOUND_ORE.get()), 1, "Use on a block to find the first valuable below it", true),
                list(level.sounds, eye.getDamageValue(), tooltip.get(0).getString(), eye.m_41720_().m_5812_(eye)));
    }

    @Test
    void anyForgeOreCountsOnlyTheFirstIsReportedAndNothingFoundStillWears() {
        ItemStack eye = new ItemStack(ModItems.EYE_OF_DISCOVERING.get());
        level.setBlock(new BlockPos(1, 10, 0), Blocks.f_50089_.m_49966_());
        level.setBlock(new BlockPos(1, -60, 0), ModBlocks.SILYRITE_ORE.get().m_49966_());
        // Diamond ore at y 10 is met first going down from y 64, so it is reported instead of the
        // silyrite ore at y -60; the data-generated valuables tag includes #forge:ores.
        assertEquals("FOUND DIAMOND ORE AT (1, 10,0)", eyeAt(eye, new BlockPos(1, 64, 0)));
        level.setBlock(new BlockPos(5, -65, 0), ModBlocks.SILYRITE_ORE.get().m_49966_());
        // Ore at y -65 is not found from y 63, so nothing is reported.
        assertEquals("NOTHING DISCOVERED", eyeAt(eye, new BlockPos(5, 63, 0)));
        // Only the find played a sound, but both uses cost durability.
        assertEquals(list(1, 2), list(level.sounds.size(), eye.getDamageValue()));
    }

    @Test
    void aRightClickBindsTheParchmentToItsLatestUserOnly() {
        ItemStack parchment = new ItemStack(ModItems.BOUND_SOUL_PARCHMENT.get());
        ServerPlayer other = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Alex"));
        for (ServerPlayer user : List.of(player, other)) {
            user.setItemInHand(InteractionHand.MAIN_HAND, parchment);
            ForgeHooks.onItemRightClick(user, InteractionHand.MAIN_HAND);
            // Each user's right click overwrites the Bound Soul tag with that user's name, so the
            // last user holds it.
            assertEquals(user.m_36316_().getName(), parchment.getTag().getString("Bound Soul"));
        }
        ItemStack unbound = new ItemStack(ModItems.UNBOUND_SOUL_PARCHMENT.get());
        other.setItemInHand(InteractionHand.MAIN_HAND, unbound);
        ForgeHooks.onItemRightClick(other, InteractionHand.MAIN_HAND);
        // The unbound parchment gets no tag at all, and the bound one answers true to m_5812_.
        assertEquals(list(null, true), list(unbound.getTag(), parchment.m_41720_().m_5812_(parchment)));
    }

    @Test
    void theFarmerAndLibrarianGetTheModsOffers() {
        // Each row holds profession, trade level, cost item and count, result and count,
        // experience and price multiplier; ModItems and ModBlocks entries are resolved through
        // item.
        Object[][] trades = {{VillagerProfession.f_35590_, 1, ModItems.TAINTED_CARROT, 21, Items.f_42616_, 1, 8, 0.02f},
                {VillagerProfession.f_35590_, 2, Items.f_42616_, 12, ModItems.TAINTED_CARROT, 8, 8, 0.02f}, {VillagerProfession.f_35590_, 3, Items.f_42616_, 8, ModItems.TAINTED_FRUIT, 3, 12, 0.075f},
                {VillagerProfession.f_35590_, 4, Items.f_42616_, 20, ModBlocks.TAINTED_SAPLING, 8, 8, 0.02f}, {VillagerProfession.f_35594_, 1, Items.f_42616_, 42, Items.ENCHANTED_BOOK, 1, 8, 0.01f}};
        for (Object[] trade : trades) {
            MerchantOffer offer = VillagerTrades.TRADES.get(trade[0]).get((int) trade[1]).get(0).getOffer(null, null);
            assertEquals(list(item(trade[2]), trade[3], item(trade[4]), trade[5], trade[6], trade[7]), list(offer.getBaseCostA().m_41720_(), offer.getBaseCostA().m_41613_(),
                    offer.getResult().m_41720_(), offer.getResult().m_41613_(), offer.getXp(), offer.getPriceMultiplier()));
        }
        // The level-1 librarian book stores a single enchantment, minecraft:fortune at lvl 8.
        MerchantOffer book = VillagerTrades.TRADES.get(VillagerProfession.f_35594_).get(1).get(0).getOffer(null, null);
        CompoundTag fortune = new CompoundTag();
        fortune.m_128359_("id", "minecraft:fortune");
        fortune.m_128405_("lvl", 8);
        assertEquals(List.of(fortune), book.getResult().getTag().getList("StoredEnchantments"));
    }

    static Item item(Object like) {
        // Accepts a plain Item or a registry object of anything ItemLike.
        return like instanceof Item item ? item : ((ItemLike) get(like)).m_5456_();
    }

    @Test
    void silyriteToolsAndArmourCarryTheirTierAndMaterial() {
        // Rows hold the tool, its attack damage and its attack speed.
        Object[][] tools = {{ModItems.SILYRITE_SWORD, 9f, -1f}, {ModItems.SILYRITE_SPEAR, 13f, -2f}, {ModItems.SILYRITE_PICKAXE, 6f, 2f},
                {ModItems.SILYRITE_AXE, 11f, -2f}, {ModItems.SILYRITE_SHOVEL, 6f, 0f}, {ModItems.SILYRITE_HOE, 7f, 0f}};
        for (Object[] tool : tools) {
            TieredItem item = get(tool[0]);
            // Every tool shares 2000 durability and the needs_silyrite_tool tag, and repairs with
            // the silyrite ingot but not with Items.f_42416_.
            assertEquals(list(tool[1], tool[2], 2000, ModTags.Blocks.NEEDS_SILYRITE_TOOL, true, false), list(item.getAttackDamage(), item.getAttackSpeed(),
                    item.getMaxDamage(), ((ForgeTier) item.getTier()).getTag(), item.isValidRepairItem(null, new ItemStack(ingot)), item.isValidRepairItem(null, new ItemStack(Items.f_42416_))));
        }
        // Rows hold the piece, its defence and its durability.
        Object[][] armour = {{ModItems.SILYRITE_HELMET, 5, 286}, {ModItems.SILYRITE_CHESTPLATE, 7, 416}, {ModItems.SILYRITE_LEGGINGS, 5, 416}, {ModItems.SILYRITE_BOOTS, 4, 338}};
        for (Object[] piece : armour) {
            ArmorItem item = get(piece[0]);
            assertEquals(list(piece[1], piece[2], true), list(item.getDefense(), item.getMaxDamage(), item.isValidRepairItem(null, new ItemStack(ingot))));
        }
    }

    @Test
    void taintedFoodFeedsAndDarkensNineTimesInTen() {
        // Rows hold the food, its nutrition, saturation modifier and effect duration.
        Object[][] foods = {{ModItems.TAINTED_FRUIT, 2, 0.3f, 200}, {ModItems.TAINTED_CARROT, 3, 0.4f, 100}};
        for (Object[] food : foods) {
            FoodProperties properties = ((Item) get(food[0])).getFoodProperties();
            MobEffectInstance effect = properties.getEffects().get(0).getFirst();
            // Both foods are fast to eat and give their effect with probability 0.9, nine times in
            // ten.
            assertEquals(list(food[1], food[2], true, MobEffects.f_216964_, food[3], 0.9f), list(properties.getNutrition(), properties.getSaturationModifier(),
                    properties.isFastFood(), effect.getEffect(), effect.getDuration(), properties.getEffects().get(0).getSecond()));
        }
    }

    @Test
    void seedsOnFarmlandPlantACropThatGrowsToAgeFiveAndNoFurther() {
        BlockPos ground = new BlockPos(9, 63, 9);
        level.setBlock(ground, Blocks.FARMLAND.m_49966_());
        useOn(player, new ItemStack(ModItems.TAINTED_CARROT_SEEDS.get()), ground);
        CropBlock crop = (CropBlock) ModBlocks.TAINTED_CARROT_CROP.get();
        // The seeds planted the crop in its default state on top of the farmland, at age 0.
        assertSame(crop.m_49966_(), level.m_8055_(ground.above(1)));
        assertEquals(0, crop.getAge(level.m_8055_(ground.above(1))));
        for (int i = 0; i < 8; i++) crop.grow(level, ground.above(1));
        // Eight grow calls still stop at age 5, and the crop's clone item is the seeds.
        assertEquals(list(5, ModItems.TAINTED_CARROT_SEEDS.get()), list(crop.getAge(level.m_8055_(ground.above(1))), crop.getCloneItemStack(level, ground, crop.m_49966_()).m_41720_()));
    }

    @Test
    void theSaplingGrowsIntoATaintedTree() {
        BlockPos sapling = new BlockPos(9, 64, 9);
        level.setBlock(sapling, ModBlocks.TAINTED_SAPLING.get().m_49966_());
        // A fixed seed makes the grown tree repeatable: five logs from the sapling upward, then
        // leaves at the sixth block.
        assertTrue(((SaplingBlock) ModBlocks.TAINTED_SAPLING.get()).advanceTree(level, sapling, RandomSource.create(1L)));
        for (int i = 0; i < 6; i++) assertSame(i < 5 ? ModBlocks.TAINTED_LOG.get() : ModBlocks.TAINTED_LEAVES.get(), level.m_8055_(sapling.above(i)).m_60734_());
    }

    @Test
    void theSpawnEggSpawnsABooglerOnTheBlock() {
        useOn(player, new ItemStack(ModItems.BOOGLER_SPAWN_EGG.get()), new BlockPos(9, 63, 9));
        BooglerEntity boogler = assertInstanceOf(BooglerEntity.class, level.entities.get(0));
        // The egg used on top of (9, 63, 9) centres the boogler at (9.5, 64, 9.5), and
        // Attributes.f_22276_ has the 10 that createAttributes sets.
        assertEquals(list(9.5, 64.0, 9.5, 10.0), list(boogler.getX(), boogler.getY(), boogler.getZ(), boogler.getAttributeValue(Attributes.f_22276_)));
    }

    @Test
    void taintedWoodBurnsWithItsClassesFigures() {
        // Rows hold block, flammability and fire spread speed; the four log and wood rows carry
        // the 5 and 5 that ModFlammableRotatedPillarBlock returns.
        Object[][] blocks = {{ModBlocks.TAINTED_PLANKS, 20, 5}, {ModBlocks.TAINTED_LEAVES, 60, 30}, {ModBlocks.TAINTED_LOG, 5, 5},
                {ModBlocks.TAINTED_WOOD, 5, 5}, {ModBlocks.STRIPPED_TAINTED_LOG, 5, 5}, {ModBlocks.STRIPPED_TAINTED_WOOD, 5, 5}};
        for (Object[] row : blocks) {
            Block block = get(row[0]);
            assertEquals(list(true, row[1], row[2]), list(block.isFlammable(null, level, STATION, null), block.getFlammability(null, level, STATION, null),
                    block.getFireSpreadSpeed(null, level, STATION, null)));
        }
    }

    // Loot modifiers and data generation

    /** The share of 4000 rolls of the table (from the block, if any, over the given loot) that end with the item. */
    double share(String table, Block block, Item item, ItemStack... loot) {
        // A fixed seed makes each share the same from run to run.
        RandomSource random = RandomSource.create(42L);
        int hits = 0;
        for (int i = 0; i < 4000; i++) {
            // The block state parameter is set only when a block is given, so chest tables roll
            // without one.
            LootContext context = new LootContext(random, new ResourceLocation(table), block == null ? Map.of() : Map.of(LootContextParams.f_81461_, block.m_49966_()));
            ObjectArrayList<ItemStack> rolled = new ObjectArrayList<>(loot);
            // Every loaded modifier runs on the loot in turn, in the manager's order.
            for (var modifier : LootModifierManager.getAllLootMods()) rolled = modifier.apply(rolled, context);
            hits += rolled.stream().anyMatch(s -> s.m_41720_() == item) ? 1 : 0;
            // With starting loot, the result either keeps its size or has become a single stack of
            // the item, the way the sus-sand modifier replaces loot.
            if (loot.length > 0) assertTrue(rolled.size() == loot.length || rolled.size() == 1 && rolled.get(0).m_41720_() == item);
        }
        return hits / 4000.0;
    }

    @Test
    void theLoadedModifiersAddTheirLootWhereTheirConditionsHold() {
        Item fruit = ModItems.TAINTED_FRUIT.get();
        // Seven modifiers are loaded, the same count the data run writes into the global list.
        assertEquals(7, LootModifierManager.getAllLootMods().size());
        // Grass yields the fruit in about 35% of rolls, the chance in its generated file; 0.03 is
        // the allowed spread.
        assertEquals(0.35, share("blocks/grass", Blocks.f_50034_, fruit), 0.03);
        // Tainted leaves yield the fruit in about 15% of rolls.
        assertEquals(0.15, share("blocks/tainted_leaves", ModBlocks.TAINTED_LEAVES.get(), fruit), 0.03);
        // Dirt never yields the fruit, jungle temple and dungeon chests always do, and village
        // chests get neither the fruit nor Items.f_265918_.
        assertEquals(list(0.0, 1.0, 1.0, 0.0), list(share("blocks/dirt", Blocks.f_50493_, fruit), share("chests/jungle_temple", null, fruit),
                share("chests/simple_dungeon", null, fruit), share("chests/village", null, fruit) + share("chests/village", null, Items.f_265918_)));
        // Items.f_265918_ turns up in about a quarter of end city rolls, and the next line checks
        // the same for nether bridge rolls.
        assertEquals(0.25, share("chests/end_city_treasure", null, Items.f_265918_), 0.03);
        assertEquals(0.25, share("chests/nether_bridge", null, Items.f_265918_), 0.03);
        // Half of the desert pyramid rolls swap the two given stacks for the fruit.
        assertEquals(0.5, share("archaeology/desert_pyramid", null, fruit, new ItemStack(Items.f_42415_), new ItemStack(Items.f_42416_)), 0.03);
    }

    @Test
    void aModifierEncodedAndDecodedKeepsItsConditionsAndItem() {
        // A 0.25 random chance and a nether bridge table condition.
        LootItemCondition[] conditions = {LootItemRandomChanceCondition.m_81927_(0.25f).m_6409_(),
                new LootTableIdCondition.Builder(new ResourceLocation("chests/nether_bridge")).m_6409_()};
        Codec<AddItemModifier> codec = AddItemModifier.CODEC.get();
        JsonElement json = codec.encodeStart(JsonOps.INSTANCE, new AddItemModifier(conditions, Items.f_265918_)).getOrThrow(false, e -> { });
        AddItemModifier back = codec.parse(JsonOps.INSTANCE, json).getOrThrow(false, e -> { });
        // Encoding the decoded modifier gives back the same JSON.
        assertEquals(json, codec.encodeStart(JsonOps.INSTANCE, back).getOrThrow(false, e -> { }));
        // The LootContext lambda fixes each random draw: 0.1 is under 0.25 and adds one stack, 0.3
        // is not and adds none, and a different table adds none whatever the draw.
        assertEquals(list(1, 0, 0), list(back.apply(new ObjectArrayList<>(), new LootContext(() -> 0.1f, new ResourceLocation("chests/nether_bridge"), Map.of())).size(),
                back.apply(new ObjectArrayList<>(), new LootContext(() -> 0.3f, new ResourceLocation("chests/nether_bridge"), Map.of())).size(),
                back.apply(new ObjectArrayList<>(), new LootContext(() -> 0.1f, new ResourceLocation("chests/end_city_treasure"), Map.of())).size()));
        json.getAsJsonObject().addProperty("item", "minecraft:no_such_item");
        // An unknown item id makes the whole parse fail rather than yield a modifier.
        assertTrue(codec.parse(JsonOps.INSTANCE, json).result().isEmpty());
    }

    static JsonObject read(Path out, String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void theDataRunWritesRecipesTagsModelsAndLootModifiers(@TempDir Path out) throws IOException {
        // The data run writes its files into the temporary folder.
        FMLLoader.data(out);
        // The expected files use single quotes, which Gson's lenient parser accepts, and are
        // compared as parsed JSON, so key order and spacing do not matter.
        Map<String, String> expected = Map.of(
                "recipes/polishing_station", "{'type':'minecraft:crafting_shaped','category':'misc','key':{'#':{'item':'no_more_breeding:silyrite_block'},"
                        + "'O':{'item':'no_more_breeding:eye_of_discovering'},'I':{'item':'minecraft:diamond'},'D':{'item':'minecraft:iron_ingot'}},"
                        + "'pattern':['###','DOD','III'],'result':{'item':'no_more_breeding:polishing_station'}}",
                "recipes/silyrite_nugget", "{'type':'minecraft:crafting_shapeless','category':'misc',"
                        + "'ingredients':[{'item':'no_more_breeding:silyrite_ingot'}],'result':{'item':'no_more_breeding:silyrite_nugget','count':9}}",
                "recipes/silyrite_ingot_from_blasting_deepslate_silyrite_ore", "{'type':'minecraft:blasting','category':'misc','group':'silyrite',"
                        + "'ingredient':{'item':'no_more_breeding:deepslate_silyrite_ore'},'result':'no_more_breeding:silyrite_ingot','experience':0.25,'cookingtime':100}",
                "tags/blocks/eye_of_discovering_valuables", "{'replace':false,'values':['no_more_breeding:silyrite_ore','#forge:ores']}",
                "tags/blocks/needs_silyrite_tool", "{'replace':false,'values':[]}",
                "loot_modifiers/tainted_fruit_from_grass", "{'conditions':[{'condition':'minecraft:block_state_property','block':'minecraft:grass'},"
                        + "{'condition':'minecraft:random_chance','chance':0.35}],'item':'no_more_breeding:tainted_fruit','type':'no_more_breeding:add_item'}");
        for (Map.Entry<String, String> file : expected.entrySet()) {
            assertEquals(JsonParser.parseString(file.getValue()), read(out, "data/no_more_breeding/" + file.getKey() + ".json"), file.getKey());
        }
        // These recipes are only checked to exist.
        for (String name : List.of("smelting_raw_silyrite", "smelting_silyrite_ore", "smelting_deepslate_silyrite_ore", "blasting_raw_silyrite", "blasting_silyrite_ore")) {
            assertTrue(Files.exists(out.resolve("data/no_more_breeding/recipes/silyrite_ingot_from_" + name + ".json")));
        }
        JsonObject crop = read(out, "assets/no_more_breeding/blockstates/tainted_carrot_crop.json").getAsJsonObject("variants");
        // One variant per crop age, 0 to 5, each pointing at its own stage model.
        assertEquals(6, crop.size());
        for (int age = 0; age <= 5; age++) {
            assertEquals("no_more_breeding:block/tainted_carrot_stage" + age, crop.getAsJsonObject("age=" + age).get("model").getAsString());
            assertEquals(JsonParser.parseString("{'parent':'minecraft:block/crop','textures':{'crop':'no_more_breeding:block/tainted_carrot_stage" + age
                    + "'},'render_type':'minecraft:cutout'}"), read(out, "assets/no_more_breeding/models/block/tainted_carrot_stage" + age + ".json"));
        }
        assertEquals(JsonParser.parseString("{'parent':'minecraft:item/generated','textures':{'layer0':'no_more_breeding:item/silyrite_ingot'}}"),
                read(out, "assets/no_more_breeding/models/item/silyrite_ingot.json"));
        // The global list names all seven loot modifiers.
        assertEquals(7, read(out, "data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries").size());
    }
}
