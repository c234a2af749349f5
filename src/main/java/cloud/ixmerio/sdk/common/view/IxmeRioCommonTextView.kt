/*
 * A text view that follows a shared typeface. It observes IxmeRioCommon.typefaceLiveData when its
 * context is a LifecycleOwner, and it reapplies the current value each time it is attached. Font
 * padding is turned off.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.common.IxmeRioCommon

@Keep
open class IxmeRioCommonTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr:Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributeSet,defStyleAttr) {

    init {
        ( context as? LifecycleOwner)?.let {
                IxmeRioCommon.typefaceLiveData.observe(it){ typeface: Typeface? ->
                    this@IxmeRioCommonTextView.setTypeface(typeface)
                }
        }
        setIncludeFontPadding(false)
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null value returns early and keeps the current typeface.
        setTypeface(IxmeRioCommon.typefaceLiveData.value ?: return)
    }

}
