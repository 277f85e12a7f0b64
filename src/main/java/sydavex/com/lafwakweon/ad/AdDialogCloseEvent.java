/*
 * Event AdManager posts when the start dialog ad is not loaded.
 */
package sydavex.com.lafwakweon.ad;

public class AdDialogCloseEvent {
}
