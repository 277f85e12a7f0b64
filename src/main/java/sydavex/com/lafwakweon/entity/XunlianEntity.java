/*
 * Holds title, content and image strings, kept non-null by checkNotNullParameter in the
 * three-argument constructor and in each setter. The mask constructor first replaces chosen
 * arguments with empty strings, which lets callers pass null for those.
 */
package sydavex.com.lafwakweon.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class XunlianEntity {
    private String title;
    private String content;
    private String image;

    public XunlianEntity() {
        // Mask 7 is bits 1, 2 and 4, covering all three arguments, so the nulls never reach the
        // checks.
        this(null,null,null,7, null);
    }

    public XunlianEntity(String title, String content, String image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.content = content;
        this.image = image;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with ""
    public XunlianEntity(String title, String content, String image, int mask, DefaultConstructorMarker marker) {
        // Bit 8 matches no argument here. With mask 2, only content is replaced, so title and
        // image must be non-null.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : image);
    }

    public final String getContent() {
        return content;
    }

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
