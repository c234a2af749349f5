package com.dordedor.zigzag.presentation.deep_link;

import static com.dordedor.zigzag.presentation.deep_link.DeepLinkRouteTest.resolve;
import static com.dordedor.zigzag.presentation.deep_link.DeepLinkRouteTest.startToMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.signIn;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.dordedor.zigzag.domain.model.NotiStatus;
import com.dordedor.zigzag.domain.model.mypage.MyPageCouponMenu;
import com.dordedor.zigzag.domain.repository.MyPageRepository;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.service.NotificationManager2;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * zigzag://action/<type> links from outside: held until the main screen is back in front, then run.
 * Signed out, adding a shop and choosing a notification category or topic open the login first;
 * the ad notification choice reaches the backend and the app keeps it; signed in, the choices run
 * at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DeepLinkActionTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/account.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        app();
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    static List<Intent> deliver(String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<DeepLinkHandleActivity> controller = Robolectric.buildActivity(DeepLinkHandleActivity.class, resolve(app, view));
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        List<Intent> started = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(100);
            if (next != null) started.add(next);
        }
        return started;
    }

    /** The system brings the main screen back once the link's screen has finished. */
    @SuppressWarnings("unchecked")
    static void backToMain(MainActivity main) throws Exception {
        java.lang.reflect.Field opened = AppRun.class.getDeclaredField("opened");
        opened.setAccessible(true);
        for (ActivityController<?> controller : (List<ActivityController<?>>) opened.get(null)) {
            if (controller.get() == main) controller.pause().resume();
        }
        testing.AppRun.idle(1_500);
    }

    private static String startedScreen(List<Intent> started) {
        for (Intent intent : started) if (intent.getComponent() != null) return intent.getComponent().getClassName();
        return null;
    }

    @Test
    public void actionsRunAndThoseThatNeedAnAccountOpenTheLoginFirst() throws Exception {
        MainActivity main = startToMain();
        NotificationManager2 notifications = KoinJavaComponent.get(NotificationManager2.class);
        String login = ZigZagAccountLoginActivity.class.getName();

        // Signed out: adding a shop, a notification category and a topic all open the login first.
        for (String link : new String[] {"zigzag://action/bookmarks/add?shop_id=shop7",
                "zigzag://action/agree_user_notification?type=PUSH&category=SALE&agreed=true",
                "zigzag://action/topic_notification?topic=STORE&topic_item=shop7&agreed=true"}) {
            List<Intent> started = deliver(link);
            backToMain(main);
            started.addAll(drain());
            assertEquals(link, login, startedScreen(started));
        }

        // Ad notifications need no account: the choice goes to the backend and the app keeps it.
        deliver("zigzag://action/notification/agree");
        backToMain(main);
        assertEquals(NotiStatus.AGREE, notifications.getAdNotiStatusValue());
        deliver("zigzag://action/notification/disagree");
        backToMain(main);
        assertEquals(NotiStatus.DISAGREE, notifications.getAdNotiStatusValue());

        // Signed in, the notification choices are made at once, with nothing opened.
        signIn("mina@example.com", "secret123");
        for (String link : new String[] {"zigzag://action/agree_user_notification?type=PUSH&category=SALE&agreed=true",
                "zigzag://action/topic_notification?topic=STORE&topic_item=shop7&agreed=true"}) {
            List<Intent> started = deliver(link);
            backToMain(main);
            started.addAll(drain());
            assertEquals(link + " runs without the login", null, startedScreen(started));
            assertTrue(link + " reached the backend: " + AppRun.toastText(), AppRun.toastText() != null);
        }

        // The reward preload runs where it stands (no ad fill). A coupon code gives the account its
        // coupon, once; a code the backend does not know gives none.
        deliver("zigzag://action/ad_popcorn_reward/load?display_page_type=reward");
        backToMain(main);
        assertEquals(2, couponCount());
        for (String code : new String[] {"SPRING5", "SPRING5", "WELCOME10"}) {
            deliver("zigzag://action/coupon/issue?code=" + code);
            backToMain(main);
        }
        assertEquals("the code's coupon, once", 3, couponCount());
        AppRun.assertNothingEscaped();
    }

    /** The account's coupons as the my page's coupon menu reads them from the backend. */
    private static int couponCount() throws Exception {
        MyPageRepository repository = KoinJavaComponent.get(MyPageRepository.class);
        MyPageCouponMenu menu = (MyPageCouponMenu) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> repository.fetchCouponMenu(done));
        return menu.getIssuedCouponTotalCount();
    }

    private static List<Intent> drain() throws Exception {
        List<Intent> out = new ArrayList<>();
        Intent next;
        while ((next = nextStarted(100)) != null) out.add(next);
        return out;
    }
}
