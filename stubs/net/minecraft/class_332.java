// Stand-in for Minecraft's HUD drawing: prints what it is asked to draw.
package net.minecraft;

public class class_332 {
    public int method_51421() {
        return 320;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d %d,%d %08X%n", x1, y1, x2, y2, color);
    }

    public void method_27535(class_310.Font font, class_2561 text, int x, int y, int color) {
        System.out.printf("text \"%s\" %d,%d %08X%n", text, x, y, color);
    }
}
