/*
 * Entry point the loader builds with the mod bus; it hooks the sound register onto that bus.
 */
package cyrelio;

import cyrelio.init.SleepThroughTheNightModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("sleep_through_the_night")
public class SleepThroughTheNightMod {

    public SleepThroughTheNightMod(IEventBus modEventBus) {
        SleepThroughTheNightModSounds.REGISTRY.register(modEventBus);
    }
}
