// Stand-in for Minecraft's client. After start-up, typed commands stand in for the player's actions.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.options.VideoSettingsScreen;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

import org.quiltmc.loader.api.QuiltLoader;

public class Minecraft {
    private static Minecraft instance;
    private final Thread gameThread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final SoundManager soundManager = new SoundManager();
    private final Options options = new Options();
    private OptionsList screenRows = new OptionsList();
    private Map<EntityType<?>, EntityRenderer<?, ?>> renderers;

    private Minecraft() {
        instance = this;
        QuiltLoader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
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

    /**
     * Rebuilds only the entity renderers, at once and with no result, whereas the game reloads all
     * resources asynchronously and returns a future.
     */
    public void reloadResourcePacks() {
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
    }

    /**
     * The game's Minecraft class has no main method; here main builds the client, then reads one
     * command per line from standard input, prints each reply and runs queued tasks after it.
     */
    public static void main(String[] args) throws IOException {
        Minecraft minecraft = new Minecraft();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String[] words = line.strip().split(" ", 2);
            System.out.println(minecraft.runCommand(words[0], words.length > 1 ? words[1] : ""));
            for (Runnable task = minecraft.tasks.poll(); task != null; task = minecraft.tasks.poll()) {
                task.run();
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String runCommand(String command, String argument) {
        switch (command) {
            case "render":
                for (Map.Entry<EntityType<?>, EntityRenderer<?, ?>> entry : renderers.entrySet()) {
                    if (entry.getKey().name().equals(argument)) {
                        return ((EntityRenderer) entry.getValue()).render(entry.getKey().create());
                    }
                }
                return "error: unknown entity " + argument;
            case "sound":
                return "sound " + argument + " -> " + soundManager.getSoundEvent(Identifier.parse(argument));
            case "video":
                screenRows = new VideoSettingsScreen(null, options).init();
                return String.join("\n", screenRows.rows.stream().map(row -> row instanceof CycleButton button
                        ? "button " + button.getMessage().getString() : "header " + ((Component) row).getString()).toList());
            case "click":
                for (Object row : screenRows.rows) {
                    if (row instanceof CycleButton button && button.getMessage().getString().startsWith(argument + ": ")) {
                        button.onPress();
                        return button.getMessage().getString();
                    }
                }
                return "error: no button " + argument;
            default:
                return "error: unknown command " + command;
        }
    }
}
