// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.function.Supplier;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1438> field_6143 = new class_1299<>(class_1438::new);

    private final Supplier<T> factory;

    private class_1299(Supplier<T> factory) {
        this.factory = factory;
    }

    /**
     * The world argument is ignored in this stub, whereas Minecraft passes it to the new entity's
     * constructor.
     */
    public T method_5883(class_1937 world) {
        return factory.get();
    }
}
