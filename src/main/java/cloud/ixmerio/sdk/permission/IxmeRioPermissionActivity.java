/*
 * Hosts runtime permission requests for PermissionRelay. It tells the relay when it is ready, on
 * create and on each new intent, and when it is destroyed. It turns the system's permission result
 * into a list of granted names and a list of denied names, and hands both back to the relay.
 */
package cloud.ixmerio.sdk.permission;

import permissions.PermissionRelay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * 권한 요청 결과를 처리하기 위한 간단한 권한 액티비티입니다.
 */
public final class IxmeRioPermissionActivity extends Activity implements
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Reads this app's own targetSdkVersion from the package manager and returns true only when it
     * is below M (23): 22 gives true and 23 gives false. If the lookup throws
     * NameNotFoundException, the flag stays false and results are classified one by one.
     */
    private boolean isTargetSdkBelow23() {
        boolean isBelow23 = false;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (packageInfo.applicationInfo.targetSdkVersion < Build.VERSION_CODES.M) {
                isBelow23 = true;
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return isBelow23;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionRelay.onActivityReady(this);
        // The window ignores touch events, so this activity handles no touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PermissionRelay.onActivityDestroyed(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PermissionRelay.onActivityReady(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LinkedList<String> granted = new LinkedList<String>();
        LinkedList<String> denied = new LinkedList<String>();

        // With a target below 23, every requested name is reported as denied and grantResults is
        // not read.
        if (isTargetSdkBelow23()) {
            denied.addAll(Arrays.asList(permissions));
        } else {
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];

                // A result that matches none of the three cases goes into neither list.
                // grantResults must be at least as long as permissions.
                switch (grantResults[i]) {
                    case PermissionChecker.PERMISSION_DENIED_APP_OP:
                    case PackageManager.PERMISSION_DENIED:
                        denied.add(permission);
                        break;
                    case PackageManager.PERMISSION_GRANTED:
                        granted.add(permission);
                        break;
                }
            }
        }

        PermissionRelay.onPermissionsRequested(granted, denied);
    }
}
