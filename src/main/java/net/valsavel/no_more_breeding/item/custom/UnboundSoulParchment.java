/*
 * Declares a plain item type that adds no behaviour beyond the base item.
 */
package net.valsavel.no_more_breeding.item.custom;

import net.minecraft.world.item.Item;

public class UnboundSoulParchment extends Item {

    public UnboundSoulParchment(Properties pProperties) {
        super(pProperties);
    }
}
