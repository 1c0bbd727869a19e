/*
 * Chooses, each time a spider or cave spider renderer is built, between a slime renderer sized by
 * a SpiderSlimeVariant and the wrapped vanilla provider, based on
 * ArachnophobiaFeatureController.isEnabled(). The two static factories pair each vanilla renderer
 * constructor with its matching variant, and the private constructor keeps those factories as the
 * only way in.
 */
package com.drabetro.nomorearachnophobia.client.render;

import com.drabetro.nomorearachnophobia.client.ArachnophobiaFeatureController;

import net.minecraft.client.renderer.entity.CaveSpiderRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.world.entity.monster.spider.CaveSpider;
import net.minecraft.world.entity.monster.spider.Spider;

/**
 * Wraps Minecraft's normal spider and cave spider renderer providers. Enabled state returns a
 * slime renderer; disabled state keeps vanilla rendering.
 */
public final class ConditionalSpiderRendererProvider<T extends Spider> implements EntityRendererProvider<T> {
    private final EntityRendererProvider<T> vanillaProvider;
    private final SpiderSlimeVariant slimeVariant;

    private ConditionalSpiderRendererProvider(EntityRendererProvider<T> vanillaProvider, SpiderSlimeVariant slimeVariant) {
        this.vanillaProvider = vanillaProvider;
        this.slimeVariant = slimeVariant;
    }

    public static EntityRendererProvider<Spider> spider() {
        return new ConditionalSpiderRendererProvider<>(SpiderRenderer::new, SpiderSlimeVariant.SPIDER);
    }

    public static EntityRendererProvider<CaveSpider> caveSpider() {
        return new ConditionalSpiderRendererProvider<>(CaveSpiderRenderer::new, SpiderSlimeVariant.CAVE_SPIDER);
    }

    @Override
    public EntityRenderer<T, ?> create(Context context) {
        // The flag is read only here, so the returned renderer's kind stays fixed until create is
        // called again.
        if (ArachnophobiaFeatureController.isEnabled()) {
            return new SpiderSlimeRenderer<>(context, slimeVariant);
        }
        return vanillaProvider.create(context);
    }
}
