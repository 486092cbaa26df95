// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.Arrays;

public class class_2561 {
    public final String key;
    public final Object[] args;
    public class_124 formatting;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public class_2561 method_27692(class_124 formatting) {
        // Replaces any earlier formatting; Minecraft merges each formatting into the text's style.
        this.formatting = formatting;
        return this;
    }

    @Override
    public String toString() {
        return key + Arrays.toString(args) + (formatting == null ? "" : " " + formatting);
    }
}
