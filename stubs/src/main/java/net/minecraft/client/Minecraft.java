// Stand-in for Minecraft's client: the host game, with its game thread, task queue and entity renderers.
package net.minecraft.client;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
    private static Minecraft instance;
    private final Thread gameThread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private Map<EntityType<?>, EntityRenderer<?, ?>> renderers;

    private Minecraft() {
        instance = this;
        reloadResourcePacks();
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public boolean isSameThread() {
        return Thread.currentThread() == gameThread;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void reloadResourcePacks() {
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
    }
}
