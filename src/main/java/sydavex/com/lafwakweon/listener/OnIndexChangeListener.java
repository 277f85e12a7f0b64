/*
 * Single-method callback that is handed an int index when that index changes.
 */
package sydavex.com.lafwakweon.listener;

public interface OnIndexChangeListener {

    void onIndexChanged(int index);
}
