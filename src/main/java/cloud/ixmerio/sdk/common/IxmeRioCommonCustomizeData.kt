package cloud.ixmerio.sdk.common

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import android.graphics.Color

/**
 * Look of the SDK's own views, set by the host with IxmeRioCommon.setCustomize.
 */
@Keep
data class IxmeRioCommonCustomizeData(
    val dialogData: DialogData = DialogData(),
) {
    /**
     * IxmeRioCommonDialog's colours, backgrounds and text sizes (sizes in dp). A background of 0
     * clears it.
     */
    @Keep
    data class DialogData(
        @ColorInt val confirmButtonTextColor: Int = Color.BLACK,
        @ColorInt val cancelButtonTextColor: Int = Color.BLACK,
        @DrawableRes val confirmButtonBackgroundRes: Int = 0,
        @DrawableRes val cancelButtonBackgroundRes: Int = 0,
        @DrawableRes val backgroundRes: Int = 0,
        val titleTextSize: Float = 16f,
        val contentTextSize: Float = 14f,
        val buttonTextSize: Float = 14f,
    )
}
