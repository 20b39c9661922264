package flc.ast.utils;

/**
 * A film's extra data from the resource server (gson field names = JSON names).
 */
public class MyStkResMovieExtra {
    /**
     * Gson fills these fields by reflection, with no setters. A field missing from the JSON stays
     * null.
     */
    private String director;
    private String writer;
    private String stars;
    private String description;

    public String getDirector() {
        return director;
    }

    public String getWriter() {
        return writer;
    }

    public String getStars() {
        return stars;
    }

    public String getDescription() {
        return description;
    }
}
