// Stand-in for Minecraft's client level: its times.
package net.minecraft.client.multiplayer;

public class ClientLevel {
    public long gameTime, dayTime;

    public long getGameTime() { return gameTime; }

    public long getDayTime() { return dayTime; }
}
