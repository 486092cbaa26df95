/*
 * Mod entry point that registers the bottle item and the per-tick revert handler for temporary
 * patches, then logs that initialisation finished.
 */
package com.example.mctemplatemod;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class McTemplateMod implements ModInitializer {
	public static final String MOD_ID = "biomeinabottle";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.register();
		TemporaryBiomePatchManager.registerEvents();

		LOGGER.info("{} initialized.", MOD_ID);
	}
}
