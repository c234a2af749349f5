/*
 * Exposes calls into the native ad SDK to JavaScript in a WebView and sends the results back to
 * the page as DOM events. Page script calls the @JavascriptInterface methods, which forward to
 * Adpopcorn, AdpopcornExtension, AdpopcornBenefit or a campaignLoader created on first use.
 * Asynchronous answers come back through this class's listener callbacks or an inline
 * IAPRewardInfoCallbackListener. Each answer is formatted as a JavaScript object literal and
 * handed to callEvent. callEvent dispatches it on the UI thread as a "NativeEvent" CustomEvent
 * whose detail.data is that literal. The context is held only weakly, so contextRef.get() may
 * return null once the host is gone.
 */
package com.igaworks.adpopcorn.benefit.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.igaworks.adpopcorn.Adpopcorn;
import com.igaworks.adpopcorn.AdpopcornBenefit;
import com.igaworks.adpopcorn.AdpopcornExtension;
import com.igaworks.adpopcorn.a.d_2;
import com.igaworks.adpopcorn.benefit.ApBenefitPlacementEventListener;
import com.igaworks.adpopcorn.cores.common.h_2;
import com.igaworks.adpopcorn.interfaces.IAPRewardInfoCallbackListener;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPMError;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPMModel;
import com.igaworks.adpopcorn.renewal.ApRewardWebOfferWallActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPopcornBenefitJsBridge implements ApBenefitPlacementEventListener, AdPopcornBenefitRewardCPMEventListener {
    public static final String TAG = "AdPopcornBenefitJsBridge";
    /**
     * Held weakly so the bridge does not keep the host alive; each use calls get() again, and that
     * call may return null.
     */
    private WeakReference<Context> contextRef;
    /**
     * Stays null until the first loadNativeRCPMCampaign, then is reused.
     */
    private a_2 campaignLoader;
    private WebView webView;

    public AdPopcornBenefitJsBridge(Context context, WebView webView){
        this.contextRef = new WeakReference<>(context);
        this.webView = webView;
    }

    /**
     * Runs on the WebView's JavaScript bridge thread, not the UI thread; any exception is caught
     * and dropped, so the page receives no error. The other bridge methods use the same catch-all.
     */
    @JavascriptInterface
    public void setUserId(String userId) {
        try{
            h_2.a(contextRef.get(), TAG,  "setUserId : " + userId, 3);

            Adpopcorn.setUserId(contextRef.get(), userId);
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void openOfferwall() {
        try{
            h_2.a(contextRef.get(), TAG,  "openOfferwall", 3);

            Adpopcorn.openOfferwall(contextRef.get());
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void openCSPage()
    {
        try{
            h_2.a(contextRef.get(), TAG,  "openCSPage", 3);
            try
            {
                // When this flag is true the method returns without opening anything.
                boolean skipCSPage = d_2.a(contextRef.get()).f().i();

                if(!skipCSPage)
                {
                    Intent intent = new Intent(contextRef.get(), ApRewardWebOfferWallActivity.class);
                    intent.putExtra("offerwallWebPageType", 2);
                    // NEW_TASK lets a non-Activity context start the activity; the transition
                    // override applies only when the context is an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contextRef.get().startActivity(intent);
                    if (contextRef.get() instanceof Activity) {
                        ((Activity) contextRef.get()).overridePendingTransition(0, 0);
                    }
                }else {
                    return;
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void getEarnableTotalRewardInfo() {
        try{
            h_2.a(contextRef.get(), TAG,  "getEarnableTotalRewardInfo", 3);

            AdpopcornExtension.getEarnableTotalRewardInfo(contextRef.get(), new IAPRewardInfoCallbackListener() {
                @Override
                public void OnEarnableTotalRewardInfo(boolean result, int earnableTotalCount, String earnableTotalRewardPoint) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // Example: count 3 and points "150" give
                        // Data:'{"totalCount":3,"totalReward":"150"}', because escaping leaves
                        // double quotes untouched.
                        jsonObject.put("totalCount", earnableTotalCount);
                        jsonObject.put("totalReward", earnableTotalRewardPoint);
                        callEvent("{Result:true, EventName:'OnEarnableTotalRewardInfo', Data:'" + escapeSingleQuotedLiteral(jsonObject.toString()) + "', ResultMessage:'success'}");
                    } catch (Exception e) {
                        callEvent("{Result:false, EventName:'OnEarnableTotalRewardInfo', Data:'', ResultMessage:'fail'}");
                    }
                }
            });
        }catch (Exception e){
            callEvent("{Result:true, EventName:'OnEarnableTotalRewardInfo', Data:'', ResultMessage:'fail'}");
        }
    }

    @JavascriptInterface
    public void openPlacement(String placementId) {
        try{
            h_2.a(contextRef.get(), TAG,  "openPlacement : " + placementId, 3);

            // Passes this object as the placement listener, so a load failure reaches
            // onPlacementLoadFailed and shows as a toast.
            AdpopcornBenefit.openPlacement(contextRef.get(), placementId, this);
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void loadNativeRCPMCampaign(){
        try{
            h_2.a(contextRef.get(), TAG,  "loadNativeRCPMCampaign", 3);

            // A repeat call reuses the existing loader but reattaches this listener and invokes
            // b() again.
            if(campaignLoader == null){
                campaignLoader = new a_2(contextRef.get());
            }
            campaignLoader.a(this);
            campaignLoader.b();
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void clickNativeRCPMCampaign(String campaignKey){
        try{
            h_2.a(contextRef.get(), TAG,  "clickNativeRCPMCampaign : " + campaignKey, 3);

            // Ignored until loadNativeRCPMCampaign has created the loader; the same holds for
            // impressions.
            if(campaignLoader != null) {
                campaignLoader.a(campaignKey);
            }
        }catch (Exception e){}
    }

    @JavascriptInterface
    public void impressionNativeRCPMCampaign(String campaignKey){
        try{
            h_2.a(contextRef.get(), TAG,  "impressionNativeRCPMCampaign : " + campaignKey, 3);

            if(campaignLoader != null) {
                campaignLoader.c(campaignKey);
            }
        }catch (Exception e){}
    }

    @Override
    public void onPlacementLoadSuccess() {

    }

    @Override
    public void onPlacementLoadFailed(String message) {
        // Of the placement callbacks, only this one produces visible output; the others are empty.
        showToast(message);
    }

    @Override
    public void onShowToast(String message) {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onLoadSuccess(List<ApCustomRewardCPMModel> campaingList) {
        // A null list sends no event at all, neither success nor failure.
        if(campaingList != null){
            try {
                JSONArray resultJsonArray = new JSONArray();
                for (int index = 0; index < campaingList.size(); index++) {
                    JSONObject campaignJsonObject = new JSONObject();

                    // Null fields are left out of the object rather than sent as null, and line
                    // breaks are stripped, e.g. "Tap\r\nhere" becomes "Taphere".
                    if (campaingList.get(index).getImageURL() != null) {
                        campaignJsonObject.put("ImageURL", campaingList.get(index).getImageURL()
                                .replaceAll("(\r\n|\r|\n|\n\r)", ""));
                    }

                    if (campaingList.get(index).getTitle() != null) {
                        campaignJsonObject.put("Title", campaingList.get(index).getTitle()
                                .replaceAll("(\r\n|\r|\n|\n\r)", ""));
                    }

                    if (campaingList.get(index).getDescription() != null) {
                        campaignJsonObject.put("Description", campaingList.get(index).getDescription()
                                .replaceAll("(\r\n|\r|\n|\n\r)", ""));
                    }

                    if (campaingList.get(index).getCondition() != null) {
                        campaignJsonObject.put("Condition", campaingList.get(index).getCondition()
                                .replaceAll("(\r\n|\r|\n|\n\r)", ""));
                    }

                    if (campaingList.get(index).getCta() != null) {
                        campaignJsonObject.put("CTA", campaingList.get(index).getCta()
                                .replaceAll("(\r\n|\r|\n|\n\r)", ""));
                    }

                    if (campaingList.get(index).getId() != null) {
                        campaignJsonObject.put("Id", campaingList.get(index).getId()
                                .replaceAll("(\r\n|\r|\n|\n\r)", ""));
                    }

                    // Reward is written as returned, with no null check and no stripping.
                    campaignJsonObject.put("Reward", campaingList.get(index).getReward());

                    resultJsonArray.put(campaignJsonObject);
                }

                // The array text, e.g. [{"Title":"...","Reward":...}], is embedded as the Data
                // string, so detail.data.Data reaches the page as a string holding JSON, not as an
                // array.
                String message = resultJsonArray.toString().replaceAll("(\r\n|\r|\n|\n\r)", "");

                h_2.a(contextRef.get(), TAG,  "onLoadSuccess : " + message, 3);

                callEvent("{Result:true, EventName:'rcpmNativeLoadSuccess', Data:'" + escapeSingleQuotedLiteral(message) + "', ResultMessage:'load success'}");

            } catch (Exception e) {
                // An exception while building the JSON produces the same rcpmNativeLoadFailed
                // event as an SDK load failure.
                onLoadFailed(new ApCustomRewardCPMError(200, "Exception"));
            }
        }
    }

    @Override
    public void onLoadFailed(ApCustomRewardCPMError error) {
        callEvent("{Result:false, EventName:'rcpmNativeLoadFailed', Data:'', ResultMessage:'load failed'}");
    }

    private void showToast(String message){
        try{
            // A Toast needs a looper thread; posting to the WebView shows it on the UI thread
            // instead of the bridge thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Toast.makeText(contextRef.get(), message, Toast.LENGTH_LONG).show();
                    }catch (Exception e){}
                }
            });
        }catch (Exception e){}
    }

    private static String escapeSingleQuotedLiteral(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    /**
     * message is inserted unquoted as a JavaScript expression, not as a string: NativeEvent with
     * {Result:false} yields window.dispatchEvent(new CustomEvent("NativeEvent", {detail: {data:
     * {Result:false}}})) spread over several lines.
     */
    private String buildEventScript(String eventName, String message) {
        StringBuffer script = new StringBuffer();
        script.append("window.dispatchEvent(\n");
        script.append("   new CustomEvent(\"");
        script.append(eventName);
        script.append("\", {\n");
        script.append("           detail: {\n");
        script.append("               data: " + message + "\n");
        script.append("           }\n");
        script.append("       }\n");
        script.append("   )\n");
        script.append(");");
        h_2.a(contextRef.get(), TAG, "publishEvent : " + script.toString(), 3);
        return script.toString();
    }

    private void callEvent(final String message) {
        try{
            h_2.a(contextRef.get(), TAG,  "callEvent : " + message, 3);
            // evaluateJavascript must run on the UI thread, so both building and evaluating the
            // script happen inside webView.post; this makes callEvent usable from SDK or bridge
            // threads.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    String callMessage = message;
                    if (message != null) {
                        // A raw newline inside one of the single-quoted literals would end it with
                        // a syntax error, so each newline becomes the text <br>.
                        callMessage = message.replace("\n", "<br>");
                    }
                    webView.evaluateJavascript(buildEventScript("NativeEvent", callMessage), null);
                }
            });
        }catch (Exception e){}
    }
}
