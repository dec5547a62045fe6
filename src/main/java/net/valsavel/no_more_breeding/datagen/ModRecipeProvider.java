/*
 * Declares this mod's crafting and cooking recipes for silyrite materials, armor, tools and
 * building blocks, and for tainted wood and soil, and hands every one of them to a
 * Consumer<FinishedRecipe>. The overridden m_245200_ receives that consumer as pWriter. Shaped and
 * shapeless recipes reach it through builder chains that end in m_176498_(pWriter). Cooking
 * recipes reach it through two static helpers that both delegate to m_245809_, which loops over a
 * source list and gives each recipe an explicit id. The only shared state is the static
 * SILYRITE_SMELTABLES list, and every recipe here uses RecipeCategory.MISC.
 */
package net.valsavel.no_more_breeding.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.valsavel.no_more_breeding.block.ModBlocks;
import net.valsavel.no_more_breeding.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

/**
 * The class declares none of m_176602_, m_125977_ or m_176632_, so those calls resolve to
 * inherited static members, and every builder chain below depends on them.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Sources for the ingot's cooking recipes: one raw item and two ore blocks. List.of gives an
     * immutable list that rejects null elements. Because it is a static initializer, the three
     * .get() calls run once when the class is initialized, not on each generation pass, so those
     * entries must already be obtainable at that moment.
     */
    private static final List<ItemLike> SILYRITE_SMELTABLES = List.of(ModItems.RAW_SILYRITE.get(),
            ModBlocks.SILYRITE_ORE.get(), ModBlocks.DEEPSLATE_SILYRITE_ORE.get());

    /**
     * Holds no state of its own and only forwards the PackOutput to the superclass.
     */
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Builds each recipe in turn and passes it on. The writer is reached only through the final
     * call of each chain, or through the cooking helpers. A chain that drops its closing
     * m_176498_(pWriter) still compiles, but its builder is discarded and nothing is emitted.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Produces one recipe per SILYRITE_SMELTABLES entry through serializer f_44092_, with id
        // suffix "_from_blasting" and cooking time 100. The next call repeats this with f_44091_,
        // "_from_smelting" and 200. That gives 3 + 3 = 6 ingot recipes, all in group "silyrite"
        // and all passing 0.25f as pExperience.
        m_245412_(pWriter, SILYRITE_SMELTABLES, RecipeCategory.MISC,
                ModItems.SILYRITE_INGOT.get(), 0.25f, 100, "silyrite");
        m_246272_(pWriter, SILYRITE_SMELTABLES, RecipeCategory.MISC,
                ModItems.SILYRITE_INGOT.get(), 0.25f, 200, "silyrite");

        // Nine ingots fill all nine cells. The shapeless SILYRITE_INGOT recipe further down passes
        // 9, which matches the nine '#' cells here, so block and ingots convert in both directions
        // at the same ratio.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.SILYRITE_BLOCK.get())
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Same full-grid layout as the plain block, using refined ingots. The shapeless
        // REFINED_SILYRITE_INGOT recipe at the end passes 9 to match.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.REFINED_SILYRITE_BLOCK.get())
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.REFINED_SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.REFINED_SILYRITE_INGOT.get()), m_125977_(ModItems.REFINED_SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Full grid of raw silyrite. It pairs with the shapeless RAW_SILYRITE recipe that passes 9
        // back.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.RAW_SILYRITE_BLOCK.get())
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.RAW_SILYRITE.get())
                .m_126132_(m_176602_(ModItems.RAW_SILYRITE.get()), m_125977_(ModItems.RAW_SILYRITE.get()))
                .m_176498_(pWriter);

        // Eight ingots ring a single f_42591_ in the centre. Each of the two distinct inputs gets
        // its own m_126132_ call, which is the pattern every multi-ingredient recipe here follows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.EYE_OF_DISCOVERING.get())
                .m_126130_("###")
                .m_126130_("#I#")
                .m_126130_("###")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126127_('I', Items.f_42591_)
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_126132_(m_176602_(Items.f_42591_), m_125977_(Items.f_42591_))
                .m_176498_(pWriter);

        // Six ingots in a staircase shape. This is the m_246608_ form, which takes a trailing
        // count argument, here 4. The one-argument m_245327_ form used elsewhere has no such
        // argument.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.SILYRITE_STAIRS.get(), 4)
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Only the bottom string holds ingots, three '#' cells, with 6 as the trailing count. The
        // two blank strings contain only spaces, and no character is bound to a space.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.SILYRITE_SLAB.get(), 6)
                .m_126130_("   ")
                .m_126130_("   ")
                .m_126130_("###")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Two full rows of ingots, six cells, with 6 as the trailing count.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.SILYRITE_WALL.get(), 6)
                .m_126130_("   ")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Two ingots side by side in the bottom string. The other cells are spaces.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.SILYRITE_PRESSURE_PLATE.get())
                .m_126130_("   ")
                .m_126130_("   ")
                .m_126130_("## ")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Six ingots in two columns across all three strings, with 3 as the trailing count.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.SILYRITE_DOOR.get(), 3)
                .m_126130_("## ")
                .m_126130_("## ")
                .m_126130_("## ")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // A two-by-two block of ingots, with 2 as the trailing count. The tainted wood recipes
        // below use the same layout with a log as the ingredient, so the recipes differ only by
        // ingredient.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.SILYRITE_TRAPDOOR.get(), 2)
                .m_126130_("   ")
                .m_126130_("## ")
                .m_126130_("## ")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Four tainted logs in a two-by-two block, with 4 as the trailing count. The planks recipe
        // further down also consumes TAINTED_LOG but is shapeless with a single log, so the two
        // recipes need different inputs.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.TAINTED_WOOD.get(), 4)
                .m_126130_("   ")
                .m_126130_("## ")
                .m_126130_("## ")
                .m_126127_('#', ModBlocks.TAINTED_LOG.get())
                .m_126132_(m_176602_(ModBlocks.TAINTED_LOG.get()), m_125977_(ModBlocks.TAINTED_LOG.get()))
                .m_176498_(pWriter);

        // Same two-by-two layout as the recipe above, using the stripped log instead.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.STRIPPED_TAINTED_WOOD.get(), 4)
                .m_126130_("   ")
                .m_126130_("## ")
                .m_126130_("## ")
                .m_126127_('#', ModBlocks.STRIPPED_TAINTED_LOG.get())
                .m_126132_(m_176602_(ModBlocks.STRIPPED_TAINTED_LOG.get()), m_125977_(ModBlocks.STRIPPED_TAINTED_LOG.get()))
                .m_176498_(pWriter);

        // Four ingots plus a silyrite block in the top centre. The 'O' character is bound to a
        // block here, while in the tool recipes further down 'O' means an ingot. Key letters only
        // mean what their own chain binds them to.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_HELMET.get())
                .m_126130_("#O#")
                .m_126130_("# #")
                .m_126130_("   ")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126127_('O', ModBlocks.SILYRITE_BLOCK.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_126132_(m_176602_(ModBlocks.SILYRITE_BLOCK.get()), m_125977_(ModBlocks.SILYRITE_BLOCK.get()))
                .m_176498_(pWriter);

        // Uses three inputs: ingots down the sides, blocks in the top corners, and f_42418_ in the
        // top middle. Each input gets its own m_126132_ call.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_LEGGINGS.get())
                .m_126130_("OIO")
                .m_126130_("# #")
                .m_126130_("# #")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126127_('O', ModBlocks.SILYRITE_BLOCK.get())
                .m_126127_('I', Items.f_42418_)
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_126132_(m_176602_(ModBlocks.SILYRITE_BLOCK.get()), m_125977_(ModBlocks.SILYRITE_BLOCK.get()))
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(pWriter);

        // Combines plain ingots, one silyrite block in the centre and two refined ingots on top,
        // so the recipe draws on both the plain and the refined lines.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_CHESTPLATE.get())
                .m_126130_("I I")
                .m_126130_("#O#")
                .m_126130_("###")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126127_('O', ModBlocks.SILYRITE_BLOCK.get())
                .m_126127_('I', ModItems.REFINED_SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_126132_(m_176602_(ModBlocks.SILYRITE_BLOCK.get()), m_125977_(ModBlocks.SILYRITE_BLOCK.get()))
                .m_126132_(m_176602_(ModItems.REFINED_SILYRITE_INGOT.get()), m_125977_(ModItems.REFINED_SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Ingots in the middle string and f_42418_ in the bottom corners. The top string is blank.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_BOOTS.get())
                .m_126130_("   ")
                .m_126130_("# #")
                .m_126130_("I I")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126127_('I', Items.f_42418_)
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(pWriter);

        // Two ingots stacked vertically in the left column, with 2 as the trailing count. The rod
        // made here is an input to the sword, tools, fence and fence gate below, and reaches those
        // recipes only through crafting.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.SILYRITE_ROD.get(), 2)
                .m_126130_("   ")
                .m_126130_("#  ")
                .m_126130_("#  ")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // From top to bottom down the centre column: an ingot, then a silyrite block, then a rod.
        // The shovel below uses the same column, but with rods in both lower cells, so the two
        // recipes never need the same inputs.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_SWORD.get())
                .m_126130_(" O ")
                .m_126130_(" I ")
                .m_126130_(" # ")
                .m_126127_('#', ModItems.SILYRITE_ROD.get())
                .m_126127_('O', ModItems.SILYRITE_INGOT.get())
                .m_126127_('I', ModBlocks.SILYRITE_BLOCK.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_ROD.get()), m_125977_(ModItems.SILYRITE_ROD.get()))
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_126132_(m_176602_(ModBlocks.SILYRITE_BLOCK.get()), m_125977_(ModBlocks.SILYRITE_BLOCK.get()))
                .m_176498_(pWriter);

        // An ingot, f_42418_ and another ingot across the top, over two rods down the centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_PICKAXE.get())
                .m_126130_("OIO")
                .m_126130_(" # ")
                .m_126130_(" # ")
                .m_126127_('#', ModItems.SILYRITE_ROD.get())
                .m_126127_('O', ModItems.SILYRITE_INGOT.get())
                .m_126127_('I', Items.f_42418_)
                .m_126132_(m_176602_(ModItems.SILYRITE_ROD.get()), m_125977_(ModItems.SILYRITE_ROD.get()))
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(pWriter);

        // Two refined silyrite blocks across the top left over two rods. Because of this, the hoe
        // needs eighteen refined ingots' worth of material, given the nine-ingot block recipe
        // above.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_HOE.get())
                .m_126130_("OO ")
                .m_126130_(" # ")
                .m_126130_(" # ")
                .m_126127_('#', ModItems.SILYRITE_ROD.get())
                .m_126127_('O', ModBlocks.REFINED_SILYRITE_BLOCK.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_ROD.get()), m_125977_(ModItems.SILYRITE_ROD.get()))
                .m_126132_(m_176602_(ModBlocks.REFINED_SILYRITE_BLOCK.get()), m_125977_(ModBlocks.REFINED_SILYRITE_BLOCK.get()))
                .m_176498_(pWriter);

        // Three ingots in an L shape around the upper rod, and a second rod below it.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_AXE.get())
                .m_126130_("OO ")
                .m_126130_("O# ")
                .m_126130_(" # ")
                .m_126127_('#', ModItems.SILYRITE_ROD.get())
                .m_126127_('O', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_ROD.get()), m_125977_(ModItems.SILYRITE_ROD.get()))
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // One ingot over two rods down the centre column.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_SHOVEL.get())
                .m_126130_(" O ")
                .m_126130_(" # ")
                .m_126130_(" # ")
                .m_126127_('#', ModItems.SILYRITE_ROD.get())
                .m_126127_('O', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_ROD.get()), m_125977_(ModItems.SILYRITE_ROD.get()))
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // A diagonal from top right to bottom left: f_42418_ at the top, then two silyrite blocks.
        // '#' is bound to f_42418_ here, not to an ingot as in most recipes.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SILYRITE_SPEAR.get())
                .m_126130_("  #")
                .m_126130_(" O ")
                .m_126130_("O  ")
                .m_126127_('#', Items.f_42418_)
                .m_126127_('O', ModBlocks.SILYRITE_BLOCK.get())
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_126132_(m_176602_(ModBlocks.SILYRITE_BLOCK.get()), m_125977_(ModBlocks.SILYRITE_BLOCK.get()))
                .m_176498_(pWriter);

        // Ingots on the outer columns and rods in the middle, across the lower two strings, with 3
        // as the trailing count. The fence gate below uses the identical layout with the two
        // bindings swapped (rods outside, ingots inside), so their inputs differ.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.SILYRITE_FENCE.get(), 3)
                .m_126130_("   ")
                .m_126130_("#O#")
                .m_126130_("#O#")
                .m_126127_('#', ModItems.SILYRITE_INGOT.get())
                .m_126127_('O', ModItems.SILYRITE_ROD.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_126132_(m_176602_(ModItems.SILYRITE_ROD.get()), m_125977_(ModItems.SILYRITE_ROD.get()))
                .m_176498_(pWriter);

        // Uses the same strings as the fence with rods on the outside and ingots in the middle. It
        // uses the one-argument m_245327_ form.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.SILYRITE_FENCE_GATE.get())
                .m_126130_("   ")
                .m_126130_("#O#")
                .m_126130_("#O#")
                .m_126127_('#', ModItems.SILYRITE_ROD.get())
                .m_126127_('O', ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_ROD.get()), m_125977_(ModItems.SILYRITE_ROD.get()))
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Combines four kinds of input: three silyrite blocks on top, f_42416_ either side of an
        // eye of discovering, and three f_42415_ on the bottom. The eye comes from its own recipe
        // above, which in turn needs ingots.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.POLISHING_STATION.get())
                .m_126130_("###")
                .m_126130_("DOD")
                .m_126130_("III")
                .m_126127_('#', ModBlocks.SILYRITE_BLOCK.get())
                .m_126127_('O', ModItems.EYE_OF_DISCOVERING.get())
                .m_126127_('I', Items.f_42415_)
                .m_126127_('D', Items.f_42416_)
                .m_126132_(m_176602_(ModBlocks.SILYRITE_BLOCK.get()), m_125977_(ModBlocks.SILYRITE_BLOCK.get()))
                .m_126132_(m_176602_(ModItems.EYE_OF_DISCOVERING.get()), m_125977_(ModItems.EYE_OF_DISCOVERING.get()))
                .m_126132_(m_176602_(Items.f_42415_), m_125977_(Items.f_42415_))
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(pWriter);

        // Eight tainted biomass surround f_42799_. The mud and dirt recipes below use the same
        // ring of biomass and differ only in the centre item, so each recipe depends on the centre
        // item being different.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.TAINTED_SAPLING.get())
                .m_126130_("DDD")
                .m_126130_("DOD")
                .m_126130_("DDD")
                .m_126127_('O', Items.f_42799_)
                .m_126127_('D', ModItems.TAINTED_BIOMASS.get())
                .m_126132_(m_176602_(Items.f_42799_), m_125977_(Items.f_42799_))
                .m_126132_(m_176602_(ModItems.TAINTED_BIOMASS.get()), m_125977_(ModItems.TAINTED_BIOMASS.get()))
                .m_176498_(pWriter);

        // Same biomass ring with f_220216_ in the centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.TAINTED_MUD.get())
                .m_126130_("DDD")
                .m_126130_("DOD")
                .m_126130_("DDD")
                .m_126127_('O', Items.f_220216_)
                .m_126127_('D', ModItems.TAINTED_BIOMASS.get())
                .m_126132_(m_176602_(Items.f_220216_), m_125977_(Items.f_220216_))
                .m_126132_(m_176602_(ModItems.TAINTED_BIOMASS.get()), m_125977_(ModItems.TAINTED_BIOMASS.get()))
                .m_176498_(pWriter);

        // Same biomass ring with f_42329_ in the centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.TAINTED_DIRT.get())
                .m_126130_("DDD")
                .m_126130_("DOD")
                .m_126130_("DDD")
                .m_126127_('O', Items.f_42329_)
                .m_126127_('D', ModItems.TAINTED_BIOMASS.get())
                .m_126132_(m_176602_(Items.f_42329_), m_125977_(Items.f_42329_))
                .m_126132_(m_176602_(ModItems.TAINTED_BIOMASS.get()), m_125977_(ModItems.TAINTED_BIOMASS.get()))
                .m_176498_(pWriter);

        // One silyrite block with 9 as the trailing count. This reverses the full-grid block
        // recipe above.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SILYRITE_INGOT.get(), 9)
                .m_126209_(ModBlocks.SILYRITE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.SILYRITE_BLOCK.get()), m_125977_(ModBlocks.SILYRITE_BLOCK.get()))
                .m_176498_(pWriter);

        // One refined ingot with 9 as the trailing count. No recipe here turns refined nuggets
        // back into an ingot.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.REFINED_SILYRITE_NUGGET.get(), 9)
                .m_126209_(ModItems.REFINED_SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.REFINED_SILYRITE_INGOT.get()), m_125977_(ModItems.REFINED_SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // One ingot plus one nugget, with no count argument. Because it needs two different items,
        // it does not overlap the nugget recipe below, which takes a single ingot.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModBlocks.SILYRITE_BUTTON.get())
                .m_126209_(ModItems.SILYRITE_INGOT.get())
                .m_126209_(ModItems.SILYRITE_NUGGET.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_126132_(m_176602_(ModItems.SILYRITE_NUGGET.get()), m_125977_(ModItems.SILYRITE_NUGGET.get()))
                .m_176498_(pWriter);

        // One raw silyrite block with 9 as the trailing count. This reverses the raw block's
        // full-grid recipe.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.RAW_SILYRITE.get(), 9)
                .m_126209_(ModBlocks.RAW_SILYRITE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.RAW_SILYRITE_BLOCK.get()), m_125977_(ModBlocks.RAW_SILYRITE_BLOCK.get()))
                .m_176498_(pWriter);

        // A lone ingot with 9 as the trailing count. The button recipe above needs an extra nugget
        // beside the ingot, so a lone ingot matches only this recipe.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SILYRITE_NUGGET.get(), 9)
                .m_126209_(ModItems.SILYRITE_INGOT.get())
                .m_126132_(m_176602_(ModItems.SILYRITE_INGOT.get()), m_125977_(ModItems.SILYRITE_INGOT.get()))
                .m_176498_(pWriter);

        // Needs both f_42405_ and f_42584_ together, with 4 as the trailing count.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.PEARL_OF_CLONING.get(), 4)
                .m_126209_(Items.f_42405_)
                .m_126209_(Items.f_42584_)
                .m_126132_(m_176602_(Items.f_42405_), m_125977_(Items.f_42405_))
                .m_126132_(m_176602_(Items.f_42584_), m_125977_(Items.f_42584_))
                .m_176498_(pWriter);

        // A single tainted log with 4 as the trailing count. The two-by-two wood recipe above
        // needs four logs, so the two recipes do not compete for the same input.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModBlocks.TAINTED_PLANKS.get(), 4)
                .m_126209_(ModBlocks.TAINTED_LOG.get())
                .m_126132_(m_176602_(ModBlocks.TAINTED_LOG.get()), m_125977_(ModBlocks.TAINTED_LOG.get()))
                .m_176498_(pWriter);

        // One refined silyrite block with 9 as the trailing count, reversing its full-grid recipe.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.REFINED_SILYRITE_INGOT.get(), 9)
                .m_126209_(ModBlocks.REFINED_SILYRITE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.REFINED_SILYRITE_BLOCK.get()), m_125977_(ModBlocks.REFINED_SILYRITE_BLOCK.get()))
                .m_176498_(pWriter);
    }

    /**
     * Fixes the serializer to f_44091_ and the id suffix to "_from_smelting", and passes every
     * other argument through to m_245809_ unchanged.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer,
                                    List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult,
                                    float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult,
                pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * Same as the helper above, but with serializer f_44092_ and suffix "_from_blasting". The two
     * helpers differ only in those two values.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer,
                                    List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult,
                                    float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult,
                pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Emits one cooking recipe per element of pIngredients. An empty list emits nothing, and a
     * null list throws NullPointerException at the for-each. The pRecipeName argument is the
     * suffix that keeps the smelting and blasting ids apart.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer,List<ItemLike> pIngredients, RecipeCategory pCategory,
                                    ItemLike pResult, float pExperience, int cookingTime, String pGroup, String pRecipeName) {

        // Iterates in list order, so SILYRITE_SMELTABLES yields three recipes per helper call: raw
        // item, ore, then deepslate ore.
        for (ItemLike itemlike : pIngredients) {
            // Wraps only the current item in the Ingredient, so each source becomes a separate
            // recipe instead of one recipe accepting all three. The id is built as
            // "no_more_breeding:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike).
            // For RAW_SILYRITE through the smelting helper, that is the prefix, then m_176632_ of
            // the ingot, then "_from_smelting_", then m_176632_ of the raw item. Unlike the
            // m_176498_ calls above, m_176500_ here receives this explicit id.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult,
                            pExperience, cookingTime, pCookingSerializer)
                    .m_126145_(pGroup)
                    .m_126132_(m_176602_(itemlike), m_125977_(itemlike))
                    .m_176500_(pFinishedRecipeConsumer, "no_more_breeding:" + m_176632_(pResult)
                            + pRecipeName + "_" + m_176632_(itemlike));
        }
    }
}
