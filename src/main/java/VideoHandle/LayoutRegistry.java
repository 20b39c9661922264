package VideoHandle;

import java.util.HashMap;

/**
 * Only static helpers; the private constructor keeps it from being instantiated.
 */
public final class LayoutRegistry {
    private LayoutRegistry() {
    }

    /** Maps tag1 to layout id1 and tag2 to layout id2. */
    public static void putLayoutPair(int id1, HashMap map, String tag1, int id2, String tag2) {
        // An existing tag is overwritten; if tag1 equals tag2, id2 wins.
        map.put(tag1, id1);
        map.put(tag2, id2);
    }
}
