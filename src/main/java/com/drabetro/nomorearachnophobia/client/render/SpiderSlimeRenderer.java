/*
 * Draws a spider entity as a vanilla slime. extractRenderState fills a SlimeRenderState with the
 * variant's integer size and zero squish. scale then shrinks the pose slightly, runs the parent
 * scaling and applies the variant's float render size. That render size times 0.25 also sets the
 * shadow radius and the culling box padding.
 */
package com.drabetro.nomorearachnophobia.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.monster.slime.SlimeModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SlimeRenderer;
import net.minecraft.client.renderer.entity.layers.SlimeOuterLayer;
import net.minecraft.client.renderer.entity.state.SlimeRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.phys.AABB;

/**
 * Renders spiders as scaled slimes using the vanilla slime model, texture and outer layer.
 */
public final class SpiderSlimeRenderer<T extends Spider> extends MobRenderer<T, SlimeRenderState, SlimeModel> {
    private static final float SLIME_SHADOW_UNIT = 0.25F;
    private static final float OUTER_LAYER_Z_FIGHTING_SCALE = 0.999F;
    private static final float OUTER_LAYER_Z_FIGHTING_OFFSET = 0.001F;

    private final SpiderSlimeVariant variant;

    public SpiderSlimeRenderer(EntityRendererProvider.Context context, SpiderSlimeVariant variant) {
        // Gives the same radius later returned by getShadowRadius: 2.0 × 0.25 = 0.5 for SPIDER and
        // 0.375 for CAVE_SPIDER.
        super(context, new SlimeModel(context.bakeLayer(ModelLayers.SLIME)), variant.renderSize() * SLIME_SHADOW_UNIT);
        this.variant = variant;
        this.addLayer(new SlimeOuterLayer(this, context.getModelSet()));
    }

    @Override
    public SlimeRenderState createRenderState() {
        return new SlimeRenderState();
    }

    @Override
    public Identifier getTextureLocation(SlimeRenderState state) {
        return SlimeRenderer.SLIME_LOCATION;
    }

    /**
     * Uses the variant's rounded slime size and keeps the slime unsquished.
     */
    @Override
    public void extractRenderState(T entity, SlimeRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // stateSize rounds with a floor of 1, so CAVE_SPIDER's 1.5 becomes 2 here while the pose
        // scaling still uses 1.5.
        state.size = variant.stateSize();
        state.squish = 0.0F;
    }

    @Override
    protected void scale(SlimeRenderState state, PoseStack poseStack) {
        // Pose scales compose, so the 0.999 shrink applied first also shrinks the later size
        // scaling.
        downscaleSlightly(poseStack);
        super.scale(state, poseStack);
        applySlimeSizeAndSquish(state, poseStack, variant.renderSize());
    }

    @Override
    protected float getShadowRadius(SlimeRenderState state) {
        return variant.renderSize() * SLIME_SHADOW_UNIT;
    }

    /**
     * Expands the culling box so the larger slime model is not culled too early.
     */
    @Override
    protected AABB getBoundingBoxForCulling(T entity) {
        // For SPIDER this grows the box by 0.5 on every side.
        float padding = variant.renderSize() * SLIME_SHADOW_UNIT;
        return super.getBoundingBoxForCulling(entity).inflate(padding);
    }

    /**
     * Shrinks and lifts the model slightly to avoid z-fighting with the outer layer.
     */
    private static void downscaleSlightly(PoseStack poseStack) {
        poseStack.scale(
            OUTER_LAYER_Z_FIGHTING_SCALE,
            OUTER_LAYER_Z_FIGHTING_SCALE,
            OUTER_LAYER_Z_FIGHTING_SCALE);
        poseStack.translate(0.0F, OUTER_LAYER_Z_FIGHTING_OFFSET, 0.0F);
    }

    private static void applySlimeSizeAndSquish(SlimeRenderState state, PoseStack poseStack, float size) {
        // With squish forced to 0, inverseSquish is 1, so the scale is uniform by size, for
        // example 2.0 on each axis for SPIDER.
        float squish = state.squish / (size * 0.5F + 1.0F);
        float inverseSquish = 1.0F / (squish + 1.0F);
        poseStack.scale(inverseSquish * size, 1.0F / inverseSquish * size, inverseSquish * size);
    }
}
