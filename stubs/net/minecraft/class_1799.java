// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private class_2487 nbt;

    /**
     * Makes a stack with no count at all, whereas Minecraft's one-argument constructor makes a
     * stack of one.
     */
    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public void method_7980(class_2487 nbt) {
        this.nbt = nbt;
    }
}
