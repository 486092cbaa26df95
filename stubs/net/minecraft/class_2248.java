// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    private final String name;
    // Full blocks are opaque and sturdy on every side.
    final boolean full;
    // Counted by the MOTION_BLOCKING heightmap.
    final boolean blocksMotion;

    public class_2248(String name, boolean full, boolean blocksMotion) {
        this.name = name;
        this.full = full;
        this.blocksMotion = blocksMotion;
    }

    /**
     * Unlike Minecraft, carries no property values.
     */
    public class_2680 method_9564() {
        return new class_2680(this, Map.of());
    }

    @Override
    public String toString() {
        return name;
    }
}
