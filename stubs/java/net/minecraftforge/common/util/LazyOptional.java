// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.NoSuchElementException;
import java.util.function.*;

public class LazyOptional<T> {
    private final Supplier<T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public boolean isPresent() { return supplier != null && valid; }

    public void ifPresent(Consumer<? super T> consumer) {
        if (isPresent()) consumer.accept(orElseThrow());
    }

    public T orElseThrow() {
        if (!isPresent()) throw new NoSuchElementException("LazyOptional is empty or invalidated");
        if (value == null) value = supplier.get();
        return value;
    }

    /**
     * Only the flag is cleared here, while Forge's invalidate also notifies listeners added
     * through addListener.
     */
    public void invalidate() { valid = false; }
}
