/*
 * Holds four strings, title, url, desStr and image, none of which can be null, because the
 * four-argument constructor and every setter reject null through checkNotNullParameter. The mask
 * constructor swaps selected arguments for empty strings before that check runs. That is how the
 * no-argument constructor can pass nulls.
 */
package sydavex.com.lafwakweon.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoEntity {
    private String title;
    private String url;
    private String desStr;
    private String image;

    public VideoEntity() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four nulls are replaced before the null checks.
        // A smaller mask would leave some null argument to be rejected.
        this(null,null,null,null,15, null);
    }

    public VideoEntity(String title, String url, String desStr, String image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(desStr, "desStr");
        Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.url = url;
        this.desStr = desStr;
        this.image = image;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with ""
    public VideoEntity(String title, String url, String desStr, String image, int mask, DefaultConstructorMarker marker) {
        // With mask 5 (bits 1 and 4), title and desStr are replaced while url and image pass
        // through, so those two must then be non-null. The marker argument is not read.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : desStr, (mask & 8) != 0 ? "" : image);
    }

    public final String getDesStr() {
        return desStr;
    }

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final void setDesStr(String desStr) {
        Intrinsics.checkNotNullParameter(desStr, "<set-?>");
        this.desStr = desStr;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
