/*
 * A pathfinding mob that adds nothing to PathfinderMob's behaviour. createAttributes starts from
 * the base mob attribute builder and sets Attributes.f_22276_ to 10 and Attributes.f_22279_ to
 * 0.25; NoMoreBreeding finishes that builder and registers it for the boogler type.
 */
package net.valsavel.no_more_breeding.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class BooglerEntity extends PathfinderMob {
    public BooglerEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }
}
