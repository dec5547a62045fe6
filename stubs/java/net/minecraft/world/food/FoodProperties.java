// Stand-in for Minecraft's FoodProperties with Forge's effect supplier.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.effect.MobEffectInstance;

public record FoodProperties(int getNutrition, float getSaturationModifier, boolean isFastFood, List<Pair<Supplier<MobEffectInstance>, Float>> effects) {
    public List<Pair<MobEffectInstance, Float>> getEffects() {
        return effects.stream().map(e -> new Pair<>(e.getFirst().get(), e.getSecond())).toList();
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean fastFood;
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38766_() {
            fastFood = true;
            return this;
        }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(new Pair<>(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier, fastFood, List.copyOf(effects)); }
    }
}
