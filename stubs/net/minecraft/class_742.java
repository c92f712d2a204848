// Stand-in for Minecraft's client player: asleep or not; prints its messages.
package net.minecraft;

public record class_742(boolean method_6113) {
    public void method_7353(class_2561 text, boolean actionBar) {
        System.out.println((actionBar ? "action bar: " : "") + text);
    }
}
