// Stand-in for Minecraft's FriendlyByteBuf: values are read back in the order they were written.
package net.minecraft.network;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    private FriendlyByteBuf write(Object value) {
        values.add(value);
        return this;
    }

    public FriendlyByteBuf writeInt(int value) { return write(value); }

    public int readInt() { return (Integer) values.remove(); }

    public FriendlyByteBuf m_130064_(BlockPos pos) { return write(pos); }

    public BlockPos m_130135_() { return (BlockPos) values.remove(); }

    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        // Only the item and count are written here; the stack's tag is dropped, while Minecraft
        // also writes it.
        return write(stack.m_41619_() ? "" : ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()).write(stack.m_41613_());
    }

    public ItemStack m_130267_() {
        String id = (String) values.remove();
        int count = readInt();
        return id.isEmpty() ? ItemStack.f_41583_ : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count);
    }
}
