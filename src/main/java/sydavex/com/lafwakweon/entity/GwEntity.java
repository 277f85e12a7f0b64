/*
 * LitePal-persisted pair of a count and a title, with a mask-based constructor that fills in
 * defaults.
 */
package sydavex.com.lafwakweon.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class GwEntity extends LitePalSupport {
    private int num;

    
    private java.lang.String title;

    public final int getNum() {
        return num;
    }

    public final java.lang.String getTitle() {
        return title;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setTitle( java.lang.String title) {
        this.title = title;
    }

    public GwEntity() {
        // Mask 3 sets both bits, so num becomes 0 and title becomes the empty string rather than
        // the null passed here.
        this(0, (java.lang.String)null, 3, (DefaultConstructorMarker)null);
    }

    public GwEntity(int num, String title) {
        super();
        this.num = num;
        this.title = title;
    }

    // Replaces the arguments flagged in defaultsMask with their default values
    public GwEntity(int num, String title, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 selects num's default of 0 and bit 2 selects title's default ""; for example, mask
        // 2 keeps num and replaces title.
        this((defaultsMask & 1) != 0 ? 0 : num, (defaultsMask & 2) != 0 ? "" : title);
    }
}
