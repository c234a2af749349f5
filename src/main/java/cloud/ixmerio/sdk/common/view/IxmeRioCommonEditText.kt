/*
 * An EditText that takes the shared SDK typeface. It observes the typeface LiveData when the
 * context is a LifecycleOwner and reapplies the current value on attach. Font padding is turned
 * off.
 */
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
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
    ) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        (context as? LifecycleOwner)?.let {
            IxmeRioCommon.typefaceLiveData.observe(it) {
                typeface = it
            }
        }
        includeFontPadding = false
    }

    /**
     * Covers contexts that are not LifecycleOwners, which never get the observer.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        IxmeRioCommon.typefaceLiveData.value?.let { typeface = it }
    }
}
