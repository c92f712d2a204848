// Stand-in for Fabric API's event: the stand-in game calls each registered listener in turn.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public class Event<T> extends ArrayList<T> {
    public void register(T listener) {
        add(listener);
    }
}
