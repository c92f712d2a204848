// Stand-in for Minecraft's client: a GLFW window, the mod's entrypoints, a tick a line of input.
package net.minecraft;

import com.example.sleepcount.SleepCount;
import com.example.sleepcount.client.SleepCountClient;

import java.io.*;
import java.util.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static class_310 instance;

    public Window window;
    public Object field_1755;
    public class_742 field_1724;
    public class_638 field_1687;
    public final Options field_1690 = new Options();
    public final Font field_1772 = new Font();

    public record Window(long method_4490) {
    }

    public static class Options {
        public boolean field_1842;
    }

    public static class Font {
        public int method_1727(String string) {
            // Width is a fixed 6 per character here, whereas Minecraft's text renderer adds up the
            // real widths of each glyph.
            return 6 * string.length();
        }
    }

    public static class_310 method_1551() {
        return instance;
    }

    public Window method_22683() {
        return window;
    }

    public static void main(String[] args) throws Exception {
        GLFW.glfwInit();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        instance = new class_310();
        instance.window = new Window(GLFW.glfwCreateWindow(320, 240, "SleepCount", 0, 0));
        GLFW.glfwFocusWindow(instance.window.method_4490());
        new SleepCount().onInitialize();
        new SleepCountClient().onInitializeClient();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            instance.tick(line);
        }
    }

    public void tick(String line) {
        List<String> words = new ArrayList<>(Arrays.asList(line.split(" +")));
        field_1755 = words.remove("screen") ? "screen" : null;
        field_1690.field_1842 = words.remove("f1");
        List<class_742> players = new ArrayList<>();
        for (String word : words) {
            if (!word.isEmpty()) players.add(new class_742(word.endsWith("*")));
        }
        field_1724 = players.isEmpty() ? null : players.get(0);
        field_1687 = players.isEmpty() ? null : new class_638(players);
        GLFW.glfwPollEvents();
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK) {
            listener.onEndTick(this);
        }
        for (HudRenderCallback listener : HudRenderCallback.EVENT) {
            listener.onHudRender(new class_332(), new class_9779());
        }
    }
}
