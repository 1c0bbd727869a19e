// Stand-in for Minecraft's set of baked entity models.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
