// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
    private static final Map<class_1792, Map<class_2960, Provider>> PROVIDERS = new HashMap<>();

    private class_5272() {
    }

    public static void method_27879(class_1792 item, class_2960 id, Provider provider) {
        PROVIDERS.computeIfAbsent(item, key -> new HashMap<>()).put(id, provider);
    }

    public static Provider get(class_1792 item, class_2960 id) {
        // Looks only at per-item providers; Minecraft checks its global providers first.
        return PROVIDERS.getOrDefault(item, Map.of()).get(id);
    }

    @FunctionalInterface
    public interface Provider {
        float call(class_1799 stack, class_1937 world, class_1297 entity, int seed);
    }
}
