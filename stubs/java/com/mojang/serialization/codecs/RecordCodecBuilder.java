// Stand-in for DataFixerUpper's RecordCodecBuilder: a JSON object codec built from named fields.
package com.mojang.serialization.codecs;

import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final String name;
    private final Codec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(String name, Codec<F> codec, Function<O, F> getter) {
        this.name = name;
        this.codec = codec;
        this.getter = getter;
    }

    public static final class Mu<O> implements K1 {
    }

    public static final class Instance<O> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(t1); }
    }

    private record Built<O>(List<? extends App<?, ?>> fields, Function<Object[], O> constructor) implements App<Mu<O>, O> {
    }

    public static <O> App<Mu<O>, O> build(List<? extends App<?, ?>> fields, Function<Object[], O> constructor) {
        return new Built<>(fields, constructor);
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        Built<O> built = (Built<O>) builder.apply(new Instance<>());
        List<RecordCodecBuilder<O, Object>> fields = (List<RecordCodecBuilder<O, Object>>) built.fields();
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            fields.forEach(f -> json.add(f.name, f.codec.encode(f.getter.apply(value))));
            return json;
        }, json -> {
            Object[] args = new Object[fields.size()];
            for (int i = 0; i < args.length; i++) {
                JsonElement field = json.getAsJsonObject().get(fields.get(i).name);
                if (field == null) throw new JsonParseException("No key " + fields.get(i).name);
                args[i] = fields.get(i).codec.decode(field);
            }
            return built.constructor().apply(args);
        });
    }
}
