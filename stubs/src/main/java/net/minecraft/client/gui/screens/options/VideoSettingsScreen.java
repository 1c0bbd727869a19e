// Stand-in for Minecraft's Video Settings screen, with one of the game's own rows.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class VideoSettingsScreen extends OptionsSubScreen {
    public VideoSettingsScreen(Screen lastScreen, Options options) {
        super(lastScreen, options, Component.literal("Video Settings"));
    }

    @Override
    protected void addOptions() {
        list.addBig(CycleButton.onOffBuilder(false).create(Component.literal("Fullscreen"), (button, value) -> {
        }));
    }
}
