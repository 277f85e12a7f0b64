/*
 * The picture and wallpaper-video catalogue shipped in assets/catalogue.json. The file is read and
 * parsed once, on first use; every getter returns a fresh list, so callers may change it freely.
 */
package sydavex.com.lafwakweon.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sydavex.com.lafwakweon.entity.Bizhi;
import sydavex.com.lafwakweon.entity.DataModel;
import sydavex.com.lafwakweon.utils.DateUtils;

public class Catalogue {

    private static List<DataModel> images;
    private static List<Bizhi> videos;

    /**
     * Entries hold paths relative to the file's "base" URL. Videos carry their category in "type"
     * (动漫, 明星, 3D or 小清新).
     */
    private static synchronized void load() {
        if (images != null) {
            return;
        }
        try {
            JSONObject root = new JSONObject(DateUtils.readFile("catalogue.json"));
            String base = root.getString("base");
            List<DataModel> imageList = new ArrayList<>();
            JSONArray array = root.getJSONArray("images");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                imageList.add(new DataModel(o.getString("title"), base + o.getString("img"), o.getString("tags")));
            }
            List<Bizhi> videoList = new ArrayList<>();
            array = root.getJSONArray("videos");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Bizhi bizhi = new Bizhi(o.getString("title"), base + o.getString("video"));
                bizhi.type1 = o.getString("type");
                bizhi.tags = o.getString("tags");
                bizhi.smallpicture = base + o.getString("img");
                videoList.add(bizhi);
            }
            videos = videoList;
            images = imageList;
        } catch (JSONException e) {
            throw new IllegalStateException("catalogue.json is not valid", e);
        }
    }

    private static boolean matches(String keyword, String title, String tags) {
        return title.contains(keyword) || tags.contains(keyword);
    }

    public static List<DataModel> getImages() {
        load();
        return new ArrayList<>(images);
    }

    public static List<DataModel> getDataList() {
        return getImages();
    }

    /**
     * Pictures whose title or tags contain the keyword, in catalogue order.
     */
    public static List<DataModel> searchImages(String keyword) {
        List<DataModel> result = new ArrayList<>();
        for (DataModel model : getImages()) {
            if (matches(keyword, model.title, model.tags)) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Wallpaper videos of one category, e.g. "动漫".
     */
    public static List<Bizhi> getListByType(String type) {
        load();
        List<Bizhi> result = new ArrayList<>();
        for (Bizhi bizhi : videos) {
            if (bizhi.type1.equals(type)) {
                result.add(bizhi);
            }
        }
        return result;
    }

    /**
     * Wallpaper videos whose title or tags contain the keyword, in catalogue order.
     */
    public static List<Bizhi> getTypeOneList(String keyword) {
        load();
        List<Bizhi> result = new ArrayList<>();
        for (Bizhi bizhi : videos) {
            if (matches(keyword, bizhi.title, bizhi.tags)) {
                result.add(bizhi);
            }
        }
        return result;
    }

    /**
     * The video pager's list for a category; same order as getListByType, so grid positions match.
     */
    public static List<Bizhi> getTypeZeroList(String type) {
        return getListByType(type);
    }

    /**
     * Same results as getTypeOneList, as cover pictures for the search grid; positions match.
     */
    public static List<DataModel> searchVideos(String keyword) {
        List<DataModel> result = new ArrayList<>();
        for (Bizhi bizhi : getTypeOneList(keyword)) {
            result.add(new DataModel(bizhi.title, bizhi.smallpicture, bizhi.tags));
        }
        return result;
    }
}
