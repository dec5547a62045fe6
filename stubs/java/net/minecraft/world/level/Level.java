// Stand-in for Minecraft's Level: blocks, ticking block entities, light, and records of updates, sounds and entities.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements BlockGetter {
    private final boolean clientSide;
    private final RecipeManager recipeManager;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<LightLayer, Map<BlockPos, Integer>> light = new HashMap<>();
    public final List<BlockPos> blockUpdates = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Player> players = new ArrayList<>();
    public Level client;

    protected Level(boolean clientSide, RecipeManager recipeManager) {
        this.clientSide = clientSide;
        this.recipeManager = recipeManager;
    }

    public boolean m_5776_() { return clientSide; }

    public RecipeManager m_7465_() { return recipeManager; }

    /**
     * Always the empty registry access, unlike Minecraft's level, which returns the loaded
     * registries.
     */
    public RegistryAccess m_9598_() { return RegistryAccess.EMPTY; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Takes no flags, returns nothing and sends no neighbour updates, unlike Minecraft; it mirrors
     * each change into the client level and copies the update tag across instead of sending
     * packets.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        if (old == state) return;
        if (state.is(Blocks.AIR)) blocks.remove(pos);
        else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
            blockEntity.onLoad();
        }
        if (client != null) {
            client.setBlock(pos, state);
            if (m_7702_(pos) != null) client.m_7702_(pos).m_142466_(m_7702_(pos).m_5995_());
        }
    }

    public void destroyBlock(BlockPos pos) { setBlock(pos, Blocks.AIR.m_49966_()); }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) removed.invalidateCaps();
    }

    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = m_8055_(blockEntity.m_58899_());
            if (state.m_60734_() instanceof EntityBlock block) {
                BlockEntityTicker ticker = block.m_142354_(this, state, blockEntity.getType());
                if (ticker != null) ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
        for (Player player : players) {
            if (player.f_36096_ != null) player.f_36096_.broadcastChanges();
        }
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        blockUpdates.add(pos);
        if (client == null || client.m_7702_(pos) == null || m_7702_(pos) == null) return;
        if (m_7702_(pos).m_58483_() instanceof ClientboundBlockEntityDataPacket packet && packet.getTag() != null) {
            client.m_7702_(pos).m_142466_(packet.getTag());
        }
    }

    public void m_214150_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, long seed) {
        sounds.add(sound);
    }

    public void addFreshEntity(Entity entity) { entities.add(entity); }

    public void setBrightness(LightLayer layer, BlockPos pos, int value) { light.computeIfAbsent(layer, l -> new HashMap<>()).put(pos, value); }

    /**
     * Unset positions give 15 for sky and 0 for block light, and nothing spreads, unlike
     * Minecraft's light engine.
     */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        return light.getOrDefault(layer, Map.of()).getOrDefault(pos, layer == LightLayer.SKY ? 15 : 0);
    }
}
