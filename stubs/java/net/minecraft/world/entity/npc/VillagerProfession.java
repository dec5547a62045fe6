// Stand-in for Minecraft's VillagerProfession.
package net.minecraft.world.entity.npc;

import java.util.List;

public record VillagerProfession(String name) {
    public static final VillagerProfession f_35590_ = new VillagerProfession("farmer");
    public static final VillagerProfession f_35594_ = new VillagerProfession("librarian");
    /**
     * Lists only these two; Minecraft's professions come from a registry.
     */
    public static final List<VillagerProfession> ALL = List.of(f_35590_, f_35594_);
}
