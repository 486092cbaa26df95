// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", false, false);
    public static final class_2248 field_10219 = new class_2248("grass_block", true, true);
    public static final class_2248 field_10566 = new class_2248("dirt", true, true);
    public static final class_2248 field_10253 = new class_2248("coarse_dirt", true, true);
    public static final class_2248 field_28685 = new class_2248("rooted_dirt", true, true);
    public static final class_2248 field_10520 = new class_2248("podzol", true, true);
    public static final class_2248 field_10402 = new class_2248("mycelium", true, true);
    public static final class_2248 field_10102 = new class_2248("sand", true, true);
    public static final class_2248 field_10477 = new class_2248("snow", false, false);
    public static final class_2248 field_10428 = new class_2248("dead_bush", false, false);
    public static final class_2248 field_10382 = new class_2248("water", false, true);
    public static final class_2248 field_10295 = new class_2248("ice", true, true);
    public static final class_2248 field_10479 = new class_2248("grass", false, false);
    public static final class_2248 field_10112 = new class_2248("fern", false, false);
    public static final class_2248 field_10597 = new class_2541("vine");
    public static final class_2248 field_10559 = new class_2248("red_mushroom", false, false);
    public static final class_2248 field_10251 = new class_2248("brown_mushroom", false, false);

    private class_2246() {
    }
}
