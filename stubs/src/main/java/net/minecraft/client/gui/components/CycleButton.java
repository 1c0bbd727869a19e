// Stand-in for Minecraft's cycle button, on/off values only.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Holds only a boolean, unlike the game's CycleButton, which is generic over its value type.
 */
public class CycleButton {
    private final Component label;
    private final OnValueChange listener;
    private boolean value;

    private CycleButton(Component label, boolean value, OnValueChange listener) {
        this.label = label;
        this.value = value;
        this.listener = listener;
    }

    public static Builder onOffBuilder(boolean initialValue) {
        return (label, listener) -> new CycleButton(label, initialValue, listener);
    }

    public Component getMessage() {
        return Component.literal(label.getString() + ": " + (value ? "ON" : "OFF"));
    }

    public void onPress() {
        value = !value;
        listener.onValueChange(this, value);
    }

    public interface Builder {
        CycleButton create(Component label, OnValueChange listener);
    }

    public interface OnValueChange {
        void onValueChange(CycleButton button, boolean value);
    }
}
