// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

public class class_1438 extends class_1297 {
}
