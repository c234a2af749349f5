/*
 * Exposes a JavaScript bridge for a web view: page scripts can send raw payloads, which go to the
 * instance's injected interceptor, and can read a fixed schema version and a web token that the
 * app side sets.
 */
package co.ab180.airbridge.internal.hybrid;

import android.webkit.JavascriptInterface;

import co.ab180.airbridge.core.common.di.DebrisComponent;
import co.ab180.airbridge.core.common.di.QualifierKt;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class WebBridge implements AirbridgeJavascriptInterface {
    private String webToken;
    @NotNull
    private final Lazy bridgeProvider;

    public WebBridge(@NotNull String instanceName) {
        this.bridgeProvider = DebrisComponent.inject(ApiHeaderInterceptor.class, QualifierKt.named(instanceName));
    }

    private final ApiHeaderInterceptor getBridge() {
        return (ApiHeaderInterceptor) this.bridgeProvider.getValue();
    }

    @Override // AirbridgeJavascriptInterface
    @JavascriptInterface
    public void execute(@NotNull String rawPayload) {
        // The payload string is passed along unparsed.
        getBridge().execute(rawPayload);
    }

    @Override // AirbridgeJavascriptInterface
    @JavascriptInterface
    public int getJSONSchemaVersion() {
        return 6;
    }

    @Override // AirbridgeJavascriptInterface
    @JavascriptInterface
    @NotNull
    public String getWebToken() {
        String webToken = this.webToken;
        return webToken == null ? null : webToken;
    }

    @Override // AirbridgeJavascriptInterface
    public void setWebToken(@NotNull String webToken) {
        this.webToken = webToken;
    }
}
