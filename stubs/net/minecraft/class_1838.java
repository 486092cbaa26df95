// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

public record class_1838(class_1937 world, class_1657 player, class_1268 hand, class_2338 pos) {
    /**
     * Reads the hand on every call, while Minecraft's context keeps the stack it took when it was
     * built.
     */
    public class_1799 method_8041() {
        return player.method_5998(hand);
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_1657 method_8036() {
        return player;
    }

    public class_2338 method_8037() {
        return pos;
    }
}
