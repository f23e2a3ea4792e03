/*
 * Runs the sleep state machine that the other handlers read. On each local player tick it detects
 * the edges into and out of sleeping, then sets currentPhase and phaseStartTick to the game tick
 * of that edge. Entering sleep also plays the ambience sound. The moves from FADING_IN to SLEEPING
 * and from FADING_OUT to NONE happen in SleepOverlayRenderer when its alpha reaches a limit.
 */
package cyrelio;

import cyrelio.init.SleepThroughTheNightModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "sleep_through_the_night", value = Dist.CLIENT)
public class SleepOverlayHandler {

    public static final int FADE_IN_TICKS  = 60;
    public static final int FADE_OUT_TICKS = 100;

    public enum Phase { NONE, FADING_IN, SLEEPING, FADING_OUT }

    public static Phase currentPhase = Phase.NONE;
    public static int dayCount = 0;
    public static long phaseStartTick = 0;
    /**
     * Holds the previous tick's sleeping state, so each edge fires once and not on every tick
     * spent in bed.
     */
    private static boolean wasSleeping = false;

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof LocalPlayer player)) return;
        var mc = Minecraft.getInstance();
        if (mc.level == null) return;

        boolean isSleeping = player.isSleeping();
        if (isSleeping && !wasSleeping) {
            currentPhase = Phase.FADING_IN;
            phaseStartTick = mc.level.getGameTime();
            wasSleeping = true;
            mc.player.playSound(SleepThroughTheNightModSounds.SLEEPING_AMBIENCE.get(),1f,1f);

        } else if (!isSleeping && wasSleeping) {
            // Reduces the day time to a position within one 24000-tick day. For example, 24500
            // becomes 500, which is below 12000 and so counts a day.
            long dayTime = mc.level.getDayTime() % 24000L;
            if (dayTime < 12000L) dayCount++;//true day if not night

            currentPhase = Phase.FADING_OUT;
            phaseStartTick = mc.level.getGameTime();
            wasSleeping = false;
        }
    }

}
