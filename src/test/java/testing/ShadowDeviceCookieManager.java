package testing;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.net.MalformedURLException;
import java.net.URL;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCookieManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The tests' CookieManager (robolectric.properties names it for every test): a URL with no http(s)
 * host, such as the "about:blank" that a web view starts with, has no cookies and takes none, as a
 * device's CookieManager answers it, where Robolectric's (RoboCookieManager) throws "wrong URL".
 * Every other call goes to Robolectric's own CookieManager, the one its ShadowCookieManager holds
 * and resets after each test.
 */
@Implements(CookieManager.class)
public class ShadowDeviceCookieManager extends ShadowCookieManager {
    private static CookieManager instance;

    @Implementation
    protected static CookieManager getInstance() {
        if (instance == null) instance = new DeviceCookieManager();
        return instance;
    }

    /** Robolectric's own CookieManager, as it stands since the last reset. */
    private static CookieManager robolectrics() {
        return ShadowCookieManager.getInstance();
    }

    /** Whether the URL, read as RoboCookieManager reads it (http:// put before one without), names a host. */
    private static boolean hasHost(String url) {
        if (url == null) return true;
        String withScheme = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
        try {
            return !new URL(withScheme).getHost().isEmpty();
        } catch (MalformedURLException e) {
            return false;
        }
    }

    private static final class DeviceCookieManager extends CookieManager {
        @Override public String getCookie(String url) {
            return hasHost(url) ? robolectrics().getCookie(url) : null;
        }

        @Override public String getCookie(String url, boolean privateBrowsing) {
            return hasHost(url) ? robolectrics().getCookie(url, privateBrowsing) : null;
        }

        @Override public void setCookie(String url, String value) {
            if (hasHost(url)) robolectrics().setCookie(url, value);
        }

        @Override public void setCookie(String url, String value, ValueCallback<Boolean> callback) {
            if (hasHost(url)) {
                robolectrics().setCookie(url, value, callback);
            } else if (callback != null) {
                callback.onReceiveValue(false);
            }
        }

        @Override public void setAcceptCookie(boolean accept) { robolectrics().setAcceptCookie(accept); }
        @Override public boolean acceptCookie() { return robolectrics().acceptCookie(); }
        @Override public void setAcceptThirdPartyCookies(WebView webview, boolean accept) { robolectrics().setAcceptThirdPartyCookies(webview, accept); }
        @Override public boolean acceptThirdPartyCookies(WebView webview) { return robolectrics().acceptThirdPartyCookies(webview); }
        @Override public void removeSessionCookie() { robolectrics().removeSessionCookie(); }
        @Override public void removeSessionCookies(ValueCallback<Boolean> callback) { robolectrics().removeSessionCookies(callback); }
        @Override public void removeAllCookie() { robolectrics().removeAllCookie(); }
        @Override public void removeAllCookies(ValueCallback<Boolean> callback) { robolectrics().removeAllCookies(callback); }
        @Override public boolean hasCookies() { return robolectrics().hasCookies(); }
        @Override public boolean hasCookies(boolean privateBrowsing) { return robolectrics().hasCookies(privateBrowsing); }
        @Override public void removeExpiredCookie() { robolectrics().removeExpiredCookie(); }
        @Override public void flush() { robolectrics().flush(); }

        @Override protected boolean allowFileSchemeCookiesImpl() {
            return ReflectionHelpers.callInstanceMethod(robolectrics(), "allowFileSchemeCookiesImpl");
        }

        @Override protected void setAcceptFileSchemeCookiesImpl(boolean accept) {
            ReflectionHelpers.callInstanceMethod(robolectrics(), "setAcceptFileSchemeCookiesImpl",
                    ReflectionHelpers.ClassParameter.from(boolean.class, accept));
        }
    }
}
