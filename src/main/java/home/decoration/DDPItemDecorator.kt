package home.decoration

import android.graphics.Rect
import android.view.View
import com.dordedor.zigzag.presentation.ui.home.ddp.DDPItemSpace

/**
 * A DDP list item that sets its own item offsets from the list's spacing values.
 */
interface DDPItemDecorator {
    fun getItemOffsets(view: View, outRect: Rect, space: DDPItemSpace)
}
