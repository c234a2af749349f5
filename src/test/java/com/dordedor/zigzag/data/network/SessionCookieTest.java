package com.dordedor.zigzag.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordedor.zigzag.ZigZag;
import com.dordedor.zigzag.domain.manager.SessionManager;
import com.dordedor.zigzag.feature.login.domain.model.UserAccount;
import com.dordedor.zigzag.service.AccountService;
import com.dordedor.zigzag.service.UserAccountService;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
}
