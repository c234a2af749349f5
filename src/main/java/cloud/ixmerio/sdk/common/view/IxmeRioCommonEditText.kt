package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.common.IxmeRioCommon

@Keep
open class IxmeRioCommonEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = e.a_2.b_2.t1
    ) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        (context as? LifecycleOwner)?.let {
            // The typeface tracks updates only when the context is a LifecycleOwner.
            IxmeRioCommon.getTypefaceLiveData().observe(it) {
                typeface = it
            }
        }
        includeFontPadding = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-applies the current typeface on attach for any context.
        IxmeRioCommon.getTypefaceLiveData().value?.let { typeface = it }
    }
}
