// Stand-in for the RxHttp request builder: a form POST or a GET over
// HttpURLConnection, answered as a model parsed from JSON or as a downloaded file.
package rxhttp.wrapper.param;

import com.rxjava.rxlife.ObservableLife;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sydavex.com.lafwakweon.entity.ApiConfig;

public class RxHttp {
    private final String url;
    private final boolean post;
    private final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String url, boolean post) {
        // Relative paths are resolved against the config server.
        this.url = url.startsWith("http") ? url : ApiConfig.baseUrl + url;
        this.post = post;
    }

    /** Form POST to url. */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    /** GET of url. */
    public static RxHttp get(String url) {
        return new RxHttp(url, false);
    }

    /** Adds a parameter; a null value is left out. */
    public RxHttp add(String key, Object value) {
        if (value != null) params.put(key, value);
        return this;
    }

    /** The JSON response parsed into a new instance of type. */
    public <T> ObservableLife<T> asClass(Class<T> type) {
        return new ObservableLife<>(() -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = open().getInputStream()) {
                copy(in, body);
            }
            return type.cast(value(new JSONObject(body.toString("UTF-8")), type));
        });
    }

    /** Downloads the response to path and answers path. */
    public ObservableLife<String> asDownload(String path) {
        return new ObservableLife<>(() -> {
            File file = new File(path);
            File part = new File(path + ".part");
            file.getParentFile().mkdirs();
            try (InputStream in = open().getInputStream(); OutputStream out = new FileOutputStream(part)) {
                copy(in, out);
            }
            if (!part.renameTo(file)) throw new IOException("cannot write " + path);
            return path;
        });
    }

    private HttpURLConnection open() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (query.length() > 0) query.append('&');
            query.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        String target = post || query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
        // HttpURLConnection stands in for the library's OkHttp, so a redirect between http and
        // https is not followed and comes back as a 3xx answer.
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        if (post) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(query.toString().getBytes("UTF-8"));
            }
        }
        // Only 400 and up fail here; the library fails any status outside 200 to 299.
        if (connection.getResponseCode() >= 400) {
            throw new IOException("HTTP " + connection.getResponseCode() + " " + target);
        }
        return connection;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    }

    /** Converts a parsed JSON value to type: numbers, strings, maps, lists or a model's fields. */
    private static Object value(Object json, Type type) throws Exception {
        Class<?> c = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()
                : new Type[]{Object.class, Object.class};
        if (c == String.class) return json.toString();
        if (c == Object.class) return json;
        // Any text but "true", ignoring case, gives false, so JSON 1 becomes false, where Gson,
        // the library's default parser, throws.
        if (c == boolean.class || c == Boolean.class) return Boolean.valueOf(json.toString());
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            // A fraction read into an int or long is truncated, 3.9 to 3, where Gson throws.
            Number n = json instanceof Number ? (Number) json : Double.valueOf(json.toString());
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == long.class || c == Long.class) return n.longValue();
            if (c == float.class || c == Float.class) return n.floatValue();
            return n.doubleValue();
        }
        if (Map.class.isAssignableFrom(c)) {
            JSONObject o = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!o.isNull(key)) map.put(key, value(o.get(key), args[1]));
            }
            return map;
        }
        if (List.class.isAssignableFrom(c)) {
            JSONArray a = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(a.isNull(i) ? null : value(a.get(i), args[0]));
            return list;
        }
        JSONObject o = (JSONObject) json;
        // A no-argument constructor is required and fields match by Java name alone, whereas Gson
        // builds instances without one and honours @SerializedName.
        Constructor<?> constructor = c.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object model = constructor.newInstance();
        for (Class<?> k = c; k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || o.isNull(f.getName())) continue;
                f.setAccessible(true);
                f.set(model, value(o.get(f.getName()), f.getGenericType()));
            }
        }
        return model;
    }
}
