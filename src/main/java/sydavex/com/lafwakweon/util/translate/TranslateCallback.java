/*
 * Receives the outcome of one TranslateService request, always on the main thread.
 */
package sydavex.com.lafwakweon.util.translate;

public interface TranslateCallback {

    void onSuccess(String result);

    void onFailure(String message);
}
