package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Ignite connection's threads: {@link #executor} for work off the main thread (one worker, in
 * order), {@link #handler} to come back to the main thread.
 */
public final class ThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ignite-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtil() {
    }
}
