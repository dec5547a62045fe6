// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19590_ = new MobEffect("unluck");
    public static final MobEffect f_216964_ = new MobEffect("darkness");
}
