package dialog

import android.content.Context
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet

/**
 * An information sheet with a title and a message and no buttons: the design system's bottom
 * sheet in its draggable, hideable form, so it is closed by dragging it down, tapping outside
 * or back.
 */
open class MessageDialogBuilder(context: Context) : ZBottomSheet(context) {
    override fun getDefaultTag(): String = MessageDialogBuilder::class.java.simpleName
}
