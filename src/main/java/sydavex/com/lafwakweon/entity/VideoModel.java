/*
 * Holds cover, name, des and rawId strings in public fields with no checks. getVideos builds a
 * fixed two-element list of these objects.
 */
package sydavex.com.lafwakweon.entity;

import java.util.ArrayList;
import java.util.List;

public class VideoModel {
    public String cover;
    public String name;
    public String des;
    public String rawId;

    /**
     * Leaves des null.
     */
    public VideoModel(String cover, String name, String rawId) {
        this.cover = cover;
        this.name = name;
        this.rawId = rawId;
    }

    public VideoModel(String cover, String name, String des,String rawId) {
        this.cover = cover;
        this.name = name;
        this.des = des;
        this.rawId = rawId;
    }

    /**
     * Returns a new list on each call. Both entries use the three-argument constructor, so their
     * des is null.
     */
    public static List<VideoModel> getVideos() {
        List<VideoModel> videoModelList = new ArrayList<>();
        videoModelList.add(new VideoModel("",
                "",
                ""));
        videoModelList.add(new VideoModel("",
                "",
                ""));
        return videoModelList;
    }
}
