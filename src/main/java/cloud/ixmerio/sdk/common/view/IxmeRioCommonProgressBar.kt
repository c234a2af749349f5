/*
 * A ConstraintLayout that inflates a progress layout into itself and exposes the ProgressBar
 * inside it.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.common.R

class IxmeRioCommonProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        inflate(context, R.layout.view_common_progress_ixmerio,this)
    }
    /**
     * Looked up on first access, after init has inflated the layout, so the lookup can find the
     * child.
     */
    val progress : ProgressBar by lazy { findViewById(R.id.commonProgressBar) }

}
