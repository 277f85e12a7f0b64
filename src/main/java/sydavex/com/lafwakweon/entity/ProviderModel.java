package sydavex.com.lafwakweon.entity;

import java.util.Map;

/**
 * Response body of the ICP lookup. data maps "list" to the record list as JSON text.
 */
public class ProviderModel {
    private int code;
    private Map<String, String> data;

    public int getCode() {
        return code;
    }

    public Map<String, String> getData() {
        return data;
    }
}
