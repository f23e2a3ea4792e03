/*
 * Sets the camera roll on every angle computation from the shared sleep phase. The roll eases from
 * upright to 90 degrees over FADE_IN_TICKS, holds at 90 while sleeping, eases back over
 * FADE_OUT_TICKS, and is forced to zero in NONE.
 */
package cyrelio;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

// Tilts camera when lying down
@EventBusSubscriber(modid = "sleep_through_the_night", value = Dist.CLIENT)
public class SleepCameraHandler {

    private static final float LYING_ROLL = 90f;
    private static final float UPRIGHT_ROLL = 0f;

    @SubscribeEvent
    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        var mc = Minecraft.getInstance();
        // Without a world there is no game time to measure the phase against.
        if (mc.level == null) return;

        var phase = SleepOverlayHandler.currentPhase;
        long gameTime = mc.level.getGameTime();
        float progress;

        // Because this is the default, the NONE phase still overwrites the roll with zero.
        float targetRoll = UPRIGHT_ROLL;

        if (phase == SleepOverlayHandler.Phase.FADING_IN) {
            long elapsed = gameTime - SleepOverlayHandler.phaseStartTick;
            progress = Math.min(1f, (float) elapsed / SleepOverlayHandler.FADE_IN_TICKS);
            // At 30 of 60 ticks, progress is 0.5, easeInOut gives 0.5, and the roll is 45 degrees.
            targetRoll = easeInOut(progress) * LYING_ROLL;

        } else if (phase == SleepOverlayHandler.Phase.SLEEPING) {
            targetRoll = LYING_ROLL;

        } else if (phase == SleepOverlayHandler.Phase.FADING_OUT) {
            long elapsed = gameTime - SleepOverlayHandler.phaseStartTick;
            progress = Math.min(1f, (float) elapsed / SleepOverlayHandler.FADE_OUT_TICKS);
            // tilt back upright
            targetRoll = LYING_ROLL * (1f - easeInOut(progress));
        }

        event.setRoll(targetRoll);
    }

    private static float easeInOut(float t) {
        // Quadratic ease that maps 0 to 0 and 1 to 1, with both halves meeting at 0.5. For
        // example, t=0.25 gives 0.125 and t=0.75 gives -1+2.5*0.75=0.875.
        return t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
    }
}
