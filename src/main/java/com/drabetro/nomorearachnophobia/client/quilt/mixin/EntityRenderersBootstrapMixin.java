/*
 * Runs the client initialization at the start of createEntityRenderers. This registers the spider
 * providers before renderers are built from them, even when the client entrypoint has not run yet;
 * the later repeat call is then a no-op.
 */
package com.drabetro.nomorearachnophobia.client.quilt.mixin;

import com.drabetro.nomorearachnophobia.client.quilt.NoMoreArachnophobiaQuiltClient;

import net.minecraft.client.renderer.entity.EntityRenderers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntityRenderers.class)
public abstract class EntityRenderersBootstrapMixin {
    @Inject(
            method = "createEntityRenderers",
            at = @At("HEAD")
    )
    private static void noMoreArachnophobia$initializeClient(CallbackInfoReturnable<?> callbackInfo) {
        NoMoreArachnophobiaQuiltClient.initialize();
    }
}
