/*
 * Exposes the EntityRenderers register method as a static call. Mixin replaces this body at load
 * time with a call to the target method.
 */
package com.drabetro.nomorearachnophobia.client.quilt.mixin;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(EntityRenderers.class)
public interface EntityRenderersInvoker {
    @Invoker("register")
    static <T extends Entity> void noMoreArachnophobia$register(
            EntityType<? extends T> entityType,
            EntityRendererProvider<T> provider
    ) {
        // Reached only if the mixin was not applied to this interface.
        throw new AssertionError("Mixin invoker was not transformed");
    }
}
