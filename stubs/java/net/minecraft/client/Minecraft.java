// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;
    public final ClientLevel f_91073_;
    public final Player player;
    public Screen screen;
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public Minecraft(ClientLevel level, Player player) {
        f_91073_ = level;
        this.player = player;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }

    public ItemRenderer m_91291_() { return itemRenderer; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Always 427 by 240, whereas Minecraft sizes a new screen from its scaled window.
        screen.init(427, 240);
    }
}
