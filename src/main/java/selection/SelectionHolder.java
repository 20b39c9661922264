package selection;

import java.util.ArrayList;

/**
 * The media chosen in the current selection, shared by the select and preview screens.
 */
public abstract class SelectionHolder {
    /**
     * Static and raw: entries last for the whole process until someone clears the list.
     */
    public static final ArrayList selectedList = new ArrayList();
}
