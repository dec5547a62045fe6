/*
 * Binds a parchment to a player. When a right-click event reaches the handler and the stack in
 * hand is the bound soul parchment, the player's name is written into the stack's tag data under
 * the key "Bound Soul".
 */
package net.valsavel.no_more_breeding.item.custom;

import net.valsavel.no_more_breeding.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BoundSoulParchment extends Item {

    public BoundSoulParchment(Properties pProperties) {
        super(pProperties);
    }

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack itemStack = event.getItemStack();

        // The handler receives right-clicks with any item, so this check limits the write to
        // parchment stacks. Clicking again overwrites the stored name.
        if (itemStack.m_41720_() == ModItems.BOUND_SOUL_PARCHMENT.get()) {
            // Access or create the item's NBT data
            CompoundTag itemNBT = itemStack.m_41784_();

            // Store the player's username in the item's NBT
            String playerName = player.m_36316_().getName();
            itemNBT.m_128359_("Bound Soul", playerName);
        }
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true;
    }
}
