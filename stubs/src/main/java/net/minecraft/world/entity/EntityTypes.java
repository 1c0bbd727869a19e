// Stand-in for Minecraft's entity type registry: the two types the mod draws.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.spider.CaveSpider;
import net.minecraft.world.entity.monster.spider.Spider;

public final class EntityTypes {
    public static final EntityType<Spider> SPIDER = new EntityType<>("spider", 1.4F, 0.9F, Spider::new);
    public static final EntityType<CaveSpider> CAVE_SPIDER = new EntityType<>("cave_spider", 0.7F, 0.5F, CaveSpider::new);
}
