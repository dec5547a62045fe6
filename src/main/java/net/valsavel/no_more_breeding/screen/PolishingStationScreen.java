/*
 * Draws the polishing station screen: a centred background texture, a progress arrow cut from the
 * same texture while the menu reports crafting, and no title or inventory labels.
 */
package net.valsavel.no_more_breeding.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PolishingStationScreen extends AbstractContainerScreen<PolishingStationMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("no_more_breeding", "textures/gui/polishing_station_gui.png");

    public PolishingStationScreen(PolishingStationMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // Centres the background using half the gap between the two sizes; for example, 400 and
        // 176 give x = 112.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);

        renderProgressArrow(guiGraphics, x, y);
    }

    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        if(f_97732_.isCrafting()) {
            // An 8-pixel-wide strip from texture column 176, placed 85 right and 30 down from the
            // background corner. Its height is whatever getScaledProgress returns, so 0 draws
            // nothing.
            guiGraphics.m_280218_(TEXTURE, x + 85, y + 30, 176, 0, 8, f_97732_.getScaledProgress());
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // Order matters: this call draws before super, so it sits beneath super's output, while
        // the call after super draws on top.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Move the title and inventory labels off screen
        this.f_97729_ = 10000;
        this.f_97731_ = 10000;
    }
}
