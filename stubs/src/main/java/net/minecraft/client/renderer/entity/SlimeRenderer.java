// Stand-in for Minecraft's slime renderer: its texture only.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.Identifier;

public final class SlimeRenderer {
    public static final Identifier SLIME_LOCATION = Identifier.withDefaultNamespace("textures/entity/slime/slime.png");
}
