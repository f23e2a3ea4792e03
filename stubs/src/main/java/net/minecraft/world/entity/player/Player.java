// Stand-in for Minecraft's player, with NeoForge's persistent data.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;

public class Player {
    private final CompoundTag persistentData = new CompoundTag();

    public CompoundTag getPersistentData() { return persistentData; }
}
