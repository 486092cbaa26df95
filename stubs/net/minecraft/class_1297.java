// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

public class class_1297 {
    private double x;
    private double y;
    private double z;

    /**
     * Yaw and pitch are ignored in this stub, unlike Minecraft, which stores them on the entity.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
