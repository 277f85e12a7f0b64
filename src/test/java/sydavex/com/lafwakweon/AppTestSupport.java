package sydavex.com.lafwakweon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import servers.StandInServers;

/** Shared test helpers: the stand-in servers, waiting on the main looper, following started activities. */
public final class AppTestSupport {
    private static StandInServers servers;

    private AppTestSupport() {
    }

    /** Starts the stand-in servers once per test JVM, with the data files in stubs/servers. */
    public static synchronized void startServers() throws Exception {
        if (servers == null) {
            servers = StandInServers.start(new File("stubs/servers"));
        }
    }

    /** Stops the shared servers, so that a test can start its own on the ports; startServers() starts them again. */
    public static synchronized void stopServers() {
        if (servers != null) {
            servers.stop();
            servers = null;
        }
    }

    /** A new default EventBus: screens that earlier tests left open stay registered and would take ad-close events. */
    public static void resetEventBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Runs the main looper (advancing its clock) until the condition holds or 15 seconds pass. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            looper.idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        looper.idle();
    }

    /** Waits until the activity starts another one, then creates that one from the started intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }
}
