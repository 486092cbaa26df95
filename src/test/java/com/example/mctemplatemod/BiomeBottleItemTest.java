/*
 * Drives the bottle from TestHost through its item hooks. Capture uses the bottle in the air after
 * setting the world's single biome, and pour uses it on (0, 63, 0). The tests read the stack's
 * CapturedBiome tag, the last message sent to the player, the tooltip and the filled model
 * predicate. JUnit builds a new instance for each test method, so every test starts with its own
 * world, player and empty stack.
 */
package com.example.mctemplatemod;

import static com.example.mctemplatemod.TestHost.BOTTLE;
import static com.example.mctemplatemod.TestHost.blockAt;
import static com.example.mctemplatemod.TestHost.flatWorld;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5272;
import org.junit.jupiter.api.Test;

class BiomeBottleItemTest {
    private static final class_1268 HAND = class_1268.field_5808;
    /**
     * This is the shared prefix of the message and tooltip keys; lastMessage strips it, so the
     * tests compare only the suffix.
     */
    private static final String KEY = "item.biomeinabottle.biome_bottle.";
    private static final class_2960 DESERT = new class_2960("minecraft", "desert");

    private final class_3218 world = flatWorld(class_2246.field_10219);
    private final class_1657 player = new class_1657();
    private final class_1799 stack = new class_1799(BOTTLE);

    BiomeBottleItemTest() {
        player.method_5808(0.5, 64.0, 0.5, 0.0f, 0.0f);
        // The player's hand keeps this very stack object, so whatever the item writes to it shows
        // through the field.
        player.setStackInHand(HAND, stack);
    }

    private class_1269 capture(class_1937 in, class_2960 biome) {
        in.setBiome(biome);
        // Keeps only the action result and drops the returned stack.
        return BOTTLE.method_7836(in, player, HAND).result();
    }

    private class_1269 pour() {
        return BOTTLE.method_7884(new class_1838(world, player, HAND, new class_2338(0, 63, 0)));
    }

    private String lastMessage() {
        return player.messages.get(player.messages.size() - 1).key.substring(KEY.length());
    }

    private void store(String biome) {
        // Writes the tag directly, bypassing capture, to set up a filled or an unsupported bottle.
        stack.method_7948().method_10582("CapturedBiome", biome);
    }

    @Test
    void captureStoresSupportedBiome() {
        assertEquals(class_1269.field_5812, capture(world, DESERT));
        assertEquals(DESERT, BiomeBottleItem.getCapturedBiome(stack));
        assertEquals("captured", lastMessage());
    }

    @Test
    void captureRefusesUnsupportedKeylessClientAndFilled() {
        assertEquals(class_1269.field_5814, capture(world, new class_2960("minecraft", "plains")));
        assertEquals("capture_unsupported", lastMessage());
        // A null id gives a biome with no key, which the item reports as capture_failed.
        assertEquals(class_1269.field_5814, capture(world, null));
        assertEquals("capture_failed", lastMessage());
        // A world made with the client flag must leave the stack untouched; the null tag also
        // shows that the failed captures above stored nothing.
        capture(new class_1937(true, 1L, 0, 8), DESERT);
        assertNull(stack.method_7969());

        store("minecraft:jungle");
        // An already filled bottle ignores the new biome and keeps jungle.
        assertEquals(class_1269.field_5811, capture(world, DESERT));
        assertEquals(new class_2960("minecraft", "jungle"), BiomeBottleItem.getCapturedBiome(stack));
    }

    @Test
    void pourChangesPatchAndEmptiesBottle() {
        capture(world, DESERT);
        assertEquals(class_1269.field_5812, pour());
        assertEquals(class_2246.field_10102, blockAt(world, 0, 63, 0));
        // The whole tag is gone after pouring, not just the biome entry.
        assertNull(stack.method_7969());
        assertEquals("used", lastMessage());
    }

    @Test
    void pourPassesWhenEmptyAndFailsKeepingUnsupportedBiome() {
        assertEquals(class_1269.field_5811, pour());
        assertEquals("empty", lastMessage());

        store("minecraft:plains");
        assertEquals(class_1269.field_5814, pour());
        assertEquals("unsupported", lastMessage());
        assertEquals(new class_2960("minecraft", "plains"), BiomeBottleItem.getCapturedBiome(stack));
        assertEquals(class_2246.field_10219, blockAt(world, 0, 63, 0));
    }

    @Test
    void tooltipAndFilledPredicateFollowStoredBiome() {
        // This predicate is registered by the client initializer that TestHost runs.
        class_5272.Provider filled = class_5272.get(BOTTLE, new class_2960("biomeinabottle", "filled"));
        List<class_2561> tooltip = new ArrayList<>();
        BOTTLE.method_7851(stack, world, tooltip, null);
        assertEquals(KEY + "tooltip_empty", tooltip.get(0).key);
        assertEquals(1, tooltip.size());
        assertEquals(0.0f, filled.call(stack, world, player, 0));

        store("minecraft:snowy_taiga");
        tooltip.clear();
        BOTTLE.method_7851(stack, world, tooltip, null);
        assertEquals(KEY + "tooltip_biome", tooltip.get(0).key);
        // The display name is built from the id path, so snowy_taiga shows as Snowy Taiga.
        assertArrayEquals(new Object[] {"Snowy Taiga"}, tooltip.get(0).args);
        assertEquals(KEY + "tooltip_use", tooltip.get(1).key);
        assertEquals(1.0f, filled.call(stack, world, player, 0));
    }
}
