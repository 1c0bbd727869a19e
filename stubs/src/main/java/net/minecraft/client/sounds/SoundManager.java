// Stand-in for Minecraft's sound manager: with no sound files here, the sound event found for an id is the id itself.
package net.minecraft.client.sounds;

import net.minecraft.resources.Identifier;

public class SoundManager {
    public Identifier getSoundEvent(Identifier id) {
        return id;
    }
}
