/*
 * Registers a client model predicate on the bottle that reads 1 when the stack holds a captured
 * biome and 0 otherwise.
 */
package com.example.mctemplatemod;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

public class McTemplateModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		class_5272.method_27879(
			ModItems.BIOME_BOTTLE,
			new class_2960(McTemplateMod.MOD_ID, "filled"),
			(stack, world, entity, seed) -> BiomeBottleItem.getCapturedBiome(stack) == null ? 0.0f : 1.0f
		);
	}
}
