// Stand-in for Minecraft's client world: its players.
package net.minecraft;

import java.util.List;

public record class_638(List<class_742> method_18456) {
}
