/*
 * Holds a two-slot item inventory for the polishing station and advances a crafting timer on each
 * tick call. tick asks the level's recipe manager for a PolishingRecipe that matches a copy of the
 * slots. While a recipe matches and the output slot can take its result, progress grows by one per
 * call; at maxProgress one input item is consumed and the result is added to the output. The data
 * object exposes progress and maxProgress to PolishingStationMenu, the tag stores inventory and
 * progress, and the capability hands out the same handler instance.
 */
package net.valsavel.no_more_breeding.block.entity;

import java.util.Optional;

import net.valsavel.no_more_breeding.recipe.PolishingRecipe;
import net.valsavel.no_more_breeding.screen.PolishingStationMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PolishingStationBlockEntity extends BlockEntity implements MenuProvider{
    private final ItemStackHandler itemHandler = new ItemStackHandler(2) { // one input slot and one output slot
    // signal updates to clients when the contents change
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            // Assumes the level field is set, so slot changes are expected only once the entity
            // sits in a level; the update call runs only when the m_5776_ check is false.
            if (!f_58857_.m_5776_()) {
                f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
            }
            
        }
     };

     // slot indices
    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;
 
    /**
     * Stays empty until onLoad creates it, so getCapability yields an empty optional before load;
     * invalidateCaps later invalidates it so holders stop using the handler.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    protected final ContainerData data;
    private int progress = 0;
    /**
     * At one step per qualifying tick, a craft takes 78 calls. maxProgress is not written to the
     * tag, so after a reload it is 78 again even if the menu set another value through data.
     */
    private int maxProgress = 78;

    public PolishingStationBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.POLISHING_BE.get(), pPos, pBlockState);
        // Index 0 maps to progress and 1 to maxProgress; other indices read 0 and writes to them
        // are ignored, and the reported count is 2.
        this.data = new ContainerData(){
            @Override
            public int m_6413_(int i) {
                return switch (i) {
                    case 0 -> PolishingStationBlockEntity.this.progress;
                    case 1 -> PolishingStationBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int i, int value) {
                switch (i) {
                    case 0 -> PolishingStationBlockEntity.this.progress = value;
                    case 1 -> PolishingStationBlockEntity.this.maxProgress = value;
                }
            }

            @Override
            public int m_6499_() {
                return 2;
            }
        };
    }

    // returns the item that should be rendered, which changes depending on whether the output slot is empty
    public ItemStack getRenderStack() {
        // The output takes precedence: with 1 item in the output and 3 in the input, the output
        // stack is shown, and the input appears only when the m_41619_ check says the output is
        // empty.
        if (!(itemHandler.getStackInSlot(OUTPUT_SLOT).m_41619_())) {
            return itemHandler.getStackInSlot(OUTPUT_SLOT);
        } else {
            return itemHandler.getStackInSlot(INPUT_SLOT);
        }
    }

    // exposes the inventory as an item handler capability
    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item handler capability is answered here, and it is empty until onLoad has run;
        // every other capability goes to the parent.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }
    @Override
    public void onLoad() {
        super.onLoad();
        // Wraps itemHandler itself, so capability users work on the live slots that tick and the
        // menu also use.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }
    
    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    // drop items at the block's position
    public void drops() {
        // Copies each slot into a temporary container because the helper at the end takes a
        // container, not an item handler.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }
    // Menu logic

    @Override
    public Component m_5446_() {
        // Same translation key as the JEI category title, so both show one name.
        return Component.m_237115_("block.no_more_breeding.polishing_station");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        // Passes the shared data so the menu reads progress and maxProgress through the index
        // mapping set up in the constructor.
        return new PolishingStationMenu(containerId, playerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // The keys "inventory" and "polishing_station.progress" must match the reads in m_142466_,
        // or saved contents and progress are lost on load.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("polishing_station.progress", progress);
        
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
        progress = nbt.m_128451_("polishing_station.progress");
    }

    /**
     * With a matching recipe that fits the output, progress rises by one and m_155232_ runs; at
     * maxProgress the item is crafted and progress returns to 0. Any call without such a recipe
     * resets progress, so removing the input at progress 40 loses that partial work.
     */
    public void tick(Level level, BlockPos pos, BlockState state) {
        if (hasRecipe()) {
            increaseCraftingProgress();
            m_155232_(level, pos, state);

            // On the 78th qualifying call progress reaches 78, so craftItem runs in that same
            // call.
            if (hasProgressFinished()) {
                craftItem();
                resetProgress();
            }
        } else {
            resetProgress();
        }
    }

    private void resetProgress() {
        progress = 0;
    }
    private void craftItem() {
        // Looks the recipe up again rather than reusing hasRecipe's result; tick calls this only
        // right after hasRecipe returned true, which keeps recipe.get() from failing.
        Optional<PolishingRecipe> recipe = getCurrentRecipe();
        ItemStack result = recipe.get().m_8043_(null);

        // Exactly one input item is consumed per craft.
        itemHandler.extractItem(INPUT_SLOT, 1, false);

        // Builds a fresh stack of the result item whose count is the current output count plus the
        // result count, e.g. 5 already in the output plus a result of 2 gives 7.
        itemHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(result.m_41720_(),
                itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + result.m_41613_()));
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // True when the output count plus count stays within the limit read from the output stack,
        // e.g. with a limit of 64, 63 + 1 passes and 63 + 2 fails.
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + count <= this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41741_();
    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        // An empty output accepts any item; otherwise the output must already hold this item, so
        // results never mix.
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41619_() || this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_150930_(item);
    }

    private boolean hasProgressFinished() {
        // Uses >= so that progress already above maxProgress, for example after maxProgress is
        // lowered through data, still finishes.
        return progress >= maxProgress;
    }

    private void increaseCraftingProgress() {
        progress++;
    }

    /**
     * Both output checks must pass so a craft never overfills or mixes the output slot; a missing
     * recipe stops here.
     */
    private boolean hasRecipe() {
        Optional<PolishingRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) {
            return false;
        }
        ItemStack result = recipe.get().m_8043_(m_58904_().m_9598_());

        return canInsertAmountIntoOutputSlot(result.m_41613_()) && canInsertItemIntoOutputSlot(result.m_41720_());
    }

    private Optional<PolishingRecipe> getCurrentRecipe() {
        // The recipe manager matches against a container, so both slots are copied in, and the
        // recipe sees the output slot as well as the input.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        // Matching is left to the level's recipe manager for PolishingRecipe.Type.INSTANCE; an
        // empty result means hasRecipe reports no craft.
        return this.f_58857_.m_7465_().m_44015_(PolishingRecipe.Type.INSTANCE, inventory, this.f_58857_);
    }

    // client data sync
    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // Builds the update packet from this entity, which is paired with the update tag below so
        // clients get the slot contents used by getRenderStack.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }
}
