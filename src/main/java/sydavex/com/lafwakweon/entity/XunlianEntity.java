package sydavex.com.lafwakweon.entity;

import f.c0.d.g_2;
import f.c0.d.l;

public final class XunlianEntity {
    private String title;
    private String content;
    private String image;

    public XunlianEntity() {
        this(null,null,null,7, null);
    }

    public XunlianEntity(String title, String content, String image) {
        l.e(title, "title");
        l.e(content, "content");
        l.e(image, "image");
        this.title = title;
        this.content = content;
        this.image = image;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with ""
    public XunlianEntity(String title, String content, String image, int mask, g_2 marker) {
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
        l.e(content, "<set-?>");
        this.content = content;
    }

    public final void setImage(String image) {
        l.e(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        l.e(title, "<set-?>");
        this.title = title;
    }
}
