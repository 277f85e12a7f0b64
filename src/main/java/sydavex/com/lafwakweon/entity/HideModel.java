/*
 * LitePal-persisted record of a title, type, length and model type, also Serializable.
 */
package sydavex.com.lafwakweon.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class HideModel extends LitePalSupport implements Serializable {

    public String title;//名称
    public int type;//分类id
    public int length;
    public int typeModel;//类型

}
