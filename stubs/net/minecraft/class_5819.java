// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public class_5819(long seed) {
        super(seed);
    }

    // Both bounds inclusive.
    public int method_39332(int min, int max) {
        return nextInt(min, max + 1);
    }

    public float method_43057() {
        return nextFloat();
    }

    public boolean method_43056() {
        return nextBoolean();
    }
}
