package com.dordedor.zigzag.service.media.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import standin.BackendServer;

/**
 * Trimming a review video as a caller does: VideoTransformer.TrimmedVideo.process starts
 * VideoTransformService with an intent and waits for its result. The started intent is delivered to
 * the service from the manifest; the caller gets the trimmed file, or null when the input cannot be read.
 * One test: ZigZag starts Koin in onCreate, and Koin stays started between tests of one class.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTransformServiceTest {
    private static final long TIMEOUT_MS = 10_000;
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("zigzag.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("zigzag.server.url");
        server.close();
    }

    @Test
    public void trimGivesTheCallerTheTrimmedFileOrNullWhenTheInputCannotBeRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // An input that cannot be read: the caller gets null, and no partial output is left behind.
        Object failed = trim(app, Uri.fromFile(new File(app.getCacheDir(), "missing.mp4")), 1_000L);
        assertNull("failure is null for the caller", failed);
        File[] left = app.getCacheDir().listFiles((dir, name) -> name.startsWith("trimmed_video"));
        assertEquals("no partial output left", 0, left == null ? 0 : left.length);

        // A readable video: Robolectric's extractor plays back the track registered for its Uri.
        File input = new File(app.getCacheDir(), "review.mp4");
        try (FileOutputStream out = new FileOutputStream(input)) {
            out.write(new byte[] {0, 0, 0, 1});
        }
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 320, 240);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(input), null), video, new byte[] {1, 2, 3, 4, 5, 6, 7, 8});

        Object result = trim(app, Uri.fromFile(input), 1_000L);
        assertTrue("the caller gets a Uri: " + result, result instanceof Uri);
        File output = new File(((Uri) result).getPath());
        assertEquals(app.getCacheDir(), output.getParentFile());
        assertTrue("trimmed file " + output + " written", output.getName().startsWith("trimmed_video_") && output.isFile() && output.length() > 0);
    }

    /** Calls the suspending API, runs the service it starts, and returns what the caller resumes with. */
    private static Object trim(Application app, Uri input, long endMs) throws Exception {
        AtomicReference<Object> outcome = new AtomicReference<>();
        Object immediate = VideoTransformer.TrimmedVideo.INSTANCE.process(app, input, endMs, new Continuation<Uri>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { outcome.set(new Object[] {result}); }
        });
        assertEquals(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), immediate);

        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        Intent started = null;
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the service was started", started);
        assertNotNull("the manifest declares the service",
                app.getPackageManager().resolveService(started, 0));
        Robolectric.buildService(VideoTransformService.class, started).create().startCommand(0, 1);

        while (outcome.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        Object[] box = (Object[]) outcome.get();
        assertNotNull("the caller got a result within " + TIMEOUT_MS + " ms", box);
        if (box[0] instanceof kotlin.Result.Failure) {
            throw new AssertionError("the caller got an exception", ((kotlin.Result.Failure) box[0]).exception);
        }
        return box[0];
    }
}
