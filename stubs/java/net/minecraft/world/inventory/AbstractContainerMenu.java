// Stand-in for Minecraft's AbstractContainerMenu: slots, data slots sent on to the client's copy, stack moves.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> getType() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) { dataSlots.add(data); }

    public void broadcastChanges() {
        // Values are copied straight into the remote menu object, whereas Minecraft sends only the
        // changed values over the network and also syncs the slots.
        if (remote == null) return;
        for (int d = 0; d < dataSlots.size(); d++) {
            for (int i = 0; i < dataSlots.get(d).m_6499_(); i++) remote.dataSlots.get(d).m_8050_(i, dataSlots.get(d).m_6413_(i));
        }
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).is(block)
                && player.distanceToSqr(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (boolean emptyPass : new boolean[] {false, true}) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack present = slot.m_7993_();
                // Unlike Minecraft, empty slots keep filling until the stack runs out, where
                // Minecraft stops after the first empty slot, and merges here also require
                // mayPlace.
                if (emptyPass != present.m_41619_() || !slot.mayPlace(stack)) continue;
                if (!emptyPass && !ItemStack.isSameItemSameTags(present, stack)) continue;
                int room = Math.min(slot.getMaxStackSize(stack), stack.m_41741_()) - present.m_41613_();
                int count = Math.min(room, stack.m_41613_());
                if (count <= 0) continue;
                ItemStack placed = stack.m_41777_();
                placed.m_41764_(present.m_41613_() + count);
                slot.m_5852_(placed);
                stack.m_41774_(count);
                moved = true;
            }
        }
        return moved;
    }
}
