// Stand-in for Minecraft's InventoryChangeTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;

public class InventoryChangeTrigger {
    /**
     * Empty here; Minecraft's instance holds slot and item predicates.
     */
    public static class TriggerInstance implements CriterionTriggerInstance {
    }
}
