// Stand-in for Minecraft's pose stack: one pose, whose scale the game reports.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public float scaleX = 1.0F, scaleY = 1.0F, scaleZ = 1.0F;

    public void scale(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }

    public void translate(float x, float y, float z) {
    }
}
