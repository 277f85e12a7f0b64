/*
 * Immutable pair of a display title and a code, both fixed by the constructor and never changed.
 */
package sydavex.com.lafwakweon.entity;

public final class LanguageModel {

    private final String title;

    private final String code;

    public LanguageModel(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public final String getTitle() {
        return title;
    }
}
