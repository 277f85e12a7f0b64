/*
 * Maps the channel name stored in the string resource channelIdSp to an integer id.
 */
package sydavex.com.lafwakweon.entity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import sydavex.com.lafwakweon.App;
import sydavex.com.lafwakweon.R;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11), TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14), TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Needs the App instance to exist; returns null when the resource text is not one of the nine
     * keys, which are matched case-sensitively.
     */
    public static final Integer getValue() {
        return ChannelIdConfig.values.get(App.getInstance().getString(R.string.channelIdSp));
    }
}
