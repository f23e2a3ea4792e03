/*
 * Tests drive the one client through typed commands (bed, wake, time, tick) and check the text
 * frame each tick run returns: overlay fills and text, camera roll, and which GUI layers drew. The
 * client and the static dayCount are shared by every test, so each test joins a fresh temporary
 * folder and ends awake.
 */
package cyrelio;

import static org.junit.jupiter.api.Assertions.*;

import cyrelio.init.SleepThroughTheNightModSounds;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Through the stand-in client, which loads the mod as NeoForge does and runs its ticks and frames.
class SleepThroughTheNightTest {

    private static final String SHOWN = " minecraft:hotbar minecraft:chat";
    private final Minecraft mc = Minecraft.getInstance();
    @TempDir
    Path runFolder;

    @BeforeEach
    void join() throws Exception {
        // Mods load only on the first join; later joins bring a new level and player but keep the
        // same buses and listeners.
        mc.joinWorld(runFolder);
    }

    @AfterEach
    void wakeUntilTheOverlayEnds() {
        mc.command("wake");
        // The fade is still drawn 100 ticks after waking, so 101 ticks carry it past that point
        // before the next test looks at a frame.
        tick(101);
    }

    private String tick(int ticks) {
        return mc.command("tick " + ticks);
    }

    @Test
    void loadingTheModBindsTheSleepingAmbience() {
        assertEquals("sleep_through_the_night:sleeping_ambience", SleepThroughTheNightModSounds.SLEEPING_AMBIENCE.get().location().toString());
    }

    @Test
    void goingToBedPlaysTheAmbienceOnceAndFadesInTheOverlay() {
        var console = System.out;
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        mc.command("bed");
        assertTrue(tick(31).endsWith(" fill 0,0-320,240 0x7F000000"));
        // The x of 52 is (320 - 36 characters * 6) / 2, which centres the line in the window.
        assertTrue(tick(18).endsWith(" 0xCC000000 text \"You're sleeping through the night...\" at 52,116 0x7FFFFFFF"));
        assertTrue(tick(100).contains(" 0xFF000000 text \"You're sleeping through the night...\""));
        System.setOut(console);
        // Exactly one printed line after 49 ticks in bed shows that the ambience sound started
        // once, not once per tick.
        assertEquals("sound sleep_through_the_night:sleeping_ambience" + System.lineSeparator(), printed.toString());
    }

    @Test
    void wakingInTheDayHalfCountsADayAndFadesOutWithIt() {
        // dayCount is static and outlives each test instance, so it is zeroed first.
        SleepOverlayHandler.dayCount = 0;
        for (String wakeTime : new String[] {"time 0", "time 13000"}) {
            mc.command("bed");
            tick(70);
            mc.command(wakeTime);
            mc.command("wake");
            assertTrue(tick(30).contains(" text \"Day No. 1\""));
        }
        assertTrue(tick(70).contains(" fill "));
        assertFalse(tick(2).contains(" fill "));
    }

    @Test
    void theCameraRollsOntoItsSideAndBack() {
        mc.command("bed");
        // Token 3 of "tick N: roll X ..." is the roll; at 61 ticks it only has to be within 1 of
        // 90.
        assertEquals(90, Float.parseFloat(tick(61).split(" ")[3]), 1);
        assertTrue(tick(1).contains(" roll 90.0 "));
        mc.command("wake");
        assertTrue(tick(101).contains(" roll 0.0 "));
    }

    @Test
    void hotbarAndChatHideUntilTheFadeOutIsFourFifthsDone() {
        assertTrue(tick(1).endsWith(SHOWN));
        mc.command("bed");
        assertFalse(tick(1).contains("minecraft:"));
        assertFalse(tick(100).contains("minecraft:"));
        mc.command("wake");
        assertFalse(tick(80).contains("minecraft:"));
        // Layers are posted before the GUI post event, so they come before the overlay's fill in
        // the frame.
        assertTrue(tick(1).contains(SHOWN + " fill"));
    }

    @Test
    void theDayCountIsSavedWithThePlayerAndReadBackOnLoad() throws Exception {
        SleepOverlayHandler.dayCount = 4;
        mc.leaveWorld();
        SleepOverlayHandler.dayCount = 0;
        mc.joinWorld(runFolder);
        assertEquals(4, SleepOverlayHandler.dayCount);
        mc.joinWorld(runFolder.resolve("no player data"));
        assertEquals(0, SleepOverlayHandler.dayCount);
    }
}
