// Stand-in for Minecraft's options list: headers and buttons, in order.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class OptionsList {
    public final List<Object> rows = new ArrayList<>();

    public void addHeader(Component header) {
        rows.add(header);
    }

    public void addBig(CycleButton button) {
        rows.add(button);
    }
}
