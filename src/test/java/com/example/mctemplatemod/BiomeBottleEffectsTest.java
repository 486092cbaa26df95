/*
 * Applies one biome's effect at (0, 63, 0) on flat TestHost worlds and reads the blocks back. The
 * tests check how far the patch reaches, which soil each biome leaves and how snow and ice are
 * handled. They also check that for snowy_jungle only the snow effect runs, and that the boolean
 * from applyEffect agrees with hasConfiguredEffect.
 */
package com.example.mctemplatemod;

import static com.example.mctemplatemod.TestHost.blockAt;
import static com.example.mctemplatemod.TestHost.flatWorld;
import static com.example.mctemplatemod.TestHost.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class BiomeBottleEffectsTest {
    private static final class_2338 CENTER = new class_2338(0, 63, 0);

    private static boolean apply(class_3218 world, String biome) {
        return BiomeBottleEffects.applyEffect(world, CENTER, new class_2960("minecraft", biome));
    }

    @Test
    void patchCoversElevenByElevenColumnsAroundCentre() {
        class_3218 world = flatWorld(class_2246.field_10219);
        apply(world, "mushroom_fields");

        // Of the 17 by 17 columns flatWorld lays, only those with |x| and |z| up to 5 may change:
        // (5, 0) must be mycelium while (6, 0) stays grass block.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                boolean inside = Math.abs(x) <= 5 && Math.abs(z) <= 5;
                assertEquals(inside ? class_2246.field_10402 : class_2246.field_10219, blockAt(world, x, 63, z), x + "," + z);
            }
        }
    }

    @Test
    void soilEffectsConvertOnlySoilAndDesertClearsSnow() {
        String[] biomes = {"desert", "jungle", "mushroom_fields"};
        class_2248[] soils = {class_2246.field_10102, class_2246.field_10219, class_2246.field_10402};
        for (int i = 0; i < biomes.length; i++) {
            // Each biome gets a fresh coarse-dirt world, so no run sees an earlier run's changes.
            class_3218 world = flatWorld(class_2246.field_10253);
            set(world, 3, 63, 3, class_2246.field_10295);
            set(world, 1, 64, 1, class_2246.field_10477);
            assertTrue(apply(world, biomes[i]));

            // soils shares its index with biomes: desert expects sand, jungle grass block and
            // mushroom_fields mycelium at the centre.
            assertEquals(soils[i], blockAt(world, 0, 63, 0), biomes[i]);
            assertEquals(class_2246.field_10295, blockAt(world, 3, 63, 3), biomes[i]);
            // The snow above the soil must survive for index 1 and 2, while desert, index 0, must
            // clear it.
            assertEquals(i != 0, blockAt(world, 1, 64, 1) == class_2246.field_10477, biomes[i]);
        }
    }

    @Test
    void snowyFreezesWaterAndSnowsOnlyOnSturdyTops() {
        // The check below allows snow only over grass block, so none may land on these two rows of
        // test blocks or on the water at (2, 2).
        class_2248 slab = new class_2248("slab", false, true);
        class_3218 world = flatWorld(class_2246.field_10219);
        for (int z = -5; z <= 5; z++) {
            set(world, -1, 63, z, slab);
            set(world, -2, 63, z, slab);
        }
        set(world, 2, 63, 2, class_2246.field_10382);
        apply(world, "snowy_taiga");

        assertEquals(class_2246.field_10295, blockAt(world, 2, 63, 2));
        int snow = 0;
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                if (blockAt(world, x, 64, z) == class_2246.field_10477) {
                    assertEquals(class_2246.field_10219, blockAt(world, x, 63, z));
                    snow++;
                }
            }
        }
        // At least one snow layer must exist, so the loop cannot pass just by finding none.
        assertTrue(snow > 0);
    }

    @Test
    void firstMatchingEffectWinsAndConfiguredEffectsAgree() {
        class_3218 world = flatWorld(class_2246.field_10566);
        set(world, 2, 63, 2, class_2246.field_10382);
        // The water freezes while the dirt centre is left unconverted, which shows that for
        // snowy_jungle the snow effect ran and the jungle soil change did not.
        apply(world, "snowy_jungle");
        assertEquals(class_2246.field_10295, blockAt(world, 2, 63, 2));
        assertEquals(class_2246.field_10566, blockAt(world, 0, 63, 0));

        for (String biome : new String[] {"desert", "snowy_plains", "frozen_ocean", "bamboo_jungle", "mushroom_fields", "plains", "ocean"}) {
            class_2960 id = new class_2960("minecraft", biome);
            assertEquals(BiomeBottleEffects.hasConfiguredEffect(id), apply(flatWorld(class_2246.field_10566), biome), biome);
        }
    }
}
