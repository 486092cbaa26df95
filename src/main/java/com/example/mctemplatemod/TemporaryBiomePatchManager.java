/*
 * Tracks temporary block changes per world and undoes them once their time runs out.
 * setTemporaryBlock records the block's original state, the state placed and an expiry tick, then
 * places the new state. tickWorld runs at the end of each world tick, restores expired positions
 * that still hold the placed state, and drops their records. The records live only in memory and
 * are cleared when the server stops.
 */
package com.example.mctemplatemod;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public final class TemporaryBiomePatchManager {
    /**
     * Keyed by world, then by immutable position, with at most one record per position;
     * overlapping patches merge into that record.
     */
    private static final Map<class_1937, Map<class_2338, Change>> ACTIVE_CHANGES = new HashMap<>();

    private TemporaryBiomePatchManager() {
    }

    public static void registerEvents() {
        ServerTickEvents.END_WORLD_TICK.register(TemporaryBiomePatchManager::tickWorld);
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> ACTIVE_CHANGES.clear());
    }

    public static void setTemporaryBlock(class_3218 world, class_2338 pos, class_2680 newState, long durationTicks) {
        class_2680 currentState = world.method_8320(pos);
        // Looks up the record by an immutable copy of the position, since records are keyed that
        // way.
        Change patched = ACTIVE_CHANGES.getOrDefault(world, Map.of()).get(pos.method_10062());
        // Unchanged blocks are not recorded, so they are never reverted later; a repeated patch still merges.
        if (currentState.equals(newState) && (patched == null || !patched.appliedState().equals(newState))) {
            return;
        }

        // E.g. at world time 1,000 with 96,000 ticks, the change expires at 97,000.
        long expireTick = world.method_8510() + durationTicks;
        Map<class_2338, Change> worldChanges = ACTIVE_CHANGES.computeIfAbsent(world, key -> new HashMap<>());

        // Keep the very first original state so overlapping patches restore the untouched block.
        class_2338 immutablePos = pos.method_10062();
        Change existing = worldChanges.get(immutablePos);
        class_2680 original = existing == null ? currentState : existing.originalState();
        // The later expiry wins: an existing 97,000 against a new 90,000 keeps 97,000.
        long mergedExpireTick = existing == null ? expireTick : Math.max(expireTick, existing.expireTick());
        worldChanges.put(immutablePos, new Change(original, newState, mergedExpireTick));

        // 3: update neighbours and notify clients
        world.method_8652(pos, newState, 3);
    }

    private static void tickWorld(class_3218 world) {
        Map<class_2338, Change> worldChanges = ACTIVE_CHANGES.get(world);
        if (worldChanges == null || worldChanges.isEmpty()) {
            return;
        }

        long now = world.method_8510();
        Iterator<Map.Entry<class_2338, Change>> iterator = worldChanges.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<class_2338, Change> entry = iterator.next();
            Change change = entry.getValue();
            if (now < change.expireTick()) {
                continue;
            }

            // Only revert blocks that still hold the state this patch placed.
            class_2338 pos = entry.getKey();
            // A block changed by something else since the patch is left as it is, and its record
            // is dropped anyway below.
            if (world.method_22340(pos) && world.method_8320(pos).equals(change.appliedState())) {
                world.method_8652(pos, change.originalState(), 3);
            }
            iterator.remove();
        }

        // An empty map is removed so later ticks for this world return at the first check.
        if (worldChanges.isEmpty()) {
            ACTIVE_CHANGES.remove(world);
        }
    }

    private record Change(class_2680 originalState, class_2680 appliedState, long expireTick) {
    }
}
