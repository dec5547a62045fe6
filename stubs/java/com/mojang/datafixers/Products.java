// Stand-in for DataFixerUpper's Products: the fields of a record codec, then the codec they make.
package com.mojang.datafixers;

import java.util.function.BiFunction;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
    record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) { return new P2<>(t1, t2); }
    }

    record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        /**
         * Builds a JSON codec directly, whereas DataFixerUpper's apply returns an App for create
         * to wrap.
         */
        public Codec<O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> function) {
            return Codec.of(value -> {
                JsonObject json = new JsonObject();
                t1.write(json, value);
                t2.write(json, value);
                return json;
            }, json -> function.apply(t1.read(json), t2.read(json)));
        }
    }
}
