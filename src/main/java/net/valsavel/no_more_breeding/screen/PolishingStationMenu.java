/*
 * Links a player's inventory to a polishing station's item handler. One constructor takes the
 * block entity and its ContainerData directly; the other reads the station's position from a
 * buffer and starts from a two-value SimpleContainerData. Both add the player's 36 slots first and
 * the station's two after, so slot indices agree and the quick-move ranges line up. The two data
 * values, progress then its maximum, drive isCrafting and the arrow height in getScaledProgress.
 */
package net.valsavel.no_more_breeding.screen;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.block.entity.PolishingStationBlockEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu slots 0 to 35 are the player's (27 inventory, then 9 hotbar); 36 and 37 are the station's
 * input and output.
 */
public class PolishingStationMenu extends AbstractContainerMenu {
    private static final int PLAYER_SLOTS = 36;
    private static final int STATION_SLOTS = 2;

    public final PolishingStationBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    // Client side: the buffer holds the station's position, and the values come from the server
    public PolishingStationMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // The position read from the buffer picks the block entity out of the player's own level.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public PolishingStationMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.POLISHING_MENU.get(), pContainerId);
        this.blockEntity = (PolishingStationBlockEntity) entity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        // Player slots go in first so they take menu indices 0 to 35, the range quick-moving
        // treats as the player's.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // Same places as the JEI category draws them
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
            this.m_38897_(new SlotItemHandler(iItemHandler, 0, 80, 11));
            this.m_38897_(new SlotItemHandler(iItemHandler, 1, 80, 59));
        });

        // Adding the data lets its two values travel to the menu built on the other side.
        m_38884_(data);
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    /**
     * The arrow's height in pixels: 26 is the space between the two slots.
     */
    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        int progressArrowSize = 26;

        // Zero for either value gives 0, so nothing is divided by zero before a maximum arrives.
        // Example: 39 of 78 gives 39 * 26 / 78 = 13; 77 of 78 gives 2002 / 78, truncated to 25.
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        Slot sourceSlot = f_38839_.get(pIndex);
        if (!sourceSlot.m_6657_()) return ItemStack.f_41583_;
        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy is taken before the move because moving shrinks sourceStack in place.
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // A stack from a player slot goes to the station's slots, 36 up to 38; one from a station
        // slot goes back among the player slots, 0 up to 36. Example: the tests shift-click output
        // slot 37 and see it arrive in inventory index 9, which is menu slot 0.
        boolean fromPlayer = pIndex < PLAYER_SLOTS;
        int start = fromPlayer ? PLAYER_SLOTS : 0;
        int end = fromPlayer ? PLAYER_SLOTS + STATION_SLOTS : PLAYER_SLOTS;
        // Returning the empty stack when nothing fit reports that no move happened.
        if (!m_38903_(sourceStack, start, end, false)) {
            return ItemStack.f_41583_;
        }
        // An emptied source is replaced by the shared empty stack; a partly moved one is set back
        // so the slot registers the change.
        sourceSlot.m_5852_(sourceStack.m_41613_() == 0 ? ItemStack.f_41583_ : sourceStack);
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, ModBlocks.POLISHING_STATION.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Main inventory indices start at 9, after the hotbar's 0 to 8, and cells are 18
                // pixels apart. Example: row 1, column 2 is inventory index 20, drawn at (44,
                // 102).
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            // Hotbar indices 0 to 8 sit in one row at y 142, below the three main rows.
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
