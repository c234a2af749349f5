/*
 * Bottom sheet base that defaults to the SDK bottom-sheet theme; @JvmOverloads also gives Java a
 * context-only constructor.
 */
package cloud.ixmerio.sdk.common

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialog

open class IxmeRioBaseBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = R.style.Theme_IxmeRioSDK_Base_BottomSheetDialog,
) : BottomSheetDialog(context, themeResId)
