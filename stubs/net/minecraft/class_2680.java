// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// A value: equal when block and properties are equal.
public record class_2680(class_2248 block, Map<String, Boolean> properties) {
    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    /**
     * Ignores world, position and side; Minecraft tests the shape of that face.
     */
    public boolean method_26206(class_1937 world, class_2338 pos, class_2350 side) {
        return block.full;
    }

    public boolean method_26225() {
        return block.full;
    }

    public class_2680 method_11657(String property, boolean value) {
        Map<String, Boolean> changed = new HashMap<>(properties);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
