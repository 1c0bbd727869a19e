// Stand-in for Minecraft's cave spider renderer: a spider scaled 0.7.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.spider.CaveSpider;

public class CaveSpiderRenderer extends SpiderRenderer<CaveSpider> {
    private static final float SCALE = 0.7F;

    public CaveSpiderRenderer(EntityRendererProvider.Context context) {
        super(context);
        shadowRadius *= SCALE;
    }

    @Override
    protected void scale(EntityRenderState state, PoseStack poseStack) {
        poseStack.scale(SCALE, SCALE, SCALE);
    }

    @Override
    public Identifier getTextureLocation(EntityRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/spider/cave_spider.png");
    }
}
