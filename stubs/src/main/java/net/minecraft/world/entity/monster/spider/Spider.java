// Stand-in for Minecraft's spider.
package net.minecraft.world.entity.monster.spider;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Spider extends Entity {
    public Spider(EntityType<? extends Spider> type) {
        super(type);
    }
}
