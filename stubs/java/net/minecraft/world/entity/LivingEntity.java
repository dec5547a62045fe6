// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type == null ? null : DefaultAttributes.getSupplier(type);
    }

    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }

    /**
     * Swing is a no-op here, unlike Minecraft, which animates the arm.
     */
    public void m_21190_(InteractionHand hand) {
    }

    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
}
