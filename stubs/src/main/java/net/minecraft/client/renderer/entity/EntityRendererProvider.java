// Stand-in for Minecraft's entity renderer factory and the context it builds renderers with.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        public ModelPart bakeLayer(Identifier layer) {
            return new ModelPart();
        }

        public EntityModelSet getModelSet() {
            return new EntityModelSet();
        }
    }
}
