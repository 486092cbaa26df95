/*
 * Makes a single bottle item that captures the biome a player stands in and later releases it onto
 * a clicked block. Right-clicking in the air checks, on the server, that BiomeBottleEffects has an
 * effect for the biome, then stores the biome's id in the stack's NBT under one key. Using the
 * filled bottle on a block runs the effect and clears that key only if the effect changed
 * something. getCapturedBiome is the single reader of that key and drives the use logic, the
 * tooltip and the client's filled model predicate.
 */
package com.example.mctemplatemod;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class BiomeBottleItem extends class_1792 {
    /**
     * NBT key holding the captured biome id as a string; its presence is what marks the bottle as
     * filled.
     */
    private static final String BIOME_ID_KEY = "CapturedBiome";

    public BiomeBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // A filled bottle ignores use in the air, so a captured biome is never overwritten.
        if (getCapturedBiome(stack) != null) {
            return class_1271.method_22430(stack);
        }

        // Capture and its messages happen only on the server; the client falls through to the
        // shared return.
        if (!world.field_9236) {
            class_6880<class_1959> biomeEntry = world.method_23753(user.method_24515());
            // A biome entry without a registry key gives no id and is reported as a failed
            // capture.
            class_2960 biomeId = biomeEntry.method_40230().map(key -> key.method_29177()).orElse(null);
            if (biomeId == null) {
                user.method_7353(class_2561.method_43471("item.biomeinabottle.biome_bottle.capture_failed"), true);
                return class_1271.method_22431(stack);
            }

            // Refuses biomes that applyEffect would not handle, so a filled bottle always holds an
            // id with an effect.
            if (!BiomeBottleEffects.hasConfiguredEffect(biomeId)) {
                user.method_7353(
                    class_2561.method_43469("item.biomeinabottle.biome_bottle.capture_unsupported", prettyBiomeName(biomeId))
                        .method_27692(class_124.field_1061),
                    true
                );
                return class_1271.method_22431(stack);
            }

            setCapturedBiome(stack, biomeId);
            user.method_7353(
                class_2561.method_43469("item.biomeinabottle.biome_bottle.captured", prettyBiomeName(biomeId))
                    .method_27692(class_124.field_1060),
                true
            );
        }

        // Reached on the server after a successful capture, and straight away on the client.
        return class_1271.method_29237(stack, world.field_9236);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1799 stack = context.method_8041();
        class_2960 biomeId = getCapturedBiome(stack);
        if (biomeId == null) {
            // The empty message is sent once, from the server, and only when a player made the
            // use.
            if (!context.method_8045().field_9236 && context.method_8036() != null) {
                context.method_8036().method_7353(class_2561.method_43471("item.biomeinabottle.biome_bottle.empty"), true);
            }
            return class_1269.field_5811;
        }

        // Only the server world applies the effect; on the client the method ends at the final
        // return.
        if (context.method_8045() instanceof class_3218 serverWorld) {
            class_1657 player = context.method_8036();
            boolean changed = BiomeBottleEffects.applyEffect(serverWorld, context.method_8037(), biomeId);
            // No category matched, so the bottle stays filled.
            if (!changed) {
                if (player != null) {
                    player.method_7353(
                        class_2561.method_43469("item.biomeinabottle.biome_bottle.unsupported", prettyBiomeName(biomeId))
                            .method_27692(class_124.field_1061),
                        true
                    );
                }
                return class_1269.field_5814;
            }

            // The bottle is emptied only after the effect ran, so a failed use keeps the captured
            // biome.
            clearCapturedBiome(stack);
            if (player != null) {
                player.method_7353(
                    class_2561.method_43469("item.biomeinabottle.biome_bottle.used", prettyBiomeName(biomeId))
                        .method_27692(class_124.field_1075),
                    true
                );
            }
            return class_1269.field_5812;
        }

        // The client side returns the same result as a server-side success.
        return class_1269.field_5812;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        class_2960 biomeId = getCapturedBiome(stack);
        if (biomeId == null) {
            tooltip.add(class_2561.method_43471("item.biomeinabottle.biome_bottle.tooltip_empty").method_27692(class_124.field_1080));
            return;
        }

        // A filled bottle shows two lines: the biome name and a hint on how to use it.
        tooltip.add(class_2561.method_43469("item.biomeinabottle.biome_bottle.tooltip_biome", prettyBiomeName(biomeId)).method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43471("item.biomeinabottle.biome_bottle.tooltip_use").method_27692(class_124.field_1080));
    }

    @Nullable
    public static class_2960 getCapturedBiome(class_1799 stack) {
        // A stack with no tag, or without the key, reads as empty and returns null.
        class_2487 nbt = stack.method_7969();
        if (nbt == null || !nbt.method_10545(BIOME_ID_KEY)) {
            return null;
        }
        return class_2960.method_12829(nbt.method_10558(BIOME_ID_KEY));
    }

    private static void setCapturedBiome(class_1799 stack, class_2960 biomeId) {
        // Creates the stack's tag if needed and writes the full namespaced id as a string.
        stack.method_7948().method_10582(BIOME_ID_KEY, biomeId.toString());
    }

    private static void clearCapturedBiome(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt == null) {
            return;
        }

        nbt.method_10551(BIOME_ID_KEY);
        // An emptied tag is removed from the stack entirely, so no empty tag is left behind.
        if (nbt.method_33133()) {
            stack.method_7980(null);
        }
    }

    /**
     * Builds a display name from the id's path alone: underscores become spaces and each word is
     * capitalised, e.g. "snowy_taiga" becomes "Snowy Taiga". Empty pieces from doubled underscores
     * are skipped, so "a__b" gives "A B".
     */
    private static String prettyBiomeName(class_2960 biomeId) {
        String path = biomeId.method_12832().replace('_', ' ');
        String[] words = path.split(" ");
        StringBuilder builder = new StringBuilder();
        for (String word : words) {
            if (word.isEmpty()) {
                continue;
            }

            if (builder.length() > 0) {
                builder.append(' ');
            }

            builder.append(Character.toUpperCase(word.charAt(0)));
            if (word.length() > 1) {
                builder.append(word.substring(1));
            }
        }
        return builder.toString();
    }
}
