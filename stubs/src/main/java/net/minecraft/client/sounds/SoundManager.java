// Stand-in for Minecraft's sound manager: with no sound files here, what it finds is the id.
package net.minecraft.client.sounds;

import net.minecraft.resources.Identifier;

public class SoundManager {
    public Identifier getSoundEvent(Identifier id) {
        return id;
    }
}
