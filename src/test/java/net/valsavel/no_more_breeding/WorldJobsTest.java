package net.valsavel.no_more_breeding;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeTier;
import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.entity.custom.BooglerEntity;
import net.valsavel.no_more_breeding.item.ModItems;
import net.valsavel.no_more_breeding.sound.ModSounds;
import net.valsavel.no_more_breeding.util.ModTags;

class WorldJobsTest extends ModTest {
    final BlockPos ground = new BlockPos(0, 63, 0);

    String eyeAt(ItemStack eye, BlockPos clicked) {
        useOn(player, eye, clicked);
        return player.messages.get(player.messages.size() - 1).getString();
    }

    @Test
    void theEyeReportsTheValuableBelowPlaysItsSoundAndWears() {
        ItemStack eye = new ItemStack(ModItems.EYE_OF_DISCOVERING.get());
        level.setBlock(new BlockPos(3, -20, 7), ModBlocks.SILYRITE_ORE.get().m_49966_());
        assertEquals("FOUND SILYRITE ORE AT (3, -20,7)", eyeAt(eye, new BlockPos(3, 64, 7)));
        assertEquals(List.of(ModSounds.EYE_OF_DISCOVERING_FOUND_ORE.get()), level.sounds);
        assertEquals(1, eye.getDamageValue());
        List<Component> tooltip = new ArrayList<>();
        eye.m_41720_().m_7373_(eye, level, tooltip, null);
        assertEquals("Use on a block to find the first valuable below it", tooltip.get(0).getString());
        assertTrue(eye.m_41720_().m_5812_(eye));
    }

    @Test
    void anyForgeOreCountsOnlyTheFirstIsReportedAndNothingFoundStillWears() {
        ItemStack eye = new ItemStack(ModItems.EYE_OF_DISCOVERING.get());
        level.setBlock(new BlockPos(0, 10, 0), Blocks.f_50089_.m_49966_());
        level.setBlock(new BlockPos(0, -60, 0), ModBlocks.SILYRITE_ORE.get().m_49966_());
        assertEquals("FOUND DIAMOND ORE AT (0, 10,0)", eyeAt(eye, new BlockPos(0, 64, 0)));
        level.setBlock(new BlockPos(5, -65, 0), ModBlocks.SILYRITE_ORE.get().m_49966_());
        assertEquals("NOTHING DISCOVERED", eyeAt(eye, new BlockPos(5, 63, 0)));
        assertEquals(list(1, 2), list(level.sounds.size(), eye.getDamageValue()));
    }

    @Test
    void aRightClickBindsTheParchmentToItsLatestUserOnly() {
        ItemStack parchment = new ItemStack(ModItems.BOUND_SOUL_PARCHMENT.get());
        ServerPlayer other = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Alex"));
        for (ServerPlayer user : List.of(player, other)) {
            user.setItemInHand(InteractionHand.MAIN_HAND, parchment);
            ForgeHooks.onItemRightClick(user, InteractionHand.MAIN_HAND);
            assertEquals(user.m_36316_().getName(), parchment.getTag().getString("Bound Soul"));
        }
        assertTrue(parchment.m_41720_().m_5812_(parchment));
        ItemStack unbound = new ItemStack(ModItems.UNBOUND_SOUL_PARCHMENT.get());
        other.setItemInHand(InteractionHand.MAIN_HAND, unbound);
        ForgeHooks.onItemRightClick(other, InteractionHand.MAIN_HAND);
        assertNull(unbound.getTag());
    }

    @Test
    void silyriteToolsAndArmourCarryTheirTierAndMaterial() {
        Object[][] tools = {{ModItems.SILYRITE_SWORD, 9f, -1f}, {ModItems.SILYRITE_SPEAR, 13f, -2f}, {ModItems.SILYRITE_PICKAXE, 6f, 2f},
                {ModItems.SILYRITE_AXE, 11f, -2f}, {ModItems.SILYRITE_SHOVEL, 6f, 0f}, {ModItems.SILYRITE_HOE, 7f, 0f}};
        for (Object[] tool : tools) {
            TieredItem item = get(tool[0]);
            assertEquals(list(tool[1], tool[2], 2000, ModTags.Blocks.NEEDS_SILYRITE_TOOL, true, false), list(item.getAttackDamage(), item.getAttackSpeed(),
                    item.getMaxDamage(), ((ForgeTier) item.getTier()).getTag(), item.isValidRepairItem(new ItemStack(item), new ItemStack(ModItems.SILYRITE_INGOT.get())),
                    item.isValidRepairItem(new ItemStack(item), new ItemStack(Items.f_42416_))));
        }
        Object[][] armour = {{ModItems.SILYRITE_HELMET, 5, 286}, {ModItems.SILYRITE_CHESTPLATE, 7, 416}, {ModItems.SILYRITE_LEGGINGS, 5, 416}, {ModItems.SILYRITE_BOOTS, 4, 338}};
        for (Object[] piece : armour) {
            ArmorItem item = get(piece[0]);
            assertEquals(list(piece[1], piece[2], true), list(item.getDefense(), item.getMaxDamage(),
                    item.isValidRepairItem(new ItemStack(item), new ItemStack(ModItems.SILYRITE_INGOT.get()))));
        }
    }

