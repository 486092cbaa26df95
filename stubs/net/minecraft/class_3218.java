// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
    public class_3218(long seed, int bottomY, int loadedRadius) {
        super(false, seed, bottomY, loadedRadius);
    }

    /**
     * Only advances time and fires END_WORLD_TICK, once per tick.
     */
    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            time++;
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
        }
    }
}
