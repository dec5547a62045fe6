// Stand-in for DataFixerUpper's Codec, encoding to and from JSON only.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;

public interface Codec<A> {
    JsonElement encode(A value);

    A decode(JsonElement json);

    /**
     * Ignores ops and casts to JsonElement, whereas DataFixerUpper's codecs encode through
     * whatever DynamicOps they are given.
     */
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return DataResult.of(() -> (T) encode(value)); }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return DataResult.of(() -> decode((JsonElement) input)); }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override
            public JsonElement encode(A value) { return encoder.apply(value); }

            @Override
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }
}
