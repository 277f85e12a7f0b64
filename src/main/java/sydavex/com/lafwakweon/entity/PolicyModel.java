/*
 * Holds a status code, a message and a nested object carrying privContent text, with constants
 * naming the code values.
 */
package sydavex.com.lafwakweon.entity;

public class PolicyModel {

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }

    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
}
