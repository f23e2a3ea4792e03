/*
 * Declares the mod's one sound event through a deferred register in the mod namespace.
 * SleepOverlayHandler resolves SLEEPING_AMBIENCE with get() when sleep begins, which needs
 * REGISTRY to have been registered on the mod event bus.
 */
package cyrelio.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SleepThroughTheNightModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "sleep_through_the_night");
	/**
	 * A variable-range event makes audible distance scale with the volume it is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SLEEPING_AMBIENCE = REGISTRY.register("sleeping_ambience", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("sleep_through_the_night", "sleeping_ambience")));
}
