/*
 * Registers the biome bottle, limited to one per stack, in the item registry when the class first
 * loads. register() loads the class and adds the bottle to a creative item group.
 */
package com.example.mctemplatemod;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ModItems {
    public static final class_1792 BIOME_BOTTLE = class_2378.method_10230(
        class_7923.field_41178,
        id("biome_bottle"),
        new BiomeBottleItem(new class_1792.class_1793().method_7889(1))
    );

    private ModItems() {
    }

    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
            .register(entries -> entries.method_45421(BIOME_BOTTLE));
    }

    private static class_2960 id(String path) {
        return new class_2960(McTemplateMod.MOD_ID, path);
    }
}
