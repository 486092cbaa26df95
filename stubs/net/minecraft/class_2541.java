// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

public class class_2541 extends class_2248 {
    /**
     * Plain property names here; Minecraft's are boolean property objects.
     */
    public static final String field_11706 = "north";
    public static final String field_11702 = "east";
    public static final String field_11699 = "south";
    public static final String field_11696 = "west";

    public class_2541(String name) {
        super(name, false, false);
    }
}
