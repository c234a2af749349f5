/*
 * Base class for the preparing overlay: updateInfo fills in the ad, campaign and point value, and
 * onPrepareViewHide is a hook that subclasses invoke when dismissed.
 */
package co.vellezo.offerwall.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BasePrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr)
{
    open var onPrepareViewHide: (() -> Unit)? = null

    abstract fun updateInfo(adName: String?, campaignName: String?, point: Int)
}
