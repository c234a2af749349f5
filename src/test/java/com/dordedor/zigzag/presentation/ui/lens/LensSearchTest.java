/*
 * Drives three lens-search paths in Robolectric: a lens-result intent for an image URL, the search
 * screen's lens button through the guide and photo picker, and the lens photo screen's grid.
 * Besides the shared server, the class runs a loopback HTTP server that serves two generated
 * single-colour PNGs, and lensFor builds URLs to it from its bound port. The guide test fakes the
 * picker's answer by posting a fragment result under the picker's tag. It then hands the guide's
 * result back to the search screen with receiveResult, because the shadow only records activities
 * started for a result. The photo-screen test installs the Gallery provider under the media store
 * authority, so the screen's queries read two fixed rows.
 */
package com.dordedor.zigzag.presentation.ui.lens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.IntegratedSearchActivityBinding;
import com.dordedor.zigzag.databinding.LensGuideActivityBinding;
import com.dordedor.zigzag.databinding.LensResultActivityBinding;
import com.dordedor.zigzag.domain.model.PhotoPickerResult;
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity;
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testing.AppRun;

/**
 * Lens search against the stand-in holding standin/search.json. A lens link to a photo on the
 * web opens the lens result: the app sends the photo, and the products whose colour is near the
 * photo's are listed, the nearest first; a photo near no product shows the no-result texts. From
 * the search screen, the lens button opens the guide the first time; the photo picked there opens
 * the lens result for it. The lens photo screen lists the phone's photos, shows the guide the first
 * time, and opens the lens result for the photo tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LensSearchTest {
    /**
     * Static because startBackend creates it and lensFor reads it. The port is picked by the
     * system, so URLs must be built from getAddress() at run time.
     */
    private static HttpServer photos;

    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/search.json");
        // Photos on the web: a solid blue one and a solid green one.
        photos = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Each pair is a path and six hex digits. parseInt with radix 16 turns them into the
        // packed RGB int that setRGB expects, with no alpha byte.
        for (String[] photo : new String[][] {{"/blue.png", "3366cc"}, {"/green.png", "22aa22"}}) {
            // Encoded once, before the handler is registered, so every request for the path is
            // answered with the same array.
            byte[] bytes = png(Integer.parseInt(photo[1], 16));
            photos.createContext(photo[0], exchange -> {
                // The exact length gives the response a fixed Content-Length. In HttpExchange a
                // length of 0 would select chunked transfer instead.
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
        }
        // start() runs the handlers on the server's own default executor, so requests are served
        // while the test thread waits in waitUntil.
        photos.start();
    }

    @AfterClass
    public static void stopBackend() {
        // stop(0) closes at once, without waiting for exchanges still open.
        photos.stop(0);
        stopServer();
    }

    @Before
    public void startApp() {
        app();
        // Sets touch mode before each test, after app() has run, so every test starts with views
        // in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    @Test
    public void aPhotoLinkListsTheProductsNearItsColour() throws Exception {
        // lensFor returns once the activity is opened. The results come later from the network,
        // which is why the check below waits.
        Activity blue = lensFor("/blue.png");
        assertTrue(waitUntil(() -> texts(root(blue)).contains("Denim shirt"), 15_000));
        List<String> shown = texts(root(blue));
        // The pants and their price are expected before the shirt and its price; this is how the
        // test checks the ranking by colour distance.
        assertInOrder(shown, "Wide denim pants", "48,000원", "Denim shirt", "37,050원");
        // A product far from the photo's colour must be left out entirely, not only placed lower
        // in the list.
        assertFalse(shown.contains("Linen shirt"));

        // A photo near no product: the no-result texts the server answers.
        Activity green = lensFor("/green.png");
        // The second lens result is a separate activity opened while the first is still alive, and
        // each is read through its own decor view.
        assertTrue(waitUntil(() -> texts(root(green)).contains("No similar products found"), 15_000));
        assertFalse(texts(root(green)).contains("Denim shirt"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theLensResultsSpacesAreItsTopAndBottomSpaces() {
        Activity lens = lensFor("/blue.png");
        LensResultActivityBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) lens.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(R.id.spaceTop, binding.spaceTop.getId());
        assertEquals(R.id.spaceBottom, binding.spaceBottom.getId());
    }

    @Test
    public void theGuideOpensTheLensResultForThePhotoPicked() throws Exception {
        // The five nulls leave every optional search argument unset, so the screen opens in its
        // default state with no transition.
        IntegratedSearchActivity search = open(IntegratedSearchActivity.class,
                IntegratedSearchActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null, null, null, ScreenTransition.None));
        IntegratedSearchActivityBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        // The lens button shows while the server has products to find.
        assertTrue(waitUntil(() -> binding.animationView.isShown(), 10_000));
        binding.animationView.performClick();
        // The started intent is kept because the same intent must be passed back to receiveResult,
        // which is how the search screen matches the result to its request.
        Intent guideStart = nextStarted(5_000);
        assertNotNull("the guide, the first time", guideStart);
        assertEquals(LensGuideActivity.class.getName(), guideStart.getComponent().getClassName());
        // The cast is needed because the picker is looked up through the support fragment manager
        // below.
        FragmentActivity guide = (FragmentActivity) follow(guideStart);

        // Choose a photo: the picker opens, and the photo picked comes back as the picker answers.
        LensGuideActivityBinding guideBinding = DataBindingUtil.getBinding(((android.view.ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0));
        // The large button opens the picker as a fragment. After idle it is found by the picker's
        // TAG, which the assertion below checks.
        guideBinding.largeButton.performClick();
        idle(300);
        assertNotNull("the photo picker", guide.getSupportFragmentManager().findFragmentByTag(PhotoPickerBottomSheetDialog.Companion.getTAG()));
        // The file need not exist. Only its URI travels through the result, and it is compared
        // with the extra at the end.
        Uri photo = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "closet.png"));
        Bundle picked = new Bundle();
        ArrayList<PhotoPickerResult> list = new ArrayList<>();
        // The picker's answer is a list under the RESULT_LIST key, here holding one PNG image
        // built from the URI above.
        list.add(new PhotoPickerResult.Image(photo, "image/png", true, null, false));
        picked.putParcelableArrayList("RESULT_LIST", list);
        // Posting under the picker's tag reaches the listener the guide registered for that key,
        // the same way an answer from the picker would.
        guide.getSupportFragmentManager().setFragmentResult(PhotoPickerBottomSheetDialog.Companion.getTAG(), picked);
        idle(300);
        // The guide finishes by itself once it has the photo, leaving its result code and intent
        // on its shadow for the hand-off below.
        assertTrue(guide.isFinishing());

        // The search screen opens the lens result for that photo.
        shadowOf(search).receiveResult(guideStart, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
        // Once the search screen has received the guide's result, it starts the lens result
        // without any further input.
        Intent result = nextStarted(5_000);
        assertNotNull(result);
        assertEquals(LensResultActivity.class.getName(), result.getComponent().getClassName());
        // The image path extra is URL-encoded, so it is decoded first. Compared raw, the escaped
        // colon and slashes would not match the file URI string.
        assertEquals(photo.toString(), URLDecoder.decode(result.getStringExtra("EXTRA_IMAGE_PATH"), StandardCharsets.UTF_8));
    }

    @Test
    public void theLensPhotoScreenOpensTheLensResultForThePhotoTapped() throws Exception {
        // The grant lets the screen's permission check pass, so it goes on to query the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registers Gallery under MediaStore.AUTHORITY, so content queries on media URIs in this
        // test reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Activity search = open(IntegratedSearchActivity.class,
                IntegratedSearchActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null, null, null, ScreenTransition.None));
        LensPhotoActivity.Companion.start(search, "lens_page", ScreenTransition.None);
        Intent started = nextStarted(5_000);
        assertEquals(LensPhotoActivity.class.getName(), started.getComponent().getClassName());
        Activity picker = follow(started);
        RecyclerView grid = null;
        // The loop keeps the last RecyclerView in the tree, so the screen is expected to show a
        // single list.
        for (View view : views(root(picker))) if (view instanceof RecyclerView list) grid = list;
        // Copied into a final local because the lambda below can only capture effectively final
        // variables, and grid is reassigned in the loop.
        RecyclerView photos = grid;
        // The wait includes the count because the adapter can be set before the rows load. Two
        // items means one per Gallery row.
        assertTrue(waitUntil(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2, 5_000));
        // The guide, the first time.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        // The guide is shown as a dialog, so its texts are read from the dialog window's decor
        // view, not from the activity's.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Search by photo"));
        // Dismissed first so the dialog no longer covers the grid when it is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        idle(300);

        // The test expects the second child to be the photo with id 12, the second row Gallery
        // returns. The expected value below is the external images URI with that id appended.
        photos.getChildAt(1).performClick();
        Intent result = nextStarted(5_000);
        assertNotNull(result);
        assertEquals(LensResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("content://media/external/images/media/12", URLDecoder.decode(result.getStringExtra("EXTRA_IMAGE_PATH"), StandardCharsets.UTF_8));
        AppRun.assertNothingEscaped();
    }

    /** The phone's gallery: two photos of one album, the newest first. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query the same way, whatever the URI or sort order: one row per id, in the
         * order 11 then 12, filtered only when the selection starts with the id column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (long id : new long[] {11, 12}) {
                // Example: the selection "_id = ?" with args {"12"} skips 11 and returns only 12.
                // A null selection, or one on another column, returns both rows.
                if (selection != null && selection.startsWith(MediaStore.Images.Media._ID) && !args[0].equals(String.valueOf(id))) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // Values are matched by column name, so each row keeps the caller's
                        // projection order and length. Every row sits in bucket 1, the single
                        // album named Camera.
                        case MediaStore.Images.Media._ID -> row[i] = id;
                        case MediaStore.Images.Media.BUCKET_ID -> row[i] = 1L;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> row[i] = "Camera";
                        case MediaStore.Images.Media.MIME_TYPE -> row[i] = "image/png";
                        // Any column not handled above reads as null.
                        default -> row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        /**
         * Every URI reports PNG, matching the MIME_TYPE column.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes change nothing: insert returns no URI, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The lens result for a photo on the web, as the lens link (lens?image_url=...) opens it. */
    private static Activity lensFor(String path) {
        String url = "http://127.0.0.1:" + photos.getAddress().getPort() + path;
        return open(LensResultActivity.class, LensResultActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), url, "share", false, null, ScreenTransition.None));
    }

    private static byte[] png(int rgb) throws Exception {
        // A 60 by 80 image with no alpha channel, and every pixel is set to the same value, so the
        // whole photo is one colour.
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 80; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes to PNG into memory, so no file is written.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * The decor view covers the whole window, so text and view searches also include views outside
     * the content frame.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
