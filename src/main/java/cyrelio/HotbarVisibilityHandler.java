/*
 * Hides the vanilla hotbar and chat layers while the shared sleep phase is fading in or sleeping,
 * and for the first 80% of the fade-out. Both listeners read currentPhase and phaseStartTick,
 * which SleepOverlayHandler and SleepOverlayRenderer write.
 */
package cyrelio;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

@EventBusSubscriber(modid = "sleep_through_the_night", value = Dist.CLIENT)
public class HotbarVisibilityHandler {

    // Hides hotbar when sleeping
    @SubscribeEvent
    public static void onRenderHotbar(RenderGuiLayerEvent.Pre event) {
        // This event fires for every GUI layer, so all layers other than the hotbar are left
        // alone.
        if (!event.getName().equals(VanillaGuiLayers.HOTBAR)) return;
        var phase = SleepOverlayHandler.currentPhase;
        if (phase == SleepOverlayHandler.Phase.FADING_IN || phase == SleepOverlayHandler.Phase.SLEEPING) {
            event.setCanceled(true);
        } else if (phase == SleepOverlayHandler.Phase.FADING_OUT) {
            var mc = Minecraft.getInstance();
            long elapsed = mc.level.getGameTime() - SleepOverlayHandler.phaseStartTick;
            // With FADE_OUT_TICKS of 100, the layer returns at 80 elapsed ticks (progress 0.8),
            // when the overlay alpha has fallen to 0.2.
            float progress = Math.min(1f, (float) elapsed / SleepOverlayHandler.FADE_OUT_TICKS);
            if (progress < 0.8f) {
                event.setCanceled(true);
            }
        }
    }

    // Hides chat when sleeping
    @SubscribeEvent
    public static void onRenderChat(RenderGuiLayerEvent.Pre event){
        // The chat layer follows the same fade-out rule as the hotbar.
        if (!event.getName().equals(VanillaGuiLayers.CHAT)) return;
        var phase = SleepOverlayHandler.currentPhase;
        if (phase == SleepOverlayHandler.Phase.FADING_IN || phase == SleepOverlayHandler.Phase.SLEEPING) {
            event.setCanceled(true);
        } else if (phase == SleepOverlayHandler.Phase.FADING_OUT) {
            var mc = Minecraft.getInstance();
            long elapsed = mc.level.getGameTime() - SleepOverlayHandler.phaseStartTick;
            float progress = Math.min(1f, (float) elapsed / SleepOverlayHandler.FADE_OUT_TICKS);
            if (progress < 0.8f) {
                event.setCanceled(true);
            }
        }
    }
}
