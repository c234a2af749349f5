/*
 * EditText that lets one listener take over key events before the input method sees them.
 */
package com.dordedor.zigzag.ui.widgets.text

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import res.R

class KeyPreImeImplementableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var listener: KeyPreImeListener? = null

    fun interface KeyPreImeListener{
        fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean
    }

    /**
     * With a listener set, its return value is the whole result and super is not called; without
     * one, the default handling runs.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        val l = listener
        return if (l != null) {
            return l.onKeyPreIme(keyCode, event)
        } else {
            return super.onKeyPreIme(keyCode, event)
        }
    }

    /**
     * Replaces the previous listener.
     */
    fun setListener(_listener: KeyPreImeListener) {
        listener = _listener
    }
}
