/*
 * Initializes the feature controller with the loader's config directory, then registers
 * replacement renderer providers for spiders and cave spiders. initialize can be reached from the
 * client entrypoint or from the renderer bootstrap hook, whichever comes first, and does its work
 * only once.
 */
package com.drabetro.nomorearachnophobia.client.quilt;

import com.drabetro.nomorearachnophobia.client.ArachnophobiaFeatureController;
import com.drabetro.nomorearachnophobia.client.quilt.mixin.EntityRenderersInvoker;
import com.drabetro.nomorearachnophobia.client.render.ConditionalSpiderRendererProvider;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.world.entity.EntityTypes;

import org.quiltmc.loader.api.QuiltLoader;

@SuppressWarnings("UnstableApiUsage")
public final class NoMoreArachnophobiaQuiltClient implements ClientModInitializer {
    private static boolean initialized;
    
    @Override
    public void onInitializeClient() {
        initialize();
    }
    
    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        
        ArachnophobiaFeatureController.initialize(QuiltLoader.getConfigDir());
        EntityRenderersInvoker.noMoreArachnophobia$register(
                EntityTypes.CAVE_SPIDER,
                ConditionalSpiderRendererProvider.caveSpider()
        );
        EntityRenderersInvoker.noMoreArachnophobia$register(
                EntityTypes.SPIDER,
                ConditionalSpiderRendererProvider.spider()
        );
        // Set only after every step succeeds, so a call that threw partway through is retried. The
        // controller's own guard makes its second initialize a no-op.
        initialized = true;
    }
}
