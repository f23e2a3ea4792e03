/*
 * Draws a full-screen black fade and a centered message after the GUI renders. Alpha comes from
 * the ticks elapsed since phaseStartTick. The renderer also advances the shared phase when a fade
 * completes, so those transitions happen only while frames are drawn.
 */
package cyrelio;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "sleep_through_the_night", value = Dist.CLIENT)
public class SleepOverlayRenderer {

    private static final int FADE_TICKS = 60;

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        var phase = SleepOverlayHandler.currentPhase;
        if (phase == SleepOverlayHandler.Phase.NONE) return;

        var mc = Minecraft.getInstance();
        var g  = event.getGuiGraphics();
        int sw = mc.getWindow().getGuiScaledWidth();
        int sh = mc.getWindow().getGuiScaledHeight();
        long t = mc.level.getGameTime();

        float alpha;
        String msg;

        if (phase == SleepOverlayHandler.Phase.FADING_IN) {
            long elapsed = t - SleepOverlayHandler.phaseStartTick;
            // With FADE_IN_TICKS of 60, alpha reaches 1 at 60 elapsed ticks, and that frame
            // switches the phase to SLEEPING.
            alpha = Math.min(1f, (float) elapsed / SleepOverlayHandler.FADE_IN_TICKS);
            msg = "You're sleeping through the night...";
            if (alpha >= 1f) SleepOverlayHandler.currentPhase = SleepOverlayHandler.Phase.SLEEPING;

        } else if (phase == SleepOverlayHandler.Phase.SLEEPING) {
            alpha = 1f;
            msg = "You're sleeping through the night...";

        } else if (phase == SleepOverlayHandler.Phase.FADING_OUT) {
            long elapsed = t - SleepOverlayHandler.phaseStartTick;
            // At 50 of 100 fade-out ticks, alpha is 0.5. Once alpha reaches 0, the phase returns
            // to NONE and later frames draw nothing.
            alpha = Math.max(0f, 1f - (float) elapsed / SleepOverlayHandler.FADE_OUT_TICKS);
            msg = "Day No. " + SleepOverlayHandler.dayCount;
            if (alpha <= 0f) SleepOverlayHandler.currentPhase = SleepOverlayHandler.Phase.NONE;

        } else {
            return;
        }

        // The alpha is scaled to 0..255 and shifted into the top byte, with RGB left at zero for
        // black. For example, alpha 0.5 gives 127<<24.
        int a = (int)(alpha * 255) << 24;
        g.fill(0, 0, sw, sh, a | 0x000000);

        // Text shows only above 0.6 overlay alpha, fading from transparent at 0.6 to opaque at
        // 1.0. For example, 0.8 gives ta 0.5 and text alpha 127. During fade-out, this means the
        // text shows for the first 40 ticks.
        if (alpha > 0.6f) {
            float ta = (alpha - 0.6f) / 0.4f;
            int textColor = ((int)(ta * 255) << 24) | 0xFFFFFF;
            var txt = Component.literal(msg);
            int tx = (sw - mc.font.width(txt)) / 2;
            // Moves the line up by 4 so it sits roughly centered vertically.
            int ty = sh / 2 - 4;
            g.drawString(mc.font, txt, tx, ty, textColor, true);
        }
    }
}
