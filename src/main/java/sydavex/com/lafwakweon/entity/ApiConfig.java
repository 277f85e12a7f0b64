/*
 * Holds a base address and relative API paths meant to be appended to it.
 */
package sydavex.com.lafwakweon.entity;

public class ApiConfig {
    public static final String baseUrl = "http://advert.example/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";

    public static final String getPolicyInfo = "api/getPolicyInfo";//用户隐私获取
}
