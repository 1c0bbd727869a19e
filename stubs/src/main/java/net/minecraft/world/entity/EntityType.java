// Stand-in for Minecraft's entity type: a name, a size and a factory.
package net.minecraft.world.entity;

import java.util.function.Function;

public record EntityType<T extends Entity>(String name, float width, float height, Function<EntityType<T>, T> factory) {
    public T create() {
        return factory.apply(this);
    }
}
