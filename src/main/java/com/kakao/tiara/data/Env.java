/*
 * Collects a snapshot of device and runtime details from Android system services, the default
 * locale and time zone, and display metrics. The constructor is private, so the static from method
 * is the only way to create an instance, and every field is set there.
 */
package com.kakao.tiara.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.kakao.tiara.TiaraConfig;

import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("unused")
class Env {
    private Env() {}

    @NonNull
    static Env from(@NonNull Context context, @NonNull TiaraConfig config) {
        Env ret = new Env();
        ret.app_version = config.getAppKey();
        ret.os = "android";
        ret.os_version = Build.VERSION.RELEASE;
        ret.model = Build.MODEL;
        ret.language = Locale.getDefault().getLanguage();
        // getRawOffset returns milliseconds without daylight saving; dividing by 3600000 truncates
        // toward zero, so a +5:30 zone gives 5.
        int tz = TimeZone.getDefault().getRawOffset() / 3600000;
        // Non-negative hours get an explicit plus sign, so 0 becomes +0, while negative values
        // keep their own minus.
        ret.tz = tz >= 0 ? String.format(Locale.ENGLISH, "+%d", tz) : String.valueOf(tz);

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            ret.carrier = tm.getNetworkOperator();
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // An absent or disconnected network reads offline; a connected network with an empty
            // type name leaves network_state null.
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                ret.network_state = "offline";
            } else if (!TextUtils.isEmpty(activeNetwork.getTypeName())) {
                ret.network_state = activeNetwork.getTypeName().toLowerCase();
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ret.screen = String.format(Locale.ENGLISH, "%dx%d", metrics.widthPixels, metrics.heightPixels);
        return ret;
    }

    private String app_version;
    private String os;
    private String os_version;
    private String model;
    private String language;
    private String tz;
    private String screen;
    private String network_state;
    private String carrier;
}
