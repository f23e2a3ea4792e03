// Stand-in for NeoForge's viewport events.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ViewportEvent extends Event {
    public static class ComputeCameraAngles extends ViewportEvent {
        /**
         * Roll starts at 0; there is no yaw or pitch, unlike NeoForge's.
         */
        private float roll;

        public float getRoll() { return roll; }

        public void setRoll(float roll) { this.roll = roll; }
    }
}
