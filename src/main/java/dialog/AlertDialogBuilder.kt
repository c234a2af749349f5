package dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet

/**
 * The alert the screens build step by step: an icon, a title, a message and normal/emphasis
 * buttons, then show(). It is the design system's simple bottom sheet (not draggable or hideable,
 * so a button or back closes it); a button dismisses the sheet first and then runs its action.
 * setMessage, addNormalButton, addEmphasisButton, setOnCancelListener and show come from the
 * sheet itself.
 */
open class AlertDialogBuilder(context: Context) : ZSimpleBottomSheet(context) {

    /** The picture above the title, e.g. the common warning image. */
    fun setIcon(@DrawableRes resId: Int) {
        setImageResource(resId)
    }

    fun setTitle(@StringRes resId: Int) {
        setTitleRes(resId)
    }

    /** LinearLayout.HORIZONTAL (side by side) or LinearLayout.VERTICAL (stacked) buttons. */
    fun setButtonsOrientation(orientation: Int) {
        setButtonOrientation(orientation)
    }

    override fun getDefaultTag(): String = AlertDialogBuilder::class.java.simpleName
}
