/*
 * Runs the main initializer directly and checks three of its effects. The bottle must be
 * registered under biomeinabottle:biome_bottle with a stack size of 1 and must be added to the
 * tools group's entries. A temporary block must revert when world time reaches its expiry.
 */
package com.example.mctemplatemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ModStartTest {
    @Test
    void initializeRegistersBottleToolsEntryAndPatchTicks() {
        new McTemplateMod().onInitialize();

        class_1792 bottle = class_7923.field_41178.get(new class_2960("biomeinabottle", "biome_bottle"));
        assertInstanceOf(BiomeBottleItem.class, bottle);
        assertEquals(1, bottle.getMaxCount());
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertTrue(tools.items.contains(bottle));

        // Nothing else is placed in this world, so the block under the patch was air, and
        // reverting restores air.
        class_3218 world = new class_3218(1L, 0, 8);
        class_2338 pos = new class_2338(0, 63, 0);
        TemporaryBiomePatchManager.setTemporaryBlock(world, pos, class_2246.field_10102.method_9564(), 100L);
        world.tick(100L);
        assertEquals(class_2246.field_10124.method_9564(), world.method_8320(pos));
    }
}
