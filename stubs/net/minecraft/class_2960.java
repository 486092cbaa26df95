// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

/**
 * Unchecked, unlike Minecraft, which rejects invalid characters.
 */
public record class_2960(String namespace, String path) {
    public String method_12832() {
        return path;
    }

    // Null for a string that is no valid id; with no namespace the id is minecraft's.
    public static class_2960 method_12829(String id) {
        if (!id.matches("([a-z0-9_.-]*:)?[a-z0-9_./-]+")) {
            return null;
        }
        int colon = id.indexOf(':');
        return colon <= 0 ? new class_2960("minecraft", id.substring(colon + 1)) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
