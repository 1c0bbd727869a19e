// Stand-in for Minecraft's spider renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.spider.Spider;

public class SpiderRenderer<T extends Spider> extends MobRenderer<T, EntityRenderState, ModelPart> {
    public SpiderRenderer(EntityRendererProvider.Context context) {
        // Adds no eyes layer, unlike the game's spider renderer.
        super(context, new ModelPart(), 0.8F);
    }

    @Override
    public EntityRenderState createRenderState() {
        return new EntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(EntityRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/spider/spider.png");
    }
}
