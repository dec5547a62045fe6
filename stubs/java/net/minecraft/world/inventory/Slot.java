// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack m_7993_() { return container.m_8020_(slot); }

    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    /**
     * Empty here, while Minecraft marks the container changed.
     */
    public void m_6654_() {
    }

    public void m_142406_(Player player, ItemStack stack) {
    }

    public boolean mayPlace(ItemStack stack) { return true; }

    /**
     * Unlike Minecraft's, there is no cap from the container's own limit.
     */
    public int getMaxStackSize(ItemStack stack) { return stack.m_41741_(); }
}
