package sydavex.com.lafwakweon.entity;

/**
 * One catalogue picture: its title, the image URL and space-separated tags that search matches.
 */
public class DataModel {
    public String title;
    public String img;
    public String tags;

    public DataModel(String title, String img, String tags) {
        this.title = title;
        this.img = img;
        this.tags = tags;
    }
}