    @Test
    void taintedFoodFeedsAndDarkensNineTimesInTen() {
        Object[][] foods = {{ModItems.TAINTED_FRUIT.get(), 2, 0.3f, 200}, {ModItems.TAINTED_CARROT.get(), 3, 0.4f, 100}};
        for (Object[] food : foods) {
            FoodProperties properties = ((Item) food[0]).getFoodProperties();
            MobEffectInstance effect = properties.getEffects().get(0).getFirst();
            assertEquals(list(food[1], food[2], true, MobEffects.f_216964_, food[3], 0.9f), list(properties.getNutrition(), properties.getSaturationModifier(),
                    properties.isFastFood(), effect.getEffect(), effect.getDuration(), properties.getEffects().get(0).getSecond()));
        }
    }

    @Test
    void seedsOnFarmlandPlantACropThatGrowsToAgeFiveAndNoFurther() {
        level.setBlock(ground, Blocks.FARMLAND.m_49966_());
        useOn(player, new ItemStack(ModItems.TAINTED_CARROT_SEEDS.get()), ground);
        CropBlock crop = (CropBlock) ModBlocks.TAINTED_CARROT_CROP.get();
        assertSame(crop.m_49966_(), level.m_8055_(ground.above(1)));
        assertEquals(0, crop.getAge(level.m_8055_(ground.above(1))));
        for (int i = 0; i < 8; i++) crop.grow(level, ground.above(1));
        assertEquals(5, crop.getAge(level.m_8055_(ground.above(1))));
        assertSame(ModItems.TAINTED_CARROT_SEEDS.get(), crop.getCloneItemStack(level, ground.above(1), crop.m_49966_()).m_41720_());
    }

    @Test
    void theSaplingGrowsIntoATaintedTree() {
        BlockPos sapling = ground.above(1);
        level.setBlock(sapling, ModBlocks.TAINTED_SAPLING.get().m_49966_());
        assertTrue(((SaplingBlock) ModBlocks.TAINTED_SAPLING.get()).advanceTree(level, sapling, RandomSource.create(1L)));
        for (int i = 0; i < 5; i++) assertTrue(level.m_8055_(sapling.above(i)).is(ModBlocks.TAINTED_LOG.get()));
        assertTrue(level.m_8055_(sapling.above(5)).is(ModBlocks.TAINTED_LEAVES.get()));
    }

    @Test
    void theSpawnEggSpawnsABooglerOnTheBlock() {
        useOn(player, new ItemStack(ModItems.BOOGLER_SPAWN_EGG.get()), ground);
        BooglerEntity boogler = assertInstanceOf(BooglerEntity.class, level.entities.get(0));
        assertEquals(list(0.5, 64.0, 0.5, 10.0), list(boogler.getX(), boogler.getY(), boogler.getZ(), boogler.getAttributeValue(Attributes.f_22276_)));
    }

    @Test
    void taintedWoodBurnsWithItsClassesFigures() {
        Object[][] blocks = {{ModBlocks.TAINTED_PLANKS, 20, 5}, {ModBlocks.TAINTED_LEAVES, 60, 30}, {ModBlocks.TAINTED_LOG, 5, 5},
                {ModBlocks.TAINTED_WOOD, 5, 5}, {ModBlocks.STRIPPED_TAINTED_LOG, 5, 5}, {ModBlocks.STRIPPED_TAINTED_WOOD, 5, 5}};
        for (Object[] row : blocks) {
            Block block = get(row[0]);
            assertEquals(list(true, row[1], row[2]), list(block.isFlammable(block.m_49966_(), level, ground, null),
                    block.getFlammability(block.m_49966_(), level, ground, null), block.getFireSpreadSpeed(block.m_49966_(), level, ground, null)));
        }
    }
}
