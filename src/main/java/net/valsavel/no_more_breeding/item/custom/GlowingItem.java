/*
 * Item type whose only change from the base item is overriding m_5812_ to return true for every
 * stack.
 */
package net.valsavel.no_more_breeding.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GlowingItem extends Item {
    public GlowingItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true;
    }
}
