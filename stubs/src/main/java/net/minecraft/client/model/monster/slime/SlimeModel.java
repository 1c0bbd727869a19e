// Stand-in for Minecraft's slime model.
package net.minecraft.client.model.monster.slime;

import net.minecraft.client.model.geom.ModelPart;

public class SlimeModel {
    public SlimeModel(ModelPart root) {
    }
}
