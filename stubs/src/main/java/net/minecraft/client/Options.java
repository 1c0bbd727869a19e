// Stand-in for Minecraft's game options.
package net.minecraft.client;

public class Options {
}
