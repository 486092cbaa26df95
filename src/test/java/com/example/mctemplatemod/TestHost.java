package com.example.mctemplatemod;

import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

// Starts the mod as the host does and builds small server worlds for the tests.
final class TestHost {
    static final class_1792 BOTTLE;

    static {
        // Runs once, when a test first touches this class. The registry lookup below relies on
        // both initializers having run.
        new McTemplateMod().onInitialize();
        new McTemplateModClient().onInitializeClient();
        BOTTLE = class_7923.field_41178.get(new class_2960(McTemplateMod.MOD_ID, "biome_bottle"));
    }

    private TestHost() {
    }

    // A ground of the given block over dirt at y 63, 17 by 17 columns around the origin, all loaded.
    static class_3218 flatWorld(class_2248 top) {
        // A loaded radius of 8 matches the -8 to 8 columns filled below; anything past it counts
        // as unloaded.
        class_3218 world = new class_3218(42L, 0, 8);
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                set(world, x, 62, z, class_2246.field_10566);
                set(world, x, 63, z, top);
            }
        }
        return world;
    }

    static void set(class_3218 world, int x, int y, int z, class_2248 block) {
        world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    static class_2248 blockAt(class_3218 world, int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }
}
