/*
 * An edit text for chat input that never shows the selection action mode, so no cut, copy or paste
 * toolbar appears, and that has spelling suggestions turned off. The two-argument constructor also
 * limits the field to three lines with wrapping.
 */
package cloud.ixmerio.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

class IxmeRioChatEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        // onCreateActionMode returning false cancels the selection action mode. Only this
        // constructor installs the callback and line settings, so the other constructors keep the
        // defaults.
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return false
            }
            override fun onDestroyActionMode(mode: ActionMode) {

            }
        }
        maxLines = 3 // 최대 라인수
        // Long text wraps onto further lines instead of scrolling sideways.
        setHorizontallyScrolling(false) // MultiLine

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returning false keeps suggestion popups from appearing in this field.
     */
    override fun isSuggestionsEnabled(): Boolean {
        return false
    }

}
