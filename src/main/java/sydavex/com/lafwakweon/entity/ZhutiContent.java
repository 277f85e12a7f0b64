/*
 * Persists a long ztSysId, content, title and an int islocat through LitePal by extending
 * LitePalSupport. Content and title stay non-null because the four-argument constructor and their
 * setters call checkNotNullParameter. The mask constructor fills chosen arguments with defaults
 * before delegating.
 */
package sydavex.com.lafwakweon.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {
    private long ztSysId;
    private String content;
    private String title;
    private int islocat;

    public ZhutiContent() {
        // Mask 15 replaces all four arguments with 0L, empty strings and 0. These match the values
        // passed, so the result equals passing them directly.
        this(0L,"","",0, 15, null);
    }
    public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }
    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public ZhutiContent(long ztSysId, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets a long here, so its default is 0L. With mask 8, only islocat is reset to 0.
        this((mask & 1) != 0 ? 0L : ztSysId, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0 : islocat);
    }
    public final String getContent() {
        return content;
    }

    public final int getIslocat() {
        return islocat;
    }

    public final long getZtSysId() {
        return ztSysId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * The long is not checked, so any value is stored, including the 0 from the defaults.
     */
    public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }
}
