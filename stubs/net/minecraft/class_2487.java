// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    /**
     * Holds only string values; Minecraft's compound holds any tag type.
     */
    private final Map<String, String> strings = new HashMap<>();

    public boolean method_10545(String key) {
        return strings.containsKey(key);
    }

    public String method_10558(String key) {
        return strings.getOrDefault(key, "");
    }

    public void method_10582(String key, String value) {
        strings.put(key, value);
    }

    public void method_10551(String key) {
        strings.remove(key);
    }

    public boolean method_33133() {
        return strings.isEmpty();
    }
}
