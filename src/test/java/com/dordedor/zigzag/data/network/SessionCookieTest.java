package com.dordedor.zigzag.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordedor.zigzag.ZigZag;
import com.dordedor.zigzag.data.preference.ZigZagPreference;
import com.dordedor.zigzag.service.SearchGoodsSuggestionService;
import com.dordedor.zigzag.domain.manager.SessionManager;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;
import com.dordedor.zigzag.service.AccountService;
import com.dordedor.zigzag.service.UserAccountService;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendServer;

/**
 * The session is kept: the API client hands the session cookie of the backend's answer to the
 * SessionManager, and the next request sends it back, so the backend knows the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCookieTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("zigzag.standin.data",
                new File(SessionCookieTest.class.getResource("/standin/session-cookie.json").toURI()).getPath());
        server = BackendServer.start();
        System.setProperty("zigzag.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("zigzag.server.url");
        System.clearProperty("zigzag.standin.data");
        server.close();
    }

    @After
    public void endTheApp() throws Exception {
        testing.AppRun.endApp();
    }

    @Test
    public void afterLoginTheNextRequestIsAnsweredForTheSignedInAccount() throws Exception {
        assertEquals(ZigZag.class, RuntimeEnvironment.getApplication().getClass());
        AccountService accounts = KoinJavaComponent.get(AccountService.class);
        UserAccountService userAccounts = KoinJavaComponent.get(UserAccountService.class);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> accounts.login("shopper@example.com", "password1234", continuation));
        SessionManager session = KoinJavaComponent.get(SessionManager.class);
        String cookie = session.getSessionCookieStr();
        assertTrue("the session cookie is kept: " + cookie, cookie.startsWith(SessionManager.Companion.getCookieName() + "="));

        UserAccount account = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userAccounts.getUserAccount(continuation));
        assertEquals("shopper@example.com", account.getEmail());
    }

    /**
     * A search for a word with non-ASCII letters is kept in the recent searches; the client header
     * that the next start's API client sends stays a valid header, so its requests still reach the
     * backend.
     */
    @Test
    public void aNonAsciiSearchLeavesTheNextStartsRequestsReachingTheBackend() throws Exception {
        SearchGoodsSuggestionService suggestions = KoinJavaComponent.get(SearchGoodsSuggestionService.class);
        suggestions.addKeyword("\ub2c8\ud2b8");
        ZigZagPreference preference = KoinJavaComponent.get(ZigZagPreference.class);
        long until = System.currentTimeMillis() + 5000;
        while (!preference.getNewSearchGoodsRecentSearches().contains("\ub2c8\ud2b8") && System.currentTimeMillis() < until) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(preference.getNewSearchGoodsRecentSearches().contains("\ub2c8\ud2b8"));

        // The next start builds its API client's header interceptor from the preferences, as FeatureModule does.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(KoinJavaComponent.<SessionManager>get(SessionManager.class), preference)).build();
        try (Response response = client.newCall(new Request.Builder().url(server.url() + "/api/graphql/UserAccount").build()).execute()) {
            assertTrue("answered: " + response.code(), response.code() < 500);
        }
    }
}
