package com.dordedor.zigzag.presentation.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.assertNothingEscaped;
import static testing.AppRun.assertShowsServedImage;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.Taps.link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryActivity;
import com.dordedor.zigzag.presentation.ui.review.attachment_detail.ReviewAttachmentDetailActivity;
import com.dordedor.zigzag.presentation.ui.review.custom_photo_view.CustomPhotoView;
import com.dordedor.zigzag.ui.overlay.loader_view.DarkDotLoaderView;
import com.dordedor.zigzag.presentation.ui.review.best_review_list.BestReviewListActivity;
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity;
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListActivity;
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity;
import com.dordedor.zigzag.shared_model.product.BrowsingType;
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity;
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity;
import com.dordedor.zigzag.presentation.ui.review.profile.edit.ReviewProfileEditActivity;
import com.dordedor.zigzag.domain.model.ProductReviewProfile;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.presentation.ui.review.writing.ReviewWritingActivity;
import com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.domain.model.UxMyReviewList;
import com.dordedor.zigzag.domain.model.UxReview;
import com.dordedor.zigzag.domain.repository.ReviewRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.java.KoinJavaComponent;
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalActivity;
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseActivity;
import com.dordedor.zigzag.presentation.ui.review.report_reply.ReviewReportReplyViewModel;
import com.dordedor.zigzag.databinding.ReviewReportReplyActivityBinding;
import androidx.databinding.DataBindingUtil;
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity;
import java.util.List;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.FragmentActivity;
import com.dordedor.zigzag.domain.model.PhotoPickerResult;
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A product's reviews against the stand-in holding standin/reviews.json: three reviews of the
 * cotton tee (two with photos), one of the dress, five of the tank (one with a photo), two reviews of
 * the tee from another site; Mina has ordered the blouse and the dress and has reviewed the tee.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class ReviewsTest {
    private static final long TIMEOUT_MS = 10_000;

    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/reviews.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        app();
        // ML Kit, as its init provider does on a device (Robolectric installs no provider).
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    /**
     * The tee's reviews as the product page's review link opens them (summary, best reviews, the
     * list best first); a review's photo opens the photo reviews on it, which show that photo; the
     * other site's tab opens a photo in the attachment detail; the gallery holds every photo of the
     * product.
     */
    @Test
    public void aProductsReviews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ReviewListActivity list = open(ReviewListActivity.class, ReviewListActivity.Companion.createIntent(context, "100001", null, false));
        View root = list.getWindow().getDecorView();
        List<String> shown = shown(root, "The color is paler than in the photos.");
        assertTrue(shown.toString(), isInOrder(shown, "4.0", "3", "joonstyle", "minaday", "Review list sort best",
                "Soft fabric and the fit is just right.", "Nice tee for the price, a little long.", "The color is paler than in the photos."));
        assertFalse(shown.contains("The zipper broke after a week."));

        // Joon's first photo: a page per photo of the list's photo reviews (his two, Mina's one), on his.
        View joons = views(root).stream().filter(v -> v.getClass().getSimpleName().equals("ReviewAttachmentPagingView") && v.isShown()).findFirst().orElseThrow();
        ViewPager2 joonsPhotos = (ViewPager2) only(joons, v -> v instanceof ViewPager2);
        clickable(((RecyclerView) joonsPhotos.getChildAt(0)).getChildAt(0)).performClick();
        Intent started = nextStarted(TIMEOUT_MS);
        assertEquals(PhotoReviewListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("r1", started.getStringExtra("EXTRA_REVIEW_ID"));
        View photoReviews = follow(started).getWindow().getDecorView();
        ViewPager2 pages = (ViewPager2) only(photoReviews, v -> v instanceof ViewPager2);
        assertTrue(waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3, TIMEOUT_MS));
        assertEquals(0, pages.getCurrentItem());
        // His first photo shows on the page, and the loader has gone; on this first visit the zoom
        // guide shows.
        assertShowsServedImage((ImageView) only(photoReviews, v -> v instanceof CustomPhotoView && v.isShown()), "r1a.jpg");
        assertFalse(only(photoReviews, v -> v instanceof DarkDotLoaderView).isShown());
        assertTrue(texts(photoReviews).toString(), texts(photoReviews).contains("Pinch a photo to zoom in"));

        // The other site's reviews, newest first; the second photo of one opens both on that photo.
        tap(root, "Review list tab title external review");
        assertTrue(isInOrder(shown(root, "Bought two colours, both great."), "Review list external review source Lookbook Mall",
                "Thin fabric.", "Bought two colours, both great."));
        RecyclerView photos = (RecyclerView) only(root, v -> v.getClass().getSimpleName().equals("ReviewAttachmentCarouselView") && v.isShown());
        clickable(photos.getChildAt(1)).performClick();
        started = nextStarted(TIMEOUT_MS);
        assertEquals(ReviewAttachmentDetailActivity.class.getName(), started.getComponent().getClassName());
        ViewPager pager = (ViewPager) only(follow(started).getWindow().getDecorView(), v -> v instanceof ViewPager);
        assertTrue(waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, TIMEOUT_MS));
        assertEquals(1, pager.getCurrentItem());

        // The gallery: the three photos and its footer; Mina's photo opens the photo reviews on hers.
        Activity gallery = open(PhotoReviewGalleryActivity.class, PhotoReviewGalleryActivity.createIntent(context, "100001"));
        RecyclerView grid = (RecyclerView) only(gallery.getWindow().getDecorView(), v -> v instanceof RecyclerView && v.isShown()
                && ((RecyclerView) v).getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        assertTrue(waitUntil(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4, TIMEOUT_MS));
        clickable(grid.getChildAt(2)).performClick();
        assertEquals("r3", nextStarted(TIMEOUT_MS).getStringExtra("EXTRA_REVIEW_ID"));
        assertNothingEscaped();
    }

    /**
     * The reviews from the product page: the tee's page, opened as a card tap opens it, has a review tab titled
     * with its review count; the tab shows the best review and the reviews, and its button opens them all.
     */
    @Test
    public void theProductPagesReviewTab() throws Exception {
        Activity page = open(PDPActivity.class, PDPActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                BrowsingType.NATIVE_BROWSER, "100001", null, false, null, null, ScreenTransition.None));
        View root = page.getWindow().getDecorView();
        shown(root, "Reviews 3");
        tap(root, "Reviews 3");
        // The tab's reviews fill the screen and its button stands below them, past the bottom edge:
        // what shows at first, then what follows the last review once the list is scrolled to its end,
        // as a person scrolls to the button.
        List<String> top = shown(root, "The color is paler than in the photos.");
        View pager = page.findViewById(com.dordedor.zigzag.R.id.vpContainer);
        RecyclerView reviews = (RecyclerView) only(pager, v -> v instanceof RecyclerView && v.isShown()
                && v.getId() == com.dordedor.zigzag.R.id.rvContent && texts(v).contains("The color is paler than in the photos."));
        reviews.scrollToPosition(reviews.getAdapter().getItemCount() - 1);
        List<String> bottom = shown(root, "Pdp review list see all 3");
        List<String> shown = new ArrayList<>(top.subList(0, top.lastIndexOf("The color is paler than in the photos.") + 1));
        shown.addAll(bottom.subList(bottom.lastIndexOf("The color is paler than in the photos.") + 1, bottom.size()));
        assertTrue(shown.toString(), isInOrder(shown, "Best review", "joonstyle", "Soft fabric and the fit is just right.",
                "minaday", "Nice tee for the price, a little long.", "hana", "The color is paler than in the photos.", "Pdp review list see all 3"));
        assertFalse(shown.contains("The zipper broke after a week."));
        tap(root, "Pdp review list see all 3");
        Intent started = nextStarted(TIMEOUT_MS);
        assertEquals(ReviewListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("100001", started.getStringExtra("EXTRA_PRODUCT_ID"));
        assertNothingEscaped();
    }

    /** The tank's review tab: five reviews but only one with a photo, too few for the photo review row. */
    @Test
    public void theReviewTabHasNoPhotoRowForFewPhotoReviews() throws Exception {
        Activity page = open(PDPActivity.class, PDPActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                BrowsingType.NATIVE_BROWSER, "100004", null, false, null, null, ScreenTransition.None));
        View root = page.getWindow().getDecorView();
        shown(root, "Reviews 5");
        tap(root, "Reviews 5");
        shown(root, "Bought it in three colours.");
        idle(500);
        List<String> shown = texts(root);
        assertFalse(shown.toString(), shown.contains("Photo reviews 1"));
        assertNothingEscaped();
    }

    /**
     * Opened by their link: the tee's best reviews, as zigzag://open/best_review opens them, best first; its
     * purchase option view, handed about:blank until the product is known, lets nothing escape.
     */
    @Test
    public void aProductsBestReviewsByItsLink() throws Exception {
        BestReviewListActivity best = link("zigzag://open/best_review?product_id=100001", BestReviewListActivity.class);
        List<String> shown = shown(best.getWindow().getDecorView(), "The color is paler than in the photos.");
        assertTrue(shown.toString(), isInOrder(shown, "joonstyle", "Soft fabric and the fit is just right.",
                "minaday", "Nice tee for the price, a little long.", "hana", "The color is paler than in the photos."));
        assertFalse(shown.contains("The zipper broke after a week."));
        assertNothingEscaped();
    }

    /** A review's detail with its replies; an empty reply not sent, a written one sent; a like; a report. */
    @Test
    public void aReviewsDetailRepliesLikeAndReport() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        signIn("hana@example.com", "hanapass1");
        Activity detail = open(ReviewDetailActivity.class, ReviewDetailActivity.Companion.createIntent(context, "r1", "100001", true, false, null));
        View root = detail.getWindow().getDecorView();
        shown(root, "Does it shrink after washing?");
        // Opened on its replies, the screen may have scrolled the review itself above the top edge:
        // scroll the list back to the review, as a person does to read it and like it.
        RecyclerView thread = (RecyclerView) only(root, v -> v instanceof RecyclerView && v.isShown() && texts(v).contains("Does it shrink after washing?"));
        thread.scrollToPosition(0);
        assertTrue(waitUntil(() -> texts(root).contains("Soft fabric and the fit is just right."), TIMEOUT_MS));
        tap(root, "Post");
        EditText input = (EditText) only(root, v -> v instanceof EditText && v.isShown());
        input.setText("It kept its size for me.");
        // Typing takes longer than the post button's half-second guard against a double tap.
        idle(1_000);
        tap(root, "Post");
        // Sent: the thread lists it after the earlier reply, and the input is cleared.
        assertTrue(texts(thread).toString(), waitUntil(() -> isInOrder(texts(thread), "Does it shrink after washing?", "It kept its size for me.")
                && input.getText().length() == 0, TIMEOUT_MS));

        // The like: three before, four after (the list went down to the new reply: back up to the review).
        thread.scrollToPosition(0);
        assertTrue(waitUntil(() -> texts(root).contains("Soft fabric and the fit is just right."), TIMEOUT_MS));
        View like = only(root, v -> v.getClass().getSimpleName().equals("ReviewLikeView") && v.isShown());
        assertTrue(texts(like).contains("3"));
        clickable(like).performClick();
        assertTrue(waitUntil(() -> texts(like).contains("4"), TIMEOUT_MS));

        // A reply's report form, as its binding builds it: every reason shows, and the detail field takes text once focused.
        ReviewReportReplyActivityBinding replyReport = DataBindingUtil.inflate(detail.getLayoutInflater(), com.dordedor.zigzag.R.layout.review_report_reply_activity, null, false);
        replyReport.setLifecycleOwner((FragmentActivity) detail);
        replyReport.setViewModel(new ReviewReportReplyViewModel(KoinJavaComponent.get(ReviewRepository.class), "rp1"));
        replyReport.executePendingBindings();
        assertEquals(View.VISIBLE, replyReport.getRoot().findViewById(com.dordedor.zigzag.R.id.review_reply_report_type_promotional_contents).getVisibility());
        replyReport.contentEdit.getOnFocusChangeListener().onFocusChange(replyReport.contentEdit, true);
        replyReport.executePendingBindings();
        assertTrue("the focused detail field takes text", replyReport.contentEdit.isEnabled());

        // The report of Mina's review: a reason, then sent; the list then leaves it out for this user.
        ReviewReportAbuseActivity.Companion.start(detail, "r3", ReviewReportAbuseActivity.ReportType.REVIEW);
        Intent reportStart = nextStarted(TIMEOUT_MS);
        while (!ReviewReportAbuseActivity.class.getName().equals(reportStart.getComponent().getClassName())) reportStart = nextStarted(TIMEOUT_MS);
        Activity report = follow(reportStart);
        ((RadioButton) report.findViewById(com.dordedor.zigzag.R.id.review_abuse_category_promotional_contents)).performClick();
        View submit = only(report.getWindow().getDecorView(), v -> v.getClass().getSimpleName().equals("ZButtonPrimaryLarge"));
        assertTrue(waitUntil(submit::isEnabled, TIMEOUT_MS));
        submit.performClick();
        assertTrue("the report screen closes once sent", waitUntil(report::isFinishing, TIMEOUT_MS));
        ReviewListActivity list = open(ReviewListActivity.class, ReviewListActivity.Companion.createIntent(context, "100001", null, false));
        List<String> shown = shown(list.getWindow().getDecorView(), "The color is paler than in the photos.");
        assertFalse(shown.toString(), shown.subList(shown.indexOf("Review list sort best"), shown.size()).contains("Nice tee for the price, a little long."));
        assertNothingEscaped();
    }

    /**
     * Reviews of Mina's ordered items. The quick writer takes the blouse's rating and hands over
     * to the writing screen, which takes two photos through the photo editor and refuses too short a
     * text, and whose result screen shows her level and offers the dress to review next; the older writer refuses the dress's review without a rating and with too short a text;
     * the writing screen edits it; the products' reviews then hold both.
     */
    @Test
    public void writeAndEditAReviewOfAnOrderedItem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        signIn("mina@example.com", "secret123");
        Activity quick = open(QuickReviewWriteActivity.class, QuickReviewWriteActivity.Companion.createIntent(context, "OI-1"));
        assertTrue(shown(quick.getWindow().getDecorView(), "How was Linen blouse?").contains("Color: Ivory"));
        // The quick writer opened a second time (a notification, say) before she rated in the first.
        Activity again = open(QuickReviewWriteActivity.class, QuickReviewWriteActivity.Companion.createIntent(context, "OI-1"));
        shown(again.getWindow().getDecorView(), "How was Linen blouse?");
        star(quick.getWindow().getDecorView(), 4);
        Intent writing = nextStarted(TIMEOUT_MS);
        assertEquals(ReviewWritingRenewalActivity.class.getName(), writing.getComponent().getClassName());
        // Rating in the second finds the blouse reviewed: it says so and stays, starting no writing screen.
        star(again.getWindow().getDecorView(), 4);
        assertTrue(waitUntil(() -> "A review of this order is already written.".equals(testing.AppRun.toastText()), TIMEOUT_MS));
        assertNull(nextStarted(1_000));
        assertFalse(again.isFinishing());
        FragmentActivity writer = (FragmentActivity) follow(writing);
        View root = writer.getWindow().getDecorView();
        shown(root, "How was the product?");

        // Two photos as the picker hands them over open the photo editor; what it saves is attached.
        ArrayList<Parcelable> picked = new ArrayList<>();
        for (String name : new String[] {"front.jpg", "back.jpg"}) {
            File file = new File(context.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            picked.add(new PhotoPickerResult.Image(Uri.fromFile(file), "image/jpeg", true, null, false));
        }
        Bundle pickerResult = new Bundle();
        pickerResult.putParcelableArrayList("RESULT_LIST", picked);
        writer.getSupportFragmentManager().setFragmentResult(PhotoPickerBottomSheetDialog.Companion.getTAG(), pickerResult);
        Intent editing = nextStarted(TIMEOUT_MS);
        Activity photoEditor = follow(editing);
        View save = photoEditor.findViewById(com.dordedor.zigzag.R.id.saveButton);
        assertTrue(waitUntil(save::isEnabled, TIMEOUT_MS));
        save.performClick();
        ShadowActivity saved = Shadows.shadowOf(photoEditor);
        Shadows.shadowOf(writer).receiveResult(editing, saved.getResultCode(), saved.getResultIntent());
        assertTrue(waitUntil(() -> texts(root).contains("Review writing photo count 2 5"), TIMEOUT_MS));

        EditText text = (EditText) only(root, v -> v instanceof EditText && v.isShown());
        text.setText("Nice.");
        tap(root, "Review writing complete");
        assertTrue(waitUntil(() -> String.valueOf(testing.AppRun.toastText()).contains("10"), TIMEOUT_MS));
        text.setText("Airy linen, a little sheer in white.");
        tap(root, "Review writing complete");
        // The result screen: her reviewer level and her order still to review (the dress), not the blouse.
        List<String> result = shown(root, "Rate your other orders");
        assertTrue(result.toString(), isInOrder(result, "Reviewer ranking", "Lv.1", "M", "Floral midi dress", "Rate your other orders"));
        assertFalse(result.toString(), result.contains("Linen blouse"));

        Activity older = open(ReviewWritingActivity.class, ReviewWritingActivity.Companion.newIntent(context,
                new ReviewWritingActivity.Companion.LaunchType.Write(null, "OI-2", null), ScreenTransition.None));
        View olderRoot = older.getWindow().getDecorView();
        assertTrue(shown(olderRoot, "Floral midi dress").contains("Size: M"));
        EditText contents = older.findViewById(com.dordedor.zigzag.R.id.etContents);
        contents.setText("Lovely print, true to size.");
        tap(olderRoot, "Post review");
        assertTrue(waitUntil(() -> context.getString(com.dordedor.zigzag.R.string.review_writing_rating_required).equals(testing.AppRun.toastText()), TIMEOUT_MS));
        touchEnd(older.findViewById(com.dordedor.zigzag.R.id.rbRating));
        contents.setText("Lovely");
        tap(olderRoot, "Post review");
        assertTrue(waitUntil(() -> context.getString(com.dordedor.zigzag.R.string.review_writing_min_text_required, 10).equals(testing.AppRun.toastText()), TIMEOUT_MS));
        contents.setText("Lovely print, true to size.");
        tap(olderRoot, "Post review");
        assertTrue(waitUntil(() -> context.getString(com.dordedor.zigzag.R.string.review_writing_created).equals(testing.AppRun.toastText()), TIMEOUT_MS));

        // Her reviews hold the dress's; the writing screen edits it.
        ReviewRepository repository = KoinJavaComponent.get(ReviewRepository.class);
        UxMyReviewList mine = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.getUxMyReviewList(null, done));
        UxReview dress = mine.getItemList().stream().filter(r -> r.getOrderItemNumber().equals("OI-2")).findFirst().orElseThrow();
        Activity editor = open(ReviewWritingRenewalActivity.class, ReviewWritingRenewalActivity.Companion.createIntent(context,
                new ReviewWritingRenewalActivity.Companion.LaunchType.Edit(dress), ScreenTransition.None));
        View editorRoot = editor.getWindow().getDecorView();
        shown(editorRoot, "How was the product?");
        EditText edited = (EditText) only(editorRoot, v -> v instanceof EditText && v.isShown());
        assertTrue(waitUntil(() -> edited.getText().toString().equals("Lovely print, true to size."), TIMEOUT_MS));
        edited.setText("Lovely print, runs a little large.");
        tap(editorRoot, "Review writing complete");
        assertTrue(waitUntil(editor::isFinishing, TIMEOUT_MS));

        ReviewListActivity blouse = open(ReviewListActivity.class, ReviewListActivity.Companion.createIntent(context, "100002", null, false));
        View blouseRoot = blouse.getWindow().getDecorView();
        assertTrue(shown(blouseRoot, "Airy linen, a little sheer in white.").contains("minaday"));
        View photos = only(blouseRoot, v -> v.getClass().getSimpleName().equals("ReviewAttachmentPagingView") && v.isShown());
        assertEquals(2, ((ViewPager2) only(photos, v -> v instanceof ViewPager2)).getAdapter().getItemCount());
        ReviewListActivity dresses = open(ReviewListActivity.class, ReviewListActivity.Companion.createIntent(context, "100003", null, false));
        assertTrue(shown(dresses.getWindow().getDecorView(), "Lovely print, runs a little large.").contains("The zipper broke after a week."));
        assertNothingEscaped();
    }

    /**
     * Hana's reviews: the ordered items she can review, the review she wrote, her replies; Joon's
     * reviewer profile; her own profile's nickname edited, which her profile then carries.
     */
    @Test
    public void myReviewsTheReviewerProfileAndItsEdit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        signIn("hana@example.com", "hanapass1");
        MyReviewActivity mine = open(MyReviewActivity.class, MyReviewActivity.Companion.createIntent(context, MyReviewActivity.ReviewTab.AVAILABLE, ScreenTransition.None));
        View root = mine.getWindow().getDecorView();
        // Her two ordered items without a review, with their options; the tee she reviewed is not there.
        List<String> available = shown(root, "Linen blouse");
        assertTrue(available.toString(), available.containsAll(List.of("hana", "Navy", "Floral midi dress", "S")));
        RecyclerView orderItems = mine.findViewById(com.dordedor.zigzag.R.id.rvOrderItemList);
        assertEquals(2, orderItems.getAdapter().getItemCount());
        // The written and reply tabs, as their links (my_review/complete, my_review/reply) open them.
        MyReviewActivity written = open(MyReviewActivity.class, MyReviewActivity.Companion.createIntent(context, MyReviewActivity.ReviewTab.COMPLETE, ScreenTransition.None));
        List<String> writtenTexts = shown(written.getWindow().getDecorView(), "Cotton crew tee");
        assertTrue(writtenTexts.toString(), isInOrder(writtenTexts, "My review status text completed", "Black", "Cotton crew tee"));
        MyReviewActivity replies = open(MyReviewActivity.class, MyReviewActivity.Companion.createIntent(context, MyReviewActivity.ReviewTab.REPLY, ScreenTransition.None));
        // Joon's first review with its photos fills the screen; her reply below it is scrolled to.
        View repliesRoot = replies.getWindow().getDecorView();
        shown(repliesRoot, "Soft fabric and the fit is just right.");
        RecyclerView replyList = (RecyclerView) only(repliesRoot, v -> v instanceof RecyclerView && v.isShown()
                && texts(v).contains("Soft fabric and the fit is just right."));
        replyList.scrollToPosition(replyList.getAdapter().getItemCount() - 1);
        assertTrue(shown(repliesRoot, "Did the shop replace it?").contains("The zipper broke after a week."));

        // Joon's profile: his two reviews, newest first.
        Activity joon = open(ReviewProfileActivity.class, ReviewProfileActivity.Companion.createIntent(context, "u-joon", ScreenTransition.None));
        View joonRoot = joon.getWindow().getDecorView();
        assertTrue(isInOrder(shown(joonRoot, "Soft fabric and the fit is just right."), "joonstyle", "The zipper broke after a week.",
                "Soft fabric and the fit is just right."));

        // Her profile's edit: a new nickname is saved, and her profile shows it.
        ProductReviewProfile profile = new ProductReviewProfile("u-hana", "ha***@example.com", "hana", "", 1, 0, true, false, null, true);
        Activity edit = open(ReviewProfileEditActivity.class, ReviewProfileEditActivity.Companion.newIntent(context, profile, ScreenTransition.None));
        EditText nickname = edit.findViewById(com.dordedor.zigzag.R.id.etNickName);
        assertEquals("hana", nickname.getText().toString());
        nickname.setText("hanacloset");
        edit.findViewById(com.dordedor.zigzag.R.id.btSave).performClick();
        String saved = context.getString(com.dordedor.zigzag.R.string.review_profile_edit_saved);
        assertTrue(waitUntil(() -> saved.equals(testing.AppRun.toastText()), TIMEOUT_MS));
        Activity hanas = open(ReviewProfileActivity.class, ReviewProfileActivity.Companion.createIntent(context, "u-hana", ScreenTransition.None));
        assertTrue(shown(hanas.getWindow().getDecorView(), "The color is paler than in the photos.").contains("hanacloset"));
        assertNothingEscaped();
    }


    /** Touches the view near its end, as a finger picking a rating bar's last star. */
    static void touchEnd(View view) {
        float x = view.getWidth() - 2f;
        float y = view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(5f, ((RatingBar) view).getRating(), 0f);
    }

    /** Taps the rating view's star of that number. */
    static void star(View root, int rating) {
        View stars = only(root, v -> v instanceof ReviewRatingView && v.isShown());
        List<View> clickable = views(stars).stream().filter(View::hasOnClickListeners).toList();
        assertEquals(5, clickable.size());
        clickable.get(rating - 1).performClick();
    }

    /** The one view under the root that passes the test. */
    static View only(View root, java.util.function.Predicate<View> test) {
        List<View> found = views(root).stream().filter(test).toList();
        assertEquals("one view in " + texts(root), 1, found.size());
        return found.get(0);
    }

    /** The view or its first descendant that takes clicks. */
    static View clickable(View view) {
        for (View v : views(view)) if (v.hasOnClickListeners()) return v;
        throw new AssertionError("nothing clickable in " + view);
    }

    private static List<String> shown(View root, String expected) throws Exception {
        assertTrue(expected + " shows: " + texts(root), waitUntil(() -> texts(root).contains(expected), TIMEOUT_MS));
        return texts(root);
    }

    /** Taps the shown text's clickable view, as a user does. */
    static void tap(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView label && view.isShown() && text.contentEquals(label.getText())) {
                // A tab's label selects its tab; any other text, the nearest view that takes clicks.
                View target = view;
                while (target != null && !(target instanceof TabLayout.TabView)) target = target.getParent() instanceof View parent ? parent : null;
                if (target == null) target = view;
                while (target != null && !target.hasOnClickListeners() && !(target instanceof TabLayout.TabView)) {
                    target = target.getParent() instanceof View parent ? parent : null;
                }
                assertNotNull("a clickable view holds " + text, target);
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no shown " + text + " in " + texts(root));
    }

    static boolean isInOrder(List<String> texts, String... expected) {
        int from = 0;
        for (String text : expected) {
            int at = texts.subList(from, texts.size()).indexOf(text);
            if (at < 0) return false;
            from += at + 1;
        }
        return true;
    }
}
