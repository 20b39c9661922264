package config;

/**
 * The media selection's settings. Its callers have the counts inlined (at least 1, at most 9),
 * so they only fetch the instance.
 */
public final class SelectConfig {
    private static final SelectConfig INSTANCE = new SelectConfig();

    private SelectConfig() {
    }

    public static SelectConfig getInstance() {
        return INSTANCE;
    }
}
