// Stand-in for Minecraft's Language, on both sides, over the loaded en_us language files.
package net.minecraft.locale;

import net.minecraft.client.resources.language.I18n;

public class Language {
    private static final Language INSTANCE = new Language();

    public static Language m_128107_() { return INSTANCE; }

    public String m_6834_(String key) { return I18n.m_118938_(key); }
}
