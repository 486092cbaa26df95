/*
 * Applies a captured biome's look to the ground around a clicked block for a few in-game days.
 * applyEffect picks the first matching category by a substring of the biome id's path, and draws
 * one duration that every block change of that use shares. Each effect walks the 11 by 11 columns
 * from forEachSurfacePos and writes through TemporaryBiomePatchManager.setTemporaryBlock, which
 * records the prior block so it can be restored when the duration runs out. hasConfiguredEffect
 * runs the same predicates without touching the world, so a caller can reject a biome before any
 * block changes.
 */
package com.example.mctemplatemod;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1438;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2541;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

public final class BiomeBottleEffects {
    /**
     * Half-width of the patch: columns run from center minus 5 to center plus 5 inclusive, giving
     * 11 by 11 = 121 columns.
     */
    private static final int PATCH_RADIUS = 5;
    /**
     * Ticks in one in-game day; randomDuration multiplies a day count by it.
     */
    private static final long DAY_TICKS = 24_000L;

    /**
     * Blocks an effect may convert. The desert, jungle and mushroom effects test the surface block
     * against this list; the snowy effect does not.
     */
    private static final List<class_2248> SOIL_BLOCKS = List.of(
        class_2246.field_10219,
        class_2246.field_10566,
        class_2246.field_10253,
        class_2246.field_28685,
        class_2246.field_10520,
        class_2246.field_10402
    );

    private BiomeBottleEffects() {
    }

    /**
     * Returns true when a category matched and its effect ran, and false otherwise with no block
     * changed. Checks run in a fixed order, so a path matching two categories, e.g. one containing
     * both "desert" and "snow", gets only the first, desert.
     */
    public static boolean applyEffect(class_3218 world, class_2338 center, class_2960 biomeId) {
        // Only the path is compared, so the namespace of the id plays no part in the match.
        String biomePath = biomeId.method_12832();
        long duration = randomDuration(world);

        if (isDesert(biomePath)) {
            applyDesert(world, center, duration);
            return true;
        }

        if (isSnowy(biomePath)) {
            applySnowy(world, center, duration);
            return true;
        }

        if (isJungle(biomePath)) {
            applyJungle(world, center, duration);
            return true;
        }

        if (isMushroom(biomePath)) {
            // The center also serves as the spawn point for a possible mooshroom.
            applyMushroom(world, center, duration, center);
            return true;
        }

        return false;
    }

    /**
     * Must stay in step with applyEffect: capture relies on this returning true exactly when
     * applyEffect would return true for the same id.
     */
    public static boolean hasConfiguredEffect(class_2960 biomeId) {
        String biomePath = biomeId.method_12832();
        return isDesert(biomePath)
            || isSnowy(biomePath)
            || isJungle(biomePath)
            || isMushroom(biomePath);
    }

    private static boolean isDesert(String biomePath) {
        return biomePath.contains("desert");
    }

    /**
     * Any path containing "snow" or "frozen" matches, and the "snow" check already covers the
     * first two.
     */
    private static boolean isSnowy(String biomePath) {
        return biomePath.contains("snowy_plains")
            || biomePath.contains("snowy_taiga")
            || biomePath.contains("snow")
            || biomePath.contains("frozen");
    }

    private static boolean isJungle(String biomePath) {
        return biomePath.contains("jungle");
    }

    private static boolean isMushroom(String biomePath) {
        return biomePath.contains("mushroom");
    }

    /**
     * Draws a day count between 3 and 5 from the world's random source and converts it to ticks,
     * e.g. 4 days gives 4 × 24,000 = 96,000 ticks.
     */
    private static long randomDuration(class_3218 world) {
        long days = world.field_9229.method_39332(3, 5);
        return days * DAY_TICKS;
    }

    // Turns soil into sand, clears snow layers and scatters a few dead bushes.
    private static void applyDesert(class_3218 world, class_2338 center, long duration) {
        forEachSurfacePos(world, center, (surfacePos, topPos) -> {
            class_2680 surface = world.method_8320(surfacePos);
            if (SOIL_BLOCKS.contains(surface.method_26204())) {
                TemporaryBiomePatchManager.setTemporaryBlock(world, surfacePos, class_2246.field_10102.method_9564(), duration);
                // Refreshes the local copy so the dead bush check below sees the new surface block
                // rather than the one read before the change.
                surface = class_2246.field_10102.method_9564();
            }

            // A snow layer on top is removed before the bush check, which re-reads topPos and so
            // can place a bush where the snow just was.
            if (world.method_8320(topPos).method_27852(class_2246.field_10477)) {
                TemporaryBiomePatchManager.setTemporaryBlock(world, topPos, class_2246.field_10124.method_9564(), duration);
            }

            // Roughly 8% of sandy columns with an empty top get a dead bush.
            if (surface.method_27852(class_2246.field_10102) && world.method_8320(topPos).method_26215() && world.field_9229.method_43057() < 0.08f) {
                TemporaryBiomePatchManager.setTemporaryBlock(world, topPos, class_2246.field_10428.method_9564(), duration);
            }
        });
    }

    // Freezes surface water and covers solid ground with snow layers.
    private static void applySnowy(class_3218 world, class_2338 center, long duration) {
        forEachSurfacePos(world, center, (surfacePos, topPos) -> {
            class_2680 surface = world.method_8320(surfacePos);

            // Surface water is frozen and the column ends here, so no snow is laid on the new ice
            // in the same pass.
            if (surface.method_27852(class_2246.field_10382)) {
                TemporaryBiomePatchManager.setTemporaryBlock(world, surfacePos, class_2246.field_10295.method_9564(), duration);
                return;
            }

            // Snow goes only where the space above is empty and the surface has a solid upward
            // face, and then only on a 65% roll per column.
            if (world.method_8320(topPos).method_26215() && surface.method_26206(world, surfacePos, class_2350.field_11036)) {
                if (world.field_9229.method_43057() < 0.65f) {
                    TemporaryBiomePatchManager.setTemporaryBlock(world, topPos, class_2246.field_10477.method_9564(), duration);
                }
            }
        });
    }

