// Stand-in for Minecraft's I18n over the loaded en_us language files.
package net.minecraft.client.resources.language;

import java.util.*;

public class I18n {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    public static void put(String key, String text) { LANGUAGE.put(key, text); }

    public static String m_118938_(String key, Object... args) { return String.format(LANGUAGE.getOrDefault(key, key), args); }
}
