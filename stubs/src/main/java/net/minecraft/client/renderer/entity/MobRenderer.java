// Stand-in for Minecraft's mob renderer: draws one entity by its steps and reports what they gave.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.SlimeRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public abstract class MobRenderer<T extends Entity, S extends EntityRenderState, M> extends EntityRenderer<T, S> {
    protected float shadowRadius;
    private final List<RenderLayer<S, M>> layers = new ArrayList<>();

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        // The model argument is dropped here; the game's renderer keeps it as the model it draws.
        this.shadowRadius = shadowRadius;
    }

    public final void addLayer(RenderLayer<S, M> layer) {
        layers.add(layer);
    }

    public abstract S createRenderState();

    /**
     * Fills in nothing here, while the game copies entity data into the state.
     */
    public void extractRenderState(T entity, S state, float partialTick) {
    }

    protected void scale(S state, PoseStack poseStack) {
    }

    public abstract Identifier getTextureLocation(S state);

    protected float getShadowRadius(S state) {
        return shadowRadius;
    }

    protected AABB getBoundingBoxForCulling(T entity) {
        return entity.getBoundingBox();
    }

    @Override
    public String render(T entity) {
        S state = createRenderState();
        extractRenderState(entity, state, 1.0F);
        PoseStack pose = new PoseStack();
        scale(state, pose);
        AABB box = getBoundingBoxForCulling(entity);
        return String.format(Locale.ROOT, "%s texture=%s%s scale=%.4f/%.4f/%.4f shadow=%.3f box=%.3fx%.3fx%.3f layers=%s",
                getClass().getSimpleName(), getTextureLocation(state),
                state instanceof SlimeRenderState slime ? " size=" + slime.size + " squish=" + slime.squish : "",
                pose.scaleX, pose.scaleY, pose.scaleZ, getShadowRadius(state),
                box.maxX() - box.minX(), box.maxY() - box.minY(), box.maxZ() - box.minZ(),
                layers.stream().map(layer -> layer.getClass().getSimpleName()).toList());
    }
}
