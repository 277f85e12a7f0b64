/*
 * Describes a wallpaper entry that LitePal can persist and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle fields in the
 * same order and with matching types, or each later field reads the wrong bytes. getlist builds a
 * small fixed sample list with only title and bigpicture set.
 */
package sydavex.com.lafwakweon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class Bizhi extends LitePalSupport implements Parcelable {
    public long id;
    public String type1;//一级分类
    public String type2;//二级分类
    public String title;
    public String smallpicture;//小图
    public String bigpicture;
    public String tags;//标签
    public int dynamic = 0;//是否为动态
    public int like = 0;//喜欢
    public int islike = 0;
    public int collection = 0;//收藏
    public int iscollection = 0;
    public int downloadnum = 0;//下载数量
    public int isdownload = 0;
    public int isset = 0;//是否设为主题
    /**
     * Boxed so it may be null, which is why it is parcelled with writeValue rather than writeLong.
     */
    public Long lljl;
    public String time;

    public Bizhi() {
    }

    public Bizhi(String title, String bigpicture) {
        this.title = title;
        this.bigpicture = bigpicture;
    }

    /**
     * Returns a new list of four entries on every call, each with title and large picture set and
     * all counters left at their defaults of 0.
     */
    public static List<Bizhi> getlist() {
        List<Bizhi> lis_bizhi = new ArrayList<>();
        lis_bizhi.add(new Bizhi("明星", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/dc389a90399b1ba1e2fff82e0f66638c_preview.jpg"));
        lis_bizhi.add(new Bizhi("动物", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/9ea73a229f8734cbb99f41cb117234c5_preview.jpg"));
        lis_bizhi.add(new Bizhi("小清新", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/f9ce794731830a7330643585ba19161f_preview.jpg"));
        lis_bizhi.add(new Bizhi("微信状态", "https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/b310821cef6fc4cafbfd2cf8af3dff95_preview.jpg"));
        return lis_bizhi;
    }

    protected Bizhi(Parcel in) {
        id = in.readLong();
        type1 = in.readString();
        type2 = in.readString();
        title = in.readString();
        smallpicture = in.readString();
        bigpicture = in.readString();
        tags = in.readString();
        dynamic = in.readInt();
        like = in.readInt();
        islike = in.readInt();
        collection = in.readInt();
        iscollection = in.readInt();
        downloadnum = in.readInt();
        isdownload = in.readInt();
        isset = in.readInt();
        // readValue pairs with writeValue below and restores null as null; a plain readLong here
        // would misread the stream.
        lljl = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(type1);
        parcel.writeString(type2);
        parcel.writeString(title);
        parcel.writeString(smallpicture);
        parcel.writeString(bigpicture);
        parcel.writeString(tags);
        parcel.writeInt(dynamic);
        parcel.writeInt(like);
        parcel.writeInt(islike);
        parcel.writeInt(collection);
        parcel.writeInt(iscollection);
        parcel.writeInt(downloadnum);
        parcel.writeInt(isdownload);
        parcel.writeInt(isset);
        parcel.writeValue(lljl);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only sizes an array of nulls.
     */
    public static final Creator<Bizhi> CREATOR = new Creator<Bizhi>() {
        @Override
        public Bizhi createFromParcel(Parcel in) {
            return new Bizhi(in);
        }

        @Override
        public Bizhi[] newArray(int size) {
            return new Bizhi[size];
        }
    };
}
