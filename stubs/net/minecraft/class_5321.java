// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

/**
 * Lacks Minecraft's registry id, so equality ignores it.
 */
public record class_5321<T>(class_2960 value) {
    public class_2960 method_29177() {
        return value;
    }
}
