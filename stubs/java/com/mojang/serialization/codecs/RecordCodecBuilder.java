// Stand-in for DataFixerUpper's RecordCodecBuilder: one named field of a JSON object codec.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.google.gson.*;
import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
    public static final class Instance<O> {
        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new Products.P1<>(t1); }
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public void write(JsonObject json, O value) { json.add(name, codec.encode(getter.apply(value))); }

    public F read(JsonElement json) {
        JsonElement field = json.getAsJsonObject().get(name);
        // A missing key throws here, whereas DataFixerUpper returns an error DataResult.
        if (field == null) throw new JsonParseException("No key " + name);
        return codec.decode(field);
    }
}
