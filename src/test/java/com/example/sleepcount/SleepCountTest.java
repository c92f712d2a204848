package com.example.sleepcount;

import static org.junit.Assert.assertEquals;

import java.io.*;

import net.minecraft.class_310;

import org.junit.BeforeClass;
import org.junit.Test;

public class SleepCountTest {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static final String HUD = "fill 114,6 206,23 90000000\ntext \"Sleeping \" 118,10 FFDDDDDD\ntext \"1 / 3\" 172,10 FFFFD24D\n";

    @BeforeClass
    public static void start() throws Exception {
        // With empty input, main's read loop ends at once, so main returns after setup instead of
        // blocking.
        System.setIn(new ByteArrayInputStream(new byte[0]));
        System.setOut(new PrintStream(OUT));
        class_310.main(new String[0]);
    }

    /**
     * Resetting first means the result holds only what these lines printed.
     */
    static String tick(String... lines) {
        OUT.reset();
        for (String line : lines) {
            class_310.method_1551().tick(line);
        }
        return OUT.toString();
    }

    static void xdotool(String command) throws Exception {
        new ProcessBuilder("xdotool", command, "k").inheritIO().start().waitFor();
        Thread.sleep(200);
    }

    @Test
    public void freshPressOfKOutsideAScreenToggles() throws Exception {
        tick("a b* c");
        xdotool("key");
        assertEquals("action bar: SleepCount: Off (red)\n", tick("a b* c"));
        assertEquals("", tick("a b* c"));
        xdotool("keydown");
        assertEquals("action bar: SleepCount: On (green)\n" + HUD, tick("a b* c"));
        assertEquals(HUD, tick("a b* c"));
        xdotool("keyup");
        xdotool("key");
        // The press arrives while the first tick reports a screen, so no toggle message appears
        // then or later.
        assertEquals(HUD + HUD + HUD, tick("screen a b* c", "a b* c", "a b* c"));
    }

    @Test
    public void hudCountsSleepers() {
        assertEquals(HUD, tick("a b* c"));
        assertEquals("fill 108,6 212,23 90000000\ntext \"Sleeping \" 112,10 FFDDDDDD\ntext \"10 / 10\" 166,10 FF55FF55\n",
                tick("a* b* c* d* e* f* g* h* i* j*"));
        // No sleepers, no players, or f1 each give no HUD.
        assertEquals("", tick("a b c", "", "a* f1"));
    }
}
