/*
 * Appends a section to the video settings screen's option list after the screen's own options are
 * added. The section holds one on/off button for the feature. Extending OptionsSubScreen gives the
 * mixin access to the inherited list field.
 */
package com.drabetro.nomorearachnophobia.client.mixin;

import com.drabetro.nomorearachnophobia.client.ArachnophobiaFeatureController;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.client.gui.screens.options.VideoSettingsScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(VideoSettingsScreen.class)
public abstract class VideoSettingsScreenMixin extends OptionsSubScreen {
    private static final Component NO_MORE_ARACHNOPHOBIA_HEADER =
            Component.literal("No More Arachnophobia");
    private static final Component ENABLED_LABEL =
            Component.literal("Arachnophobia Relief");
    
    /**
     * Mixin classes are never instantiated; this constructor only matches the superclass so the
     * class compiles.
     */
    protected VideoSettingsScreenMixin(Screen lastScreen, Options options, Component title) {
        super(lastScreen, options, title);
    }
    
    @Inject(
            method = "addOptions",
            at = @At("TAIL")
    )
    private void noMoreArachnophobia$addFeatureToggle(CallbackInfo callbackInfo) {
        this.list.addHeader(NO_MORE_ARACHNOPHOBIA_HEADER);
        // The button starts from the flag's value at the time the screen builds its options. Each
        // change calls setEnabled, which saves the value and reloads client resources.
        this.list.addBig(
                CycleButton.onOffBuilder(ArachnophobiaFeatureController.isEnabled())
                        .create(ENABLED_LABEL, (button, enabled) ->
                                ArachnophobiaFeatureController.setEnabled(enabled))
        );
    }
}
