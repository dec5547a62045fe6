// Stand-in for Forge's ItemStackHandler: slots of stacks with insert, extract (simulated or not) and NBT.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    @Override
    public int getSlots() { return stacks.size(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack present = stacks.get(slot);
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        if (!present.m_41619_() && !ItemStack.isSameItemSameTags(present, stack)) return stack;
        int room = Math.min(getSlotLimit(slot), stack.m_41741_()) - present.m_41613_();
        int moved = Math.min(Math.max(room, 0), stack.m_41613_());
        if (moved == 0) return stack;
        if (!simulate) {
            ItemStack filled = stack.m_41777_();
            filled.m_41764_(present.m_41613_() + moved);
            stacks.set(slot, filled);
            onContentsChanged(slot);
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack present = stacks.get(slot);
        int taken = Math.min(Math.min(amount, present.m_41613_()), present.m_41741_());
        if (taken <= 0 || present.m_41619_()) return ItemStack.f_41583_;
        ItemStack out = present.m_41777_();
        out.m_41764_(taken);
        if (!simulate) {
            ItemStack left = present.m_41777_();
            left.m_41774_(taken);
            stacks.set(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
            onContentsChanged(slot);
        }
        return out;
    }

    @Override
    public int getSlotLimit(int slot) { return 64; }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).m_41619_()) continue;
            CompoundTag item = stacks.get(i).save(new CompoundTag());
            item.m_128405_("Slot", i);
            items.add(item);
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", items);
        nbt.m_128405_("Size", stacks.size());
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        stacks = NonNullList.m_122780_(nbt.contains("Size") ? nbt.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        for (Tag tag : nbt.getList("Items")) {
            CompoundTag item = (CompoundTag) tag;
            // Slot numbers are not range-checked here, while Forge skips items whose slot lies
            // outside the list.
            stacks.set(item.m_128451_("Slot"), ItemStack.of(item));
        }
        onLoad();
    }

    protected void onLoad() {
    }

    protected void onContentsChanged(int slot) {
    }
}
