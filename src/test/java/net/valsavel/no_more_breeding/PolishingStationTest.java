package net.valsavel.no_more_breeding;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.items.IItemHandler;
import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.block.entity.ModBlockEntities;
import net.valsavel.no_more_breeding.block.entity.PolishingStationBlockEntity;
import net.valsavel.no_more_breeding.item.ModItems;
import net.valsavel.no_more_breeding.recipe.PolishingRecipe;
import net.valsavel.no_more_breeding.screen.PolishingStationMenu;
import net.valsavel.no_more_breeding.screen.PolishingStationScreen;

class PolishingStationTest extends ModTest {
    final BlockPos pos = new BlockPos(0, 64, 0);
    PolishingStationBlockEntity station;
    Level client;

    @BeforeEach
    void placeStation() {
        player.setPos(0.5, 65, 2.5);
        level.setBlock(pos.below(), Blocks.f_50493_.m_49966_());
        useOn(player, new ItemStack(ModBlocks.POLISHING_STATION.get()), pos.below());
        station = (PolishingStationBlockEntity) level.m_7702_(pos);
        client = Minecraft.m_91087_().f_91073_;
    }

    IItemHandler items(Level in) {
        return in.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER).orElseThrow();
    }

    void put(int slot, Item item, int count) {
        items(level).insertItem(slot, new ItemStack(item, count), false);
    }

    int progress() {
        return station.m_187482_().m_128451_("polishing_station.progress");
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    PolishingStationMenu open() {
        level.m_8055_(pos).use(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, pos));
        return (PolishingStationMenu) player.f_36096_;
    }

    @Test
    void anIngotPutInTheMenuIsPolishedOnThe78thTickAndTheNextStacks() {
        PolishingStationMenu menu = open();
        assertInstanceOf(PolishingStationScreen.class, Minecraft.m_91087_().screen);
        assertTrue(menu.m_6875_(player));
        player.getInventory().items.set(0, new ItemStack(ModItems.SILYRITE_INGOT.get(), 2));
        menu.m_7648_(player, 27);
        tick(77);
        assertTrue(items(level).getStackInSlot(1).m_41619_());
        assertEquals(list(true, 77 * 26 / 78), list(menu.isCrafting(), menu.getScaledProgress()));
        tick(1);
        assertSame(ModItems.REFINED_SILYRITE_INGOT.get(), items(level).getStackInSlot(1).m_41720_());
        assertEquals(list(false, 0), list(menu.isCrafting(), menu.getScaledProgress()));
        tick(78);
        assertEquals(list(0, 2), list(items(level).getStackInSlot(0).m_41613_(), items(level).getStackInSlot(1).m_41613_()));
        menu.m_7648_(player, 37);
        assertEquals(2, player.getInventory().items.get(9).m_41613_());
    }

    @Test
    void nothingIsMadeWithoutARecipeOrRoomInTheOutputAndAnInterruptionStartsOver() {
        put(0, Items.f_42329_, 1);
        tick(100);
        assertEquals(0, progress());
        items(level).extractItem(0, 1, false);
        put(0, ModItems.SILYRITE_INGOT.get(), 1);
        put(1, ModItems.REFINED_SILYRITE_INGOT.get(), 64);
        tick(100);
        assertEquals(0, progress());
        items(level).extractItem(1, 64, false);
        put(1, Items.f_42329_, 1);
        tick(100);
        assertEquals(0, progress());
        items(level).extractItem(1, 1, false);
        tick(40);
        assertEquals(40, progress());
        ItemStack taken = items(level).extractItem(0, 1, false);
        tick(1);
        assertEquals(0, progress());
        items(level).insertItem(0, taken, false);
        tick(77);
        assertTrue(items(level).getStackInSlot(1).m_41619_());
    }

    @Test
    void breakingDropsTheContentsAndSavingKeepsThemWhileTheClientGetsTheUpdateTag() {
        put(0, ModItems.SILYRITE_INGOT.get(), 3);
        assertEquals(3, items(client).getStackInSlot(0).m_41613_());
        assertNull(((EntityBlock) ModBlocks.POLISHING_STATION.get()).m_142354_(client, client.m_8055_(pos), ModBlockEntities.POLISHING_BE.get()));
        tick(10);
        CompoundTag saved = station.m_187482_();
        PolishingStationBlockEntity reloaded = new PolishingStationBlockEntity(pos, station.m_58900_());
        reloaded.m_142466_(saved);
        assertEquals(saved, reloaded.m_187482_());
        assertEquals(10, saved.m_128451_("polishing_station.progress"));
        level.destroyBlock(pos);
        assertNull(level.m_7702_(pos));
        ItemStack dropped = ((ItemEntity) level.entities.get(0)).getItem();
        assertEquals(list(ModItems.SILYRITE_INGOT.get(), 3), list(dropped.m_41720_(), dropped.m_41613_()));
    }

    @Test
    void theScreenDrawsItsBackgroundCentredAndTheArrowAsTallAsTheProgress() {
        open();
        PolishingStationScreen screen = (PolishingStationScreen) Minecraft.m_91087_().screen;
        assertEquals(list(10000, 10000), list(screen.f_97729_, screen.f_97731_));
        GuiGraphics idle = new GuiGraphics();
        screen.m_88315_(idle, 0, 0, 0f);
        ResourceLocation texture = new ResourceLocation("no_more_breeding", "textures/gui/polishing_station_gui.png");
        int x = (427 - 176) / 2;
        int y = (240 - 166) / 2;
        assertEquals(List.of(new GuiGraphics.Blit(texture, x, y, 0, 0, 176, 166)), idle.blits);
        put(0, ModItems.SILYRITE_INGOT.get(), 1);
        tick(39);
        GuiGraphics crafting = new GuiGraphics();
        screen.m_88315_(crafting, 0, 0, 0f);
        assertEquals(new GuiGraphics.Blit(texture, x + 85, y + 30, 176, 0, 8, 13), crafting.blits.get(1));
    }

    @Test
    void theRendererDrawsTheOutputOrElseTheInputInTheStationsLight() {
        client.setBrightness(LightLayer.BLOCK, pos, 7);
        client.setBrightness(LightLayer.SKY, pos, 12);
        put(0, ModItems.SILYRITE_INGOT.get(), 2);
        tick(78);
        for (int i = 0; i < 2; i++) {
            BlockEntityRenderers.create(ModBlockEntities.POLISHING_BE.get()).m_6922_((PolishingStationBlockEntity) client.m_7702_(pos), 0f, new PoseStack(), null, 0, 0);
            items(level).extractItem(1, 1, false);
        }
        assertEquals(list(ModItems.REFINED_SILYRITE_INGOT.get(), LightTexture.m_109885_(7, 12), ModItems.SILYRITE_INGOT.get()), list(
                Minecraft.m_91087_().m_91291_().drawn.get(0).stack().m_41720_(), Minecraft.m_91087_().m_91291_().drawn.get(0).light(),
                Minecraft.m_91087_().m_91291_().drawn.get(1).stack().m_41720_()));
    }

    @Test
    void theRecipeIsReadFromJsonSentOverTheNetworkAndMatchesOnTheServerOnly() {
        assertSame(ModItems.REFINED_SILYRITE_INGOT.get(), FMLLoader.RECIPES.m_44013_(PolishingRecipe.Type.INSTANCE).get(0).m_8043_(null).m_41720_());
        PolishingRecipe recipe = PolishingRecipe.Serializer.INSTANCE.m_6729_(StartTest.id("test"), JsonParser.parseString("{\"ingredients\":[{\"item\":"
                + "\"no_more_breeding:silyrite_ingot\"},{\"item\":\"minecraft:dirt\"}],\"output\":{\"item\":\"no_more_breeding:refined_silyrite_ingot\",\"count\":3}}").getAsJsonObject());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        PolishingRecipe.Serializer.INSTANCE.m_6178_(buffer, recipe);
        PolishingRecipe back = PolishingRecipe.Serializer.INSTANCE.m_8005_(StartTest.id("test"), buffer);
        for (PolishingRecipe read : List.of(recipe, back)) {
            assertEquals(list(1, true, false, ModItems.REFINED_SILYRITE_INGOT.get(), 3), list(read.m_7527_().size(), read.m_7527_().get(0).test(
                    new ItemStack(ModItems.SILYRITE_INGOT.get())), read.m_7527_().get(0).test(new ItemStack(Items.f_42329_)), read.m_8043_(null).m_41720_(), read.m_8043_(null).m_41613_()));
        }
        SimpleContainer container = new SimpleContainer(2);
        container.m_6836_(0, new ItemStack(ModItems.SILYRITE_INGOT.get()));
        assertEquals(list(true, false), list(recipe.m_5818_(container, level), recipe.m_5818_(container, client)));
    }
}
