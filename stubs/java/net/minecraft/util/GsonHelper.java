// Stand-in for Minecraft's GsonHelper.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String key) {
        // A key that is present but of the wrong type also reports "Missing" here, whereas
        // Minecraft names the actual type.
        if (json.has(key) && json.get(key).isJsonObject()) return json.getAsJsonObject(key);
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        if (json.has(key) && json.get(key).isJsonArray()) return json.getAsJsonArray(key);
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
    }

    public static String getAsString(JsonObject json, String key) {
        if (json.has(key) && json.get(key).isJsonPrimitive()) return json.get(key).getAsString();
        throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
    }
}
