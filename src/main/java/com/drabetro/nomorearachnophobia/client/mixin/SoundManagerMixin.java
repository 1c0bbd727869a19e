/*
 * Rewrites the sound identifier passed to getSoundEvent before the method body uses it, handing it
 * to SpiderSoundRedirects while the feature is enabled. The flag is read on every lookup, so a
 * toggle applies from the next sound requested.
 */
package com.drabetro.nomorearachnophobia.client.mixin;

import com.drabetro.nomorearachnophobia.client.ArachnophobiaFeatureController;
import com.drabetro.nomorearachnophobia.client.sound.SpiderSoundRedirects;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(SoundManager.class)
public abstract class SoundManagerMixin {
    @ModifyVariable(
            method = "getSoundEvent",
            at = @At("HEAD"),
            argsOnly = true
    )
    private Identifier noMoreArachnophobia$redirectSpiderSound(Identifier soundId) {
        // When the feature is disabled, the lookup goes ahead with the original identifier.
        if (!ArachnophobiaFeatureController.isEnabled()) {
            return soundId;
        }
        
        return SpiderSoundRedirects.redirect(soundId);
    }
}
