/*
 * Checks setTemporaryBlock by advancing world time with tick and reading the surface row at y 63.
 * It covers when a patch reverts, which original and expiry overlapping patches keep, and that
 * patches in unloaded columns or pending at server stop are never reverted.
 */
package com.example.mctemplatemod;

import static com.example.mctemplatemod.TestHost.blockAt;
import static com.example.mctemplatemod.TestHost.flatWorld;
import static com.example.mctemplatemod.TestHost.set;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class TemporaryBiomePatchManagerTest {
    private static final class_2248 GRASS_BLOCK = class_2246.field_10219;
    private static final class_2248 SAND = class_2246.field_10102;

    private static void patch(class_3218 world, int x, class_2248 block, long duration) {
        TemporaryBiomePatchManager.setTemporaryBlock(world, new class_2338(x, 63, 0), block.method_9564(), duration);
    }

    @Test
    void revertsAtExpiryOnlyBlocksStillPatched() {
        class_3218 world = flatWorld(GRASS_BLOCK);
        patch(world, 0, SAND, 100L);
        patch(world, 1, SAND, 100L);
        set(world, 1, 63, 0, class_2246.field_10295);

        // The patch is set at time 0 for 100 ticks, so the block is still sand at 99 and grass
        // block again at 100.
        world.tick(99L);
        assertEquals(SAND, blockAt(world, 0, 63, 0));
        world.tick(1L);
        assertEquals(GRASS_BLOCK, blockAt(world, 0, 63, 0));
        // This block was replaced by ice after patching, so the expiry leaves it alone.
        assertEquals(class_2246.field_10295, blockAt(world, 1, 63, 0));
    }

    @Test
    void overlappingPatchesKeepFirstOriginalAndLaterExpiry() {
        class_3218 world = flatWorld(GRASS_BLOCK);
        patch(world, 0, SAND, 100L);
        world.tick(10L);
        // At time 10 with 50 ticks, the new expiry of 60 is earlier than 100. The block therefore
        // stays mycelium until 100 and then returns to the first original, grass block, not to
        // sand.
        patch(world, 0, class_2246.field_10402, 50L);

        world.tick(89L);
        assertEquals(class_2246.field_10402, blockAt(world, 0, 63, 0));
        world.tick(1L);
        assertEquals(GRASS_BLOCK, blockAt(world, 0, 63, 0));

        patch(world, 0, SAND, 20L);
        patch(world, 0, SAND, 30L);
        // At 120 the 30-tick patch, due at 130, still holds the sand.
        world.tick(20L);
        assertEquals(SAND, blockAt(world, 0, 63, 0));
    }

    @Test
    void unloadedOrStoppedChangesAreDroppedUnreverted() {
        class_3218 world = flatWorld(GRASS_BLOCK);
        set(world, 20, 63, 0, GRASS_BLOCK);
        patch(world, 20, SAND, 100L);
        world.tick(100L);
        world.loadedRadius = 32;
        // The expiry tick ran before loadedRadius was raised to 32 to take in x 20. The sand left
        // after this tick shows the entry was dropped at expiry, not kept for later.
        world.tick(1L);
        assertEquals(SAND, blockAt(world, 20, 63, 0));

        patch(world, 0, SAND, 100L);
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(new MinecraftServer());
        world.tick(200L);
        assertEquals(SAND, blockAt(world, 0, 63, 0));
    }
}
