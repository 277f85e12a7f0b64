/*
 * Event AdManager posts when a full-screen ad closes or is skipped.
 */
package sydavex.com.lafwakweon.ad;

public class AdCloseEvent {
}
