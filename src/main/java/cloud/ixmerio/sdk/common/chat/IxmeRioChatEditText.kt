/*
 * An edit text for chat input that turns off spelling suggestions. Only the two-argument
 * constructor, used when the view is inflated with attributes, also blocks the text-selection menu
 * and limits the view to three wrapping lines; the other constructors apply neither.
 */
package cloud.ixmerio.sdk.common.chat

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import cloud.ixmerio.sdk.common.view.IxmeRioCommonEditText

class IxmeRioChatEditText : IxmeRioCommonEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Returning false from onCreateActionMode keeps the selection action menu from appearing.
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return false
            }
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }
            override fun onDestroyActionMode(mode: ActionMode) {}
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }
        }

        maxLines = 3
        // Wrapping instead of scrolling sideways lets long text fill the three lines.
        setHorizontallyScrolling(false)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun isSuggestionsEnabled() = false
}
