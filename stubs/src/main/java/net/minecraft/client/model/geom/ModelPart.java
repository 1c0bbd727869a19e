// Stand-in for Minecraft's model part; nothing is drawn here.
package net.minecraft.client.model.geom;

public class ModelPart {
}
