/*
 * A button that follows the shared SDK typeface. It observes the typeface LiveData when its
 * context is a LifecycleOwner, and also applies the current value on attach, so it picks up a font
 * set before it was created.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.common.IxmeRioCommon

@Keep
open class IxmeRioCommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
    ) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        (context as? LifecycleOwner)?.let {
            IxmeRioCommon.typefaceLiveData.observe(it) {
                typeface = it
            }
        }
        // Removes the default press elevation animation; text keeps its own case.
        stateListAnimator = null
        includeFontPadding = false
        isAllCaps = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        IxmeRioCommon.typefaceLiveData.value?.let { typeface = it }
    }
}
