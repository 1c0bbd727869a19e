package com.drabetro.nomorearachnophobia.client.render;

/**
 * Maps each spider type to the size of the slime drawn in its place.
 */
public enum SpiderSlimeVariant {
    CAVE_SPIDER(1.5F),
    SPIDER(2.0F);

    private final float renderSize;

    SpiderSlimeVariant(float renderSize) {
        this.renderSize = renderSize;
    }

    public float renderSize() {
        return renderSize;
    }

    public int stateSize() {
        // Rounds half up, so 1.5 becomes 2. The max keeps sizes below 0.5 at 1.
        return Math.max(1, Math.round(renderSize));
    }
}
