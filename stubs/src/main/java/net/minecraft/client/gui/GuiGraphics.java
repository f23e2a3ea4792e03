// Stand-in for Minecraft's GUI drawing: it writes down what it draws.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final StringBuilder drawn = new StringBuilder();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.append(String.format(" fill %d,%d-%d,%d 0x%08X", x1, y1, x2, y2, color));
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawn.append(String.format(" text \"%s\" at %d,%d 0x%08X", text.text(), x, y, color));
    }
}
