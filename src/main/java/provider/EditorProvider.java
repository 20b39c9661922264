package provider;

import editor.VideoEditor;

/**
 * The one VideoEditor the conversion screens share.
 */
public final class EditorProvider {
    /**
     * Built once when the class loads; every screen works on this same instance and its state.
     */
    public static final VideoEditor videoEditor = new VideoEditor();
}
