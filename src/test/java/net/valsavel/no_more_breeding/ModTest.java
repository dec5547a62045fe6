package net.valsavel.no_more_breeding;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.loading.FMLLoader;

/**
 * Each test starts the mod through the launcher's client load and gets a fresh world.
 */
abstract class ModTest {
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void start() {
        FMLLoader.client();
        level = FMLLoader.level;
        player = FMLLoader.player;
    }

    static void useOn(Player player, ItemStack stack, BlockPos clicked) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, clicked)));
    }

    static <T> T get(Object registryObject) {
        return ((Supplier<T>) registryObject).get();
    }

    static List<Object> list(Object... values) {
        return List.of(values);
    }
}
