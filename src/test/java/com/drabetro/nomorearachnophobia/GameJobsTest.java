/*
 * Runs the mod end to end: play starts the loader's Launcher in a child JVM on this test's class
 * path with the per-test temporary game folder, sends it typed commands and returns its printed
 * lines. Tests match those lines with assertLinesMatch and read the settings file the game left in
 * that folder, and a second play in one test restarts the game over the same folder.
 */
package com.drabetro.nomorearachnophobia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertLinesMatch;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Plays the stand-in game with the mod in a child JVM, as the README starts it. SKIP stands for any lines. */
class GameJobsTest {
    /**
     * Both spider types report the slime texture with size 2 while the feature is on; the tests
     * append each type's numbers, where the cave spider's 0.375 and 1.4985 are 0.75 times the
     * spider's 0.500 and 1.9980.
     */
    private static final String SLIME = "SpiderSlimeRenderer texture=minecraft:textures/entity/slime/slime.png size=2 squish=0.0";
    private static final String CLICK = "click Arachnophobia Relief";
    /**
     * JUnit skips output lines until the next expected line matches; the other expected lines
     * match when equal or as a regular expression.
     */
    private static final String SKIP = ">> any lines >>";
    
    @TempDir
    Path gameDir;
    
    private List<String> play(String... commands) throws IOException, InterruptedException {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"),
                "org.quiltmc.loader.impl.launch.Launcher", "--gameDir", gameDir.toString())
                .redirectErrorStream(true).start();
        // Closing the stream ends the child's input, which ends its read loop; left open, the
        // child would keep waiting and readAllBytes would never return.
        try (OutputStream input = game.getOutputStream()) {
            input.write(String.join("\n", commands).getBytes(StandardCharsets.UTF_8));
        }
        List<String> output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        // Any exit code but 0 fails the test, with the full output as the message.
        assertEquals(0, game.waitFor(), String.join("\n", output));
        return output;
    }
    
    private String setting() throws IOException {
        return Files.readString(gameDir.resolve("config/no_more_arachnophobia.properties")).strip();
    }
    
    @Test
    void startCreatesTheSettingFileAndLogsInit() throws Exception {
        // The parentheses are escaped because the line is a regular expression, and .* covers the
        // logger's prefix.
        assertLinesMatch(List.of(SKIP, ".* No More Arachnophobia initialized \\(enabled=true\\)"), play());
        assertEquals("enabled=true", setting());
    }
    
    @Test
    void spidersAreDrawnAsSlimesUntilTurnedOff() throws Exception {
        // The two renders after the click come after SKIP, which passes over the screen listing
        // and the click reply.
        assertLinesMatch(List.of(SKIP,
                SLIME + " scale=1.9980/1.9980/1.9980 shadow=0.500 box=2.400x1.900x2.400 layers=[SlimeOuterLayer]",
                SLIME + " scale=1.4985/1.4985/1.4985 shadow=0.375 box=1.450x1.250x1.450 layers=[SlimeOuterLayer]",
                SKIP,
                "SpiderRenderer texture=minecraft:textures/entity/spider/spider.png .*",
                "CaveSpiderRenderer texture=minecraft:textures/entity/spider/cave_spider.png .*"),
                play("render spider", "render cave_spider", "video", CLICK, "render spider", "render cave_spider"));
    }
    
    @Test
    void spiderSoundsBecomeSlimeSoundsOnlyWhileEnabled() throws Exception {
        assertLinesMatch(List.of(SKIP,
                "sound minecraft:entity.spider.hurt -> minecraft:entity.slime.hurt",
                "sound minecraft:entity.spider.death -> minecraft:entity.slime.death",
                "sound minecraft:entity.spider.step -> minecraft:entity.slime.squish",
                "sound minecraft:entity.spider.ambient -> minecraft:entity.slime.squish",
                "sound minecraft:entity.zombie.hurt -> minecraft:entity.zombie.hurt",
                SKIP,
                "sound minecraft:entity.spider.hurt -> minecraft:entity.spider.hurt"),
                play("sound minecraft:entity.spider.hurt", "sound minecraft:entity.spider.death",
                        "sound minecraft:entity.spider.step", "sound minecraft:entity.spider.ambient",
                        "sound minecraft:entity.zombie.hurt", "video", CLICK, "sound minecraft:entity.spider.hurt"));
    }
    
    @Test
    void videoSettingsToggleSavesTheChoiceAcrossARestart() throws Exception {
        assertLinesMatch(List.of(SKIP, "header No More Arachnophobia", "button Arachnophobia Relief: ON",
                "Arachnophobia Relief: OFF"), play("video", CLICK));
        assertEquals("enabled=false", setting());
        try (var configFiles = Files.list(gameDir.resolve("config"))) {
            assertEquals(1, configFiles.count(), "the temp file is moved into place");
        }
        // This is a new child process, so it can show OFF only because the saved setting was read
        // back at start.
        assertLinesMatch(List.of(SKIP, "button Arachnophobia Relief: OFF"), play("video"));
    }
}
