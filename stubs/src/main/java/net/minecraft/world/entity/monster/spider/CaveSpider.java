// Stand-in for Minecraft's cave spider.
package net.minecraft.world.entity.monster.spider;

import net.minecraft.world.entity.EntityType;

public class CaveSpider extends Spider {
    public CaveSpider(EntityType<? extends CaveSpider> type) {
        super(type);
    }
}
