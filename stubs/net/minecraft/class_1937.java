// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    public final List<class_1297> entities = new ArrayList<>();
    // Columns with |x| and |z| up to this radius are loaded.
    public int loadedRadius;
    protected long time;
    private final int bottomY;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private class_6880<class_1959> biome = new class_6880<>(Optional.empty());

    public class_1937(boolean isClient, long seed, int bottomY, int loadedRadius) {
        this.field_9236 = isClient;
        this.field_9229 = new class_5819(seed);
        this.bottomY = bottomY;
        this.loadedRadius = loadedRadius;
    }

    // An id of null gives a biome with no registry key.
    public void setBiome(class_2960 id) {
        biome = new class_6880<>(id == null ? Optional.empty() : Optional.of(new class_5321<>(id)));
    }

    /**
     * Ignores the position, so the whole world has one biome, while Minecraft looks up the biome
     * at that position.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Flags are ignored and the result is always true, whereas Minecraft returns false when the
     * state is not changed.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    public long method_8510() {
        return time;
    }

    public boolean method_22340(class_2338 pos) {
        return Math.abs(pos.method_10263()) <= loadedRadius && Math.abs(pos.method_10260()) <= loadedRadius;
    }

    public int method_8624(class_2902.class_2903 type, int x, int z) {
        int top = bottomY;
        for (Map.Entry<class_2338, class_2680> entry : blocks.entrySet()) {
            class_2338 pos = entry.getKey();
            if (pos.method_10263() == x && pos.method_10260() == z && entry.getValue().method_26204().blocksMotion) {
                top = Math.max(top, pos.method_10264() + 1);
            }
        }
        return top;
    }

    public int method_31607() {
        return bottomY;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }
}
