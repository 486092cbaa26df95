// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft.server;

public class MinecraftServer {
}
