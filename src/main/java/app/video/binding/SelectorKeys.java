package app.video.binding;

import android.util.SparseArray;

/**
 * Binding variable ids and their names.
 */
public abstract class SelectorKeys {
    /**
     * Id 0 is "_all" and id 1 is "filterItem"; the ids run from 0 upward.
     */
    public static final SparseArray keyNames = new SparseArray(2);

    static {
        keyNames.put(0, "_all");
        keyNames.put(1, "filterItem");
    }

}
