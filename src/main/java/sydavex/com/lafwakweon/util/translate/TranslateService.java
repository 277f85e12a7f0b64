/*
 * Sends text to the translation API on a background thread and hands the answer to a
 * TranslateCallback on the main thread. The request is a form POST of q (the text), from and to
 * (language codes, from may be "auto") to apiUrl. The answer is JSON: {"result": "..."} on success
 * (it may also carry "from" and "to"), or {"error": "..."}.
 */
package sydavex.com.lafwakweon.util.translate;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TranslateService {

    /**
     * Address of the translation API. The host name is resolved through the system's hosts
     * setting.
     */
    private static final String apiUrl = "http://translate.api.example/translate";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * One thread sends the requests in the order they were made, so the answer to the latest
     * text is always the last one shown.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Each call queues its own request. The callback is skipped when owner no longer has a view,
     * because callers read views of that fragment.
     */
    public static void translate(Fragment owner, String text, String from, String to, TranslateCallback callback) {
        executor.execute(() -> {
            String result = null;
            String error;
            try {
                JSONObject json = post("q=" + URLEncoder.encode(text, "UTF-8")
                        + "&from=" + URLEncoder.encode(from, "UTF-8")
                        + "&to=" + URLEncoder.encode(to, "UTF-8"));
                error = json.optString("error", null);
                if (error == null) {
                    result = json.getString("result");
                }
            } catch (Exception e) {
                error = "翻译失败：" + e.getMessage();
            }
            String finalResult = result;
            String finalError = error;
            mainHandler.post(() -> {
                if (owner.getView() == null) return;
                if (finalError == null) {
                    callback.onSuccess(finalResult);
                } else {
                    callback.onFailure(finalError);
                }
            });
        });
    }

    private static JSONObject post(String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(apiUrl).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // An error status may still carry an {"error": ...} body.
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) throw new IOException("HTTP " + conn.getResponseCode());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return new JSONObject(bytes.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }
}
