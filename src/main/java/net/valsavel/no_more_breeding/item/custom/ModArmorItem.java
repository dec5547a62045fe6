/*
 * An armour item that hands its material, slot type and properties straight to ArmorItem and adds
 * nothing of its own.
 */
package net.valsavel.no_more_breeding.item.custom;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class ModArmorItem extends ArmorItem {
    public ModArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }
}
