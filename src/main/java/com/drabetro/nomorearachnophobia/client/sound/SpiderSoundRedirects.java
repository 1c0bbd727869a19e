package com.drabetro.nomorearachnophobia.client.sound;

import java.util.Map;

import net.minecraft.resources.Identifier;

/**
 * Maps spider sounds to the slime sounds played in their place. Cave spiders use the same ids.
 */
public final class SpiderSoundRedirects {
    private static final Identifier SLIME_SQUISH = Identifier.withDefaultNamespace("entity.slime.squish");
    private static final Map<Identifier, Identifier> REDIRECTS = Map.of(
            Identifier.withDefaultNamespace("entity.spider.hurt"), Identifier.withDefaultNamespace("entity.slime.hurt"),
            Identifier.withDefaultNamespace("entity.spider.death"), Identifier.withDefaultNamespace("entity.slime.death"),
            Identifier.withDefaultNamespace("entity.spider.step"), SLIME_SQUISH,
            Identifier.withDefaultNamespace("entity.spider.ambient"), SLIME_SQUISH
    );
    
    private SpiderSoundRedirects() {
    }
    
    /**
     * Returns the slime sound for a spider sound, and any other id unchanged.
     */
    public static Identifier redirect(Identifier soundId) {
        return REDIRECTS.getOrDefault(soundId, soundId);
    }
}
