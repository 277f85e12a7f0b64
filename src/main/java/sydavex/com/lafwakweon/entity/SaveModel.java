/*
 * Persists a title and content through LitePal, with a Long id.
 */
package sydavex.com.lafwakweon.entity;

import org.litepal.crud.LitePalSupport;

public class SaveModel extends LitePalSupport {

    public Long id;
    public String title;
    public String content;
}
