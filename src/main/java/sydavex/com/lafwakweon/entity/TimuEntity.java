/*
 * Holds an int id, content, title and an int islocat, keeping both strings non-null. Every
 * constructor and string setter routes through Kotlin's checkNotNullParameter, which throws on
 * null.
 */
package sydavex.com.lafwakweon.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimuEntity {
    private int id;
    private String content;
    private String title;
    private int islocat;

    /**
     * Calls the four-argument constructor directly with 0, two empty strings and 0, not through
     * the mask constructor.
     */
    public TimuEntity() {
        this(0,"","",0);
    }

    public TimuEntity(int id, String content, String title, int islocat) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public TimuEntity(int id, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        // With mask 6 (bits 2 and 4), content and title become empty strings while id and islocat
        // pass through unchanged. The marker argument is never read.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0 : islocat);
    }

    public final String getContent() {
        return content;
    }

    public final int getId() {
        return id;
    }

    public final int getIslocat() {
        return islocat;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    /**
     * The int setters have no null check, so any value, negative included, is stored as given.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
