package sydavex.com.lafwakweon.entity;

import f.c0.d.g_2;
import f.c0.d.l;

public final class VideoEntity {
    private String title;
    private String url;
    private String desStr;
    private String image;

    public VideoEntity() {
        this(null,null,null,null,15, null);
    }

    public VideoEntity(String title, String url, String desStr, String image) {
        l.e(title, "title");
        l.e(url, "url");
        l.e(desStr, "desStr");
        l.e(image, "image");
        this.title = title;
        this.url = url;
        this.desStr = desStr;
        this.image = image;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with ""
    public VideoEntity(String title, String url, String desStr, String image, int mask, g_2 marker) {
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
        l.e(desStr, "<set-?>");
        this.desStr = desStr;
    }

    public final void setImage(String image) {
        l.e(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        l.e(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        l.e(url, "<set-?>");
        this.url = url;
    }
}
