// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.client.resources.language.I18n;

/**
 * Only the text is kept; Minecraft's component also holds style and siblings.
 */
public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() { return translatable ? I18n.m_118938_(text) : text; }
}
