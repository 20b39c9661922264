package VideoHandle;

public final class a_2 {
    private a_2() {
    }

    /** Appends both strings to sb and returns its text. */
    public static String p(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }
}
