// Stand-in for Minecraft's client player.
package net.minecraft.client.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public boolean sleeping;

    public boolean isSleeping() { return sleeping; }

    /**
     * Prints the name rather than playing the sound.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { System.out.println("sound " + sound.location()); }
}
