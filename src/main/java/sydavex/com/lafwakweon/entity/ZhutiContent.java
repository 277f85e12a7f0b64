package sydavex.com.lafwakweon.entity;

import f.c0.d.g_2;
import f.c0.d.l;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {
    private long ztSysId;
    private String content;
    private String title;
    private int islocat;

    public ZhutiContent() {
        this(0L,"","",0, 15, null);
    }
    public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        l.e(content, "content");
        l.e(title, "title");
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }
    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public ZhutiContent(long ztSysId, String content, String title, int islocat, int mask, g_2 marker) {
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
        l.e(content, "<set-?>");
        this.content = content;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public final void setTitle(String title) {
        l.e(title, "<set-?>");
        this.title = title;
    }

    public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }
}
