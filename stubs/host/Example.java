// Stand-in for the host's part: loads the mod as Fabric would, uses the bottle in a small world; not shipped.
package host;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5272;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Example {
    private static final class_1268 HAND = class_1268.field_5808;

    private Example() {
    }

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        try (InputStreamReader reader = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Builds each entrypoint class through its no-argument constructor, whereas Fabric Loader
        // also accepts entrypoints that name a static field or method.
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Runs the client entrypoints in the same process right after the main ones, as Fabric
        // Loader does on a physical client; a dedicated server runs only the main ones.
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        System.out.println("Tools entries: " + tools.items);

        class_3218 world = new class_3218(1L, 0, 10);
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.method_8652(new class_2338(x, 62, z), class_2246.field_10566.method_9564(), 3);
                world.method_8652(new class_2338(x, 63, z), class_2246.field_10219.method_9564(), 3);
            }
        }
        for (int x = 2; x <= 3; x++) {
            for (int z = -3; z <= -2; z++) {
                world.method_8652(new class_2338(x, 63, z), class_2246.field_10382.method_9564(), 3);
                world.method_8652(new class_2338(-x, 63, -z), class_2246.field_10520.method_9564(), 3);
            }
        }
        world.method_8652(new class_2338(-3, 64, -3), class_2246.field_10566.method_9564(), 3);

        class_1792 bottle = class_7923.field_41178.get(new class_2960("biomeinabottle", "biome_bottle"));
        class_1657 player = new class_1657();
        player.method_5808(0.5, 64.0, 0.5, 0.0f, 0.0f);
        class_2338 ground = player.method_24515().method_10074();
        player.setStackInHand(HAND, new class_1799(bottle));
        System.out.println("Empty bottle on the ground: " + bottle.method_7884(new class_1838(world, player, HAND, ground)) + " " + player.messages);

        for (String arg : args) {
            System.out.println("== " + arg);
            world.setBiome(class_2960.method_12829(arg));
            class_1799 stack = new class_1799(bottle);
            player.setStackInHand(HAND, stack);
            player.messages.clear();
            System.out.println("Use in the air: " + bottle.method_7836(world, player, HAND).result() + " " + player.messages);
            List<class_2561> tooltip = new ArrayList<>();
            bottle.method_7851(stack, world, tooltip, null);
            System.out.println("Tooltip: " + tooltip);
            float filled = class_5272.get(bottle, new class_2960("biomeinabottle", "filled")).call(stack, world, player, 0);
            System.out.println("Predicate biomeinabottle:filled: " + filled);
            if (filled == 0.0f) {
                continue;
            }

            Map<class_2338, class_2680> before = snapshot(world, ground);
            int entities = world.entities.size();
            player.messages.clear();
            System.out.println("Use on " + ground + ": " + bottle.method_7884(new class_1838(world, player, HAND, ground)) + " " + player.messages);
            Map<class_2338, class_2680> after = snapshot(world, ground);
            List<class_2338> changed = before.keySet().stream().filter(pos -> !before.get(pos).equals(after.get(pos))).toList();
            System.out.println("Changed blocks by new block: " + changed.stream()
                .collect(Collectors.groupingBy(pos -> after.get(pos).method_26204().toString(), TreeMap::new, Collectors.counting())));
            System.out.println("Entities spawned: " + world.entities.subList(entities, world.entities.size()));
            world.tick(120_000L);
            long back = changed.stream().filter(pos -> world.method_8320(pos).equals(before.get(pos))).count();
            System.out.println("After 120000 ticks, back as they were: " + back + " of " + changed.size());
        }
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(new MinecraftServer());
    }

    // The blocks of the 11 by 11 patch around the centre, from the soil up to two blocks above it.
    private static Map<class_2338, class_2680> snapshot(class_3218 world, class_2338 center) {
        Map<class_2338, class_2680> states = new HashMap<>();
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                for (int y = 0; y <= 2; y++) {
                    class_2338 pos = new class_2338(center.method_10263() + x, center.method_10264() + y, center.method_10260() + z);
                    states.put(pos, world.method_8320(pos));
                }
            }
        }
        return states;
    }
}
