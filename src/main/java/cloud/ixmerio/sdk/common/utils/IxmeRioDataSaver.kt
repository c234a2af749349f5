/*
 * Keeps the shared IxmeRioCommon.auth value across state saving by writing it into a Bundle or a
 * view-state SparseArray and reading it back. The Bundle methods and the SparseArray methods use
 * separate keys, so a value saved through one pair must be restored through the same pair. The
 * static methods are meant to be called from the matching host callbacks, and each of them ignores
 * a null container.
 */
package cloud.ixmerio.sdk.common.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonAuth

import kotlin.jvm.JvmStatic

@Keep
class IxmeRioDataSaver {
    companion object {
        /**
         * Fixed key for the auth entry in the SparseArray; it must not clash with any view ID
         * whose state is saved in the same container.
         */
        private const val extraId = -875215679
        private const val EXTRA_SHOP_LIVE_AUTH_PARCELABLE = "extra_shop_live_auth_parcelable"
        @JvmStatic
        fun onCreate(savedInstanceState: Bundle?){
            savedInstanceState?.apply {
                // Android 13 (API 33) added the type-checked getParcelable overload, so older
                // releases fall back to the untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    IxmeRioCommon.auth = getParcelable(EXTRA_SHOP_LIVE_AUTH_PARCELABLE, IxmeRioCommonAuth::class.java)
                } else {
                    IxmeRioCommon.auth = getParcelable(EXTRA_SHOP_LIVE_AUTH_PARCELABLE)
                }
            }
        }

        @JvmStatic
        fun onSaveInstanceState(outState: Bundle?){
            outState?.putParcelable(EXTRA_SHOP_LIVE_AUTH_PARCELABLE, IxmeRioCommon.auth)
        }

        @JvmStatic
        fun onRestoreInstanceState(savedInstanceState: Bundle?){
            savedInstanceState?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    IxmeRioCommon.auth = getParcelable(EXTRA_SHOP_LIVE_AUTH_PARCELABLE, IxmeRioCommonAuth::class.java)
                } else {
                    IxmeRioCommon.auth = getParcelable(EXTRA_SHOP_LIVE_AUTH_PARCELABLE)
                }
            }
        }

        @JvmStatic
        fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?){
            container ?: return
            container.put(extraId, IxmeRioCommon.auth)
        }

        @JvmStatic
        fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?){
            container ?: return
            val auth = container[extraId]
            // A missing entry, or one of another type, clears the auth rather than keeping the
            // previous value.
            if(auth is IxmeRioCommonAuth){
                IxmeRioCommon.auth = auth
            }else{
                IxmeRioCommon.auth = null
            }

        }
    }
}
