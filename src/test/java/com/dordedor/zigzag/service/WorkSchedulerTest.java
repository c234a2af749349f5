/*
 * Checks that WorkScheduler.reset enqueues the unique work "couchbase_clean_up", and that this
 * work deletes Couchbase Lite database files but leaves other files in place. The test creates a
 * .cblite2 directory holding a file, a lone .cblite file and an unrelated settings.json in the
 * files directory. After reset it polls WorkManager until the work finishes, then checks the
 * outcome and which files remain.
 */
package com.dordedor.zigzag.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The clean-up that the app schedules on each return to the foreground deletes the retired Couchbase Lite databases. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkSchedulerTest {
    @Test
    public void resetRunsCleanUpThatDeletesOnlyCouchbaseDatabases() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test runs with a plain Application, so WorkManager is initialized here before
        // WorkScheduler asks for it.
        WorkManager.initialize(app, new Configuration.Builder().build());
        File database = new File(app.getFilesDir(), "zigzag.cblite2");
        // The database is a directory holding a file, so deleting it needs a recursive removal.
        // Both mkdirs and createNewFile must succeed.
        assertTrue(new File(database, "db.sqlite3").getParentFile().mkdirs() && new File(database, "db.sqlite3").createNewFile());
        File oldDatabase = new File(app.getFilesDir(), "goods.cblite");
        // An unrelated file that the clean-up must leave alone.
        File other = new File(app.getFilesDir(), "settings.json");
        assertTrue(oldDatabase.createNewFile() && other.createNewFile());

        new WorkScheduler(app).reset();

        WorkInfo.State state = null;
        // At most 100 rounds with a 50 ms sleep each, about five seconds, until the work reaches a
        // finished state.
        for (int i = 0; i < 100 && (state == null || !state.isFinished()); i++) {
            // Runs the main looper's queued tasks so WorkManager's main-thread steps can move
            // forward.
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("couchbase_clean_up").get();
            // An empty list means the work is not visible yet. null keeps the loop going.
            state = infos.isEmpty() ? null : infos.get(0).getState();
            if (state == null || !state.isFinished()) Thread.sleep(50);
        }
        // FAILED or CANCELLED is also a finished state, so success is checked separately from the
        // loop's end.
        assertEquals(WorkInfo.State.SUCCEEDED, state);
        assertFalse(database.exists());
        assertFalse(oldDatabase.exists());
        assertTrue(other.exists());
    }
}
