// Stand-in for Minecraft's text: keeps one string, a colour shown after it.
package net.minecraft;

public class class_2561 {
    private String string = "";

    public static class_2561 method_43470(String string) {
        return new class_2561().method_10852(string);
    }

    public class_2561 method_10852(Object sibling) {
        string += sibling;
        return this;
    }

    public class_2561 method_27692(class_124 colour) {
        return method_10852(" (" + colour + ")");
    }

    @Override
    public String toString() {
        return string;
    }
}
