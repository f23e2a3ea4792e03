// Stand-in for the Minecraft client and NeoForge's loader, run by typed commands.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    public final Font font = new Font();
    public ClientLevel level;
    public LocalPlayer player;
    private IEventBus modBus;
    private Path playerData;
    private String frame;

    public static Minecraft getInstance() { return INSTANCE; }

    public Window getWindow() { return window; }

    public static void main(String[] args) throws Exception {
        var mc = getInstance();
        mc.joinWorld(Path.of("run"));
        var in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String out = mc.command(line);
            if (out != null) System.out.println(out);
        }
        mc.leaveWorld();
    }

    // As NeoForge does: the classes beside META-INF/neoforge.mods.toml are the mod's.
    private void loadMods() throws Exception {
        modBus = BusBuilder.builder().build();
        var loader = getClass().getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (var files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceFirst("\\.class$", "");
                Class<?> type = Class.forName(name, false, loader);
                // All mods share one bus here, and every EventBusSubscriber class goes on the game
                // bus whatever its side list says; NeoForge gives each mod its own bus and honours
                // the side list.
                if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
                if (type.isAnnotationPresent(EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(type);
            }
        }
        // One RegisterEvent serves all registries; NeoForge posts one per registry.
        modBus.post(new RegisterEvent());
    }

    public void joinWorld(Path runFolder) throws Exception {
        if (modBus == null) loadMods();
        level = new ClientLevel();
        player = new LocalPlayer();
        playerData = runFolder.resolve("playerdata.txt");
        if (Files.exists(playerData)) for (String entry : Files.readAllLines(playerData)) {
            String[] keyValue = entry.split("=");
            player.getPersistentData().putInt(keyValue[0], Integer.parseInt(keyValue[1]));
        }
        // NeoForge posts the file events on the server for the server's player; here the client's
        // player is loaded and saved, from plain key=value lines.
        NeoForge.EVENT_BUS.post(new PlayerEvent.LoadFromFile(player));
    }

    public void leaveWorld() throws Exception {
        NeoForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(player));
        Files.createDirectories(playerData.getParent());
        Files.write(playerData,
                player.getPersistentData().values.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).toList());
    }

    /** Runs one typed command; returns what it prints, or null. */
    public String command(String line) {
        if (line.equals("bed") || line.equals("wake")) player.sleeping = line.equals("bed");
        else if (line.matches("time \\d+")) level.dayTime = Long.parseLong(line.substring(5));
        else if (line.matches("tick \\d+")) {
            for (int i = Integer.parseInt(line.substring(5)); i > 0; i--) tick();
            return frame;
        } else return "unknown command";
        return null;
    }

    /**
     * One frame is drawn on each tick; the real client renders frames apart from its ticks.
     */
    private void tick() {
        level.gameTime++;
        level.dayTime++;
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        var angles = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles());
        var graphics = new GuiGraphics();
        for (var layer : List.of(VanillaGuiLayers.HOTBAR, VanillaGuiLayers.CHAT)) {
            if (!NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(layer)).isCanceled()) graphics.drawn.append(' ').append(layer);
        }
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        frame = String.format(Locale.ROOT, "tick %d: roll %.1f", level.gameTime, angles.getRoll()) + graphics.drawn;
    }
}
