/*
 * Persists nine public string fields per row through LitePal by extending LitePalSupport. Score
 * and every other value are kept as text, with no checks.
 */
package sydavex.com.lafwakweon.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String sysId;
    public String image;
    public String title;
    public String score;
    public String type;
    public String biaoqian;
    public String huamian;
    public String renqi;
    public String yunyingshang;
}
