// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<Object> field_41060 = new class_5321<>(new class_2960("minecraft", "tools"));

    private class_7706() {
    }
}
