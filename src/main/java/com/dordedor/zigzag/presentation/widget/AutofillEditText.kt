/*
 * Edit text that tells one listener each time the platform autofills it, through either the
 * single-value or the multi-value autofill entry. The listener is given either as the interface or
 * as a lambda, and each call replaces the previous listener.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.autofill.AutofillValue
import androidx.appcompat.widget.AppCompatEditText

class AutofillEditText : AppCompatEditText {

    interface AutofillListener {
        fun onAutofillChanged()
    }

    private var autofillListener: AutofillListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun autofill(value: AutofillValue?) {
        // Calling super first means the autofilled text is already applied when the listener runs.
        super.autofill(value)

        autofillListener?.onAutofillChanged()
    }

    override fun autofill(values: SparseArray<AutofillValue>) {
        super.autofill(values)

        autofillListener?.onAutofillChanged()
    }

    /**
     * Passing null removes the listener, so later autofills notify nobody.
     */
    fun setAutofillListener(listener: AutofillListener?) {
        this.autofillListener = listener
    }

    /**
     * The lambda is wrapped in an AutofillListener and replaces any listener set before.
     */
    fun setAutofillListener(listener: () -> Unit) {
        setAutofillListener(object : AutofillListener {
            override fun onAutofillChanged() {
                listener.invoke()
            }
        })
    }
}
