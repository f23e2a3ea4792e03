// Stand-in for NeoForge's GUI layer event.
package net.neoforged.neoforge.client.event;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class RenderGuiLayerEvent extends Event {
    public static class Pre extends RenderGuiLayerEvent implements ICancellableEvent {
        private final ResourceLocation name;

        /**
         * Carries only the layer name, without NeoForge's graphics and timing.
         */
        public Pre(ResourceLocation name) { this.name = name; }

        public ResourceLocation getName() { return name; }
    }
}
