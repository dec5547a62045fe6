/*
 * A global loot modifier that, once LootModifier.apply has passed its conditions, swaps the whole
 * generated loot for one stack of its configured item on about half of the rolls and otherwise
 * leaves the loot alone. Its codec reads the shared conditions plus an "item" field from the item
 * registry, and codec() returns that same memoized codec.
 */
package net.valsavel.no_more_breeding.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.function.Supplier;

public class AddSusSandItemModifier extends LootModifier {
    /**
     * Memoized, so the codec is built once and every codec() call returns the same instance.
     */
    public static final Supplier<Codec<AddSusSandItemModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item)).apply(inst, AddSusSandItemModifier::new)));

    private final Item item;

    public AddSusSandItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> pGeneratedLoot, LootContext pContext) {
        // A brushed block yields only the first stack of its loot, so an appended stack would never
        // come out: the item replaces the loot instead. The conditions were checked by LootModifier.apply.
        if (pContext.m_230907_().m_188501_() < 0.5f) {
            pGeneratedLoot.clear();
            pGeneratedLoot.add(new ItemStack(this.item));
        }
        return pGeneratedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
