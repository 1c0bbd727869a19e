// Stand-in for Minecraft's renderer registry, with the game's own spider renderers.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;

public final class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    static {
        // Only two types get renderers here; the game registers renderers for every entity type.
        register(EntityTypes.SPIDER, SpiderRenderer::new);
        register(EntityTypes.CAVE_SPIDER, CaveSpiderRenderer::new);
    }

    private static <T extends Entity> void register(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
        PROVIDERS.put(entityType, provider);
    }

    public static Map<EntityType<?>, EntityRenderer<?, ?>> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((entityType, provider) -> renderers.put(entityType, provider.create(context)));
        return renderers;
    }
}
