// Stand-in for Minecraft's entity: standing at the origin, with its type's size.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private final EntityType<?> type;

    protected Entity(EntityType<?> type) {
        this.type = type;
    }

    public AABB getBoundingBox() {
        float halfWidth = type.width() / 2.0F;
        return new AABB(-halfWidth, 0.0, -halfWidth, halfWidth, type.height(), halfWidth);
    }
}
