// Stand-in for Minecraft's options screen: opening it builds its list of rows.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class OptionsSubScreen extends Screen {
    protected OptionsList list;

    protected OptionsSubScreen(Screen lastScreen, Options options, Component title) {
    }

    protected abstract void addOptions();

    public OptionsList init() {
        list = new OptionsList();
        addOptions();
        return list;
    }
}
