/*
 * Keeps the shared day counter in each player's persistent data. Loading a player copies the
 * stored value into SleepOverlayHandler.dayCount, and saving writes the current static value back.
 */
package cyrelio;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "sleep_through_the_night")
public class PlayerDataHandler {

    private static final String KEY = "sttn_dayCount";

    @SubscribeEvent
    public static void onPlayerLoad(PlayerEvent.LoadFromFile event) {
        var data = event.getEntity().getPersistentData();
        // A player without the key starts at zero, not at the last world's count.
        if (data.contains(KEY)) {
            // getInt yields an optional value here, so an entry under the key that holds no int
            // also falls back to zero.
            SleepOverlayHandler.dayCount = data.getInt(KEY).orElse(0);
        } else {
            SleepOverlayHandler.dayCount = 0;
        }
    }

    @SubscribeEvent
    public static void onPlayerSave(PlayerEvent.SaveToFile event) {
        var data = event.getEntity().getPersistentData();
        data.putInt(KEY, SleepOverlayHandler.dayCount);
    }
}
