/*
 * Registers an end-of-tick handler and a HUD render callback that share static state. The tick
 * handler turns on GLFW sticky keys once, then flips the enabled flag on each fresh press of K and
 * reports On or Off through field_1724. The render callback, while enabled, counts entries of the
 * world's method_18456 list whose method_6113 is true and draws a top-centred "Sleeping n / total"
 * box. Both catch every Throwable and log it, so a failure costs only that tick or frame.
 */
package com.example.sleepcount.client;

import com.example.sleepcount.SleepCount;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

public class SleepCountClient implements ClientModInitializer {
    /**
     * Polled straight from GLFW rather than through a key binding, so the key is fixed in code.
     */
    private static final int TOGGLE_KEY = GLFW.GLFW_KEY_K;
    /**
     * Flipped only by the tick handler and read by the render callback; starting true shows the
     * box from launch.
     */
    private static boolean enabled = true;
    /**
     * Last seen key state; a toggle fires only on an up-to-down change, so holding K flips once.
     */
    private static boolean toggleWasDown = false;
    /**
     * Set only after the input-mode call returns, so a throw there makes the next tick retry it.
     */
    private static boolean stickyKeysSet = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(SleepCountClient::onClientTick);
        HudRenderCallback.EVENT.register(SleepCountClient::onHudRender);
    }

    private static void onClientTick(class_310 client) {
        try {
            // Every GLFW call below needs the window handle, so the tick is skipped without a
            // window.
            if (client == null || client.method_22683() == null) return;
            long handle = client.method_22683().method_4490();
            if (!stickyKeysSet) {
                // With sticky keys, glfwGetKey keeps reporting GLFW_PRESS until polled, so a tap
                // shorter than a tick is still caught.
                GLFW.glfwSetInputMode(handle, GLFW.GLFW_STICKY_KEYS, GLFW.GLFW_TRUE);
                stickyKeysSet = true;
            }

            // The key counts as down while a screen is open, so a press made there, or still
            // held when it closes, is no fresh press.
            if (client.field_1755 != null) {
                toggleWasDown = true;
                return;
            }

            boolean down = GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
            // Up last tick and down now toggles; down on both ticks changes nothing.
            if (down && !toggleWasDown) {
                enabled = !enabled;
                // The toggle still takes effect when field_1724 is null; only the message is
                // skipped.
                if (client.field_1724 != null) {
                    class_2561 msg = class_2561.method_43470("SleepCount: ")
                        .method_10852(enabled ? class_2561.method_43470("On").method_27692(class_124.field_1060) : class_2561.method_43470("Off").method_27692(class_124.field_1061));
                    client.field_1724.method_7353(msg, true);
                }
            }
            toggleWasDown = down;
        } catch (Throwable t) {
            SleepCount.LOGGER.error("SleepCount tick failed", t);
        }
    }

    private static void onHudRender(class_332 context, class_9779 tickCounter) {
        try {
            if (!enabled) return;

            class_310 client = class_310.method_1551();
            if (client == null || client.field_1724 == null || client.field_1687 == null) return;
            if (client.field_1690 != null && client.field_1690.field_1842) return;

            class_638 world = client.field_1687;
            List<class_742> players = world.method_18456();
            if (players == null || players.isEmpty()) return;

            int total = players.size();
            int sleeping = 0;
            for (class_742 p : players) {
                if (p != null && p.method_6113()) sleeping++;
            }

            // The box stays hidden until at least one player is counted.
            if (sleeping <= 0) return;

            // For example, 2 of 3 gives the second colour and 3 of 3 the first.
            boolean allSleeping = sleeping >= total;
            int valueColor = allSleeping ? 0xFF55FF55 : 0xFFFFD24D;
            String label = "Sleeping ";
            String value = sleeping + " / " + total;

            int labelW = client.field_1772.method_1727(label);
            int valueW = client.field_1772.method_1727(value);
            int pad = 4;
            int w = labelW + valueW + pad * 2;
            // The fixed 9 sets the text row height, so with pad 4 the box is 17 pixels tall.
            int h = 9 + pad * 2;

            int screenW = context.method_51421();
            // Centred horizontally with integer division.
            int x = (screenW - w) / 2;
            int y = 6; // top-center

            // background
            context.method_25294(x, y, x + w, y + h, 0x90000000);

            // label + value
            int textY = y + pad;
            context.method_27535(client.field_1772, class_2561.method_43470(label), x + pad, textY, 0xFFDDDDDD);
            // Drawn at the label's measured width, so the label's trailing space separates the two
            // parts.
            context.method_27535(client.field_1772, class_2561.method_43470(value), x + pad + labelW, textY, valueColor);
        } catch (Throwable t) {
            SleepCount.LOGGER.error("SleepCount HUD render failed", t);
        }
    }
}
