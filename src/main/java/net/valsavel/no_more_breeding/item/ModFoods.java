/*
 * Holds food settings for the two tainted foods, built once at class load and used by ModItems;
 * the fruit gives a 200-tick MobEffects.f_216964_ and the carrot a 100-tick one, each applied with
 * chance 0.9.
 */
package net.valsavel.no_more_breeding.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties TAINTED_FRUIT = new FoodProperties.Builder().m_38760_(2).m_38766_()
            .m_38758_(0.3f).effect(()-> new MobEffectInstance(MobEffects.f_216964_,200), 0.9f).m_38767_();

    public static final FoodProperties TAINTED_CARROT = new FoodProperties.Builder().m_38760_(3).m_38766_()
            .m_38758_(0.4f).effect(()-> new MobEffectInstance(MobEffects.f_216964_,100), 0.9f).m_38767_();
}