    // Turns soil into grass blocks and grows plants and the odd vine on top.
    private static void applyJungle(class_3218 world, class_2338 center, long duration) {
        forEachSurfacePos(world, center, (surfacePos, topPos) -> {
            class_2680 surface = world.method_8320(surfacePos);
            if (SOIL_BLOCKS.contains(surface.method_26204())) {
                TemporaryBiomePatchManager.setTemporaryBlock(world, surfacePos, class_2246.field_10219.method_9564(), duration);
            }

            if (world.method_8320(topPos).method_26215()) {
                // First roll: a 45% chance of a plant, with its kind picked by a coin flip between
                // two.
                if (world.field_9229.method_43057() < 0.45f) {
                    class_2680 plant = world.field_9229.method_43056()
                        ? class_2246.field_10479.method_9564()
                        : class_2246.field_10112.method_9564();
                    TemporaryBiomePatchManager.setTemporaryBlock(world, topPos, plant, duration);
                } else if (world.field_9229.method_43057() < 0.15f) {
                    tryPlaceVine(world, topPos, duration);
                }
            }
        });
    }

    // Turns soil into mycelium, grows mushrooms and sometimes spawns a mooshroom.
    private static void applyMushroom(class_3218 world, class_2338 center, long duration, class_2338 sourcePos) {
        forEachSurfacePos(world, center, (surfacePos, topPos) -> {
            class_2680 surface = world.method_8320(surfacePos);
            if (SOIL_BLOCKS.contains(surface.method_26204())) {
                TemporaryBiomePatchManager.setTemporaryBlock(world, surfacePos, class_2246.field_10402.method_9564(), duration);
            }

            // About 12% of empty-topped columns get a mushroom, with its kind chosen by a coin
            // flip.
            if (world.method_8320(topPos).method_26215() && world.field_9229.method_43057() < 0.12f) {
                class_2680 mushroom = world.field_9229.method_43056()
                    ? class_2246.field_10559.method_9564()
                    : class_2246.field_10251.method_9564();
                TemporaryBiomePatchManager.setTemporaryBlock(world, topPos, mushroom, duration);
            }
        });

        // One 30% roll per use, not per column, so at most one mooshroom spawns.
        if (world.field_9229.method_43057() < 0.30f) {
            // Entity creation can return null, hence the check before positioning.
            class_1438 mooshroom = class_1299.field_6143.method_5883(world);
            if (mooshroom != null) {
                // Centred on the source block's x and z and one block above it, with zero yaw and
                // pitch.
                mooshroom.method_5808(sourcePos.method_10263() + 0.5, sourcePos.method_10264() + 1.0, sourcePos.method_10260() + 0.5, 0.0f, 0.0f);
                world.method_8649(mooshroom);
            }
        }
    }

    // Attaches a vine to the first horizontal neighbour that qualifies, facing that neighbour.
    private static void tryPlaceVine(class_3218 world, class_2338 airPos, long duration) {
        // Tries each horizontal direction in turn. The first neighbour that passes the check ends
        // the loop, whether or not a vine state results.
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            class_2338 attachedPos = airPos.method_10093(direction);
            if (!world.method_8320(attachedPos).method_26225()) {
                continue;
            }

            // Maps the neighbour's direction to the vine's matching face property, so the vine
            // hangs against that neighbour.
            class_2680 vineState = switch (direction) {
                case field_11043 -> class_2246.field_10597.method_9564().method_11657(class_2541.field_11706, true);
                case field_11034 -> class_2246.field_10597.method_9564().method_11657(class_2541.field_11702, true);
                case field_11035 -> class_2246.field_10597.method_9564().method_11657(class_2541.field_11699, true);
                case field_11039 -> class_2246.field_10597.method_9564().method_11657(class_2541.field_11696, true);
                default -> null;
            };

            if (vineState != null) {
                TemporaryBiomePatchManager.setTemporaryBlock(world, airPos, vineState, duration);
            }
            return;
        }
    }

    /**
     * The heightmap gives, per column, the position just above the top block, and the block below
     * that is the surface. Both positions go to the visitor.
     */
    private static void forEachSurfacePos(class_3218 world, class_2338 center, SurfaceVisitor visitor) {
        for (int x = center.method_10263() - PATCH_RADIUS; x <= center.method_10263() + PATCH_RADIUS; x++) {
            for (int z = center.method_10260() - PATCH_RADIUS; z <= center.method_10260() + PATCH_RADIUS; z++) {
                int topY = world.method_8624(class_2902.class_2903.field_13203, x, z);
                class_2338 topPos = new class_2338(x, topY, z);
                class_2338 surfacePos = topPos.method_10074();
                // A column whose surface would lie below the world's minimum height has nothing to
                // change and is skipped.
                if (surfacePos.method_10264() < world.method_31607()) {
                    continue;
                }
                visitor.visit(surfacePos, topPos);
            }
        }
    }

    /**
     * Receives one column's surface block position and the position directly above it.
     */
    @FunctionalInterface
    private interface SurfaceVisitor {
        void visit(class_2338 surfacePos, class_2338 topPos);
    }
}
