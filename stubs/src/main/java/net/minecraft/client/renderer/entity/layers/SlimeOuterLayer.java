// Stand-in for Minecraft's slime outer layer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.monster.slime.SlimeModel;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.SlimeRenderState;

public class SlimeOuterLayer extends RenderLayer<SlimeRenderState, SlimeModel> {
    /**
     * Ignores both arguments, unlike the game's layer.
     */
    public SlimeOuterLayer(MobRenderer<?, SlimeRenderState, SlimeModel> parent, EntityModelSet modelSet) {
    }
}
