/*
 * Notifies an optional listener each time the autofill framework fills this field, through either
 * the single-value or the multi-value autofill entry point. The listener runs after super has
 * applied the value, so it can read the filled text.
 */
package com.dordedor.zigzag.ui.widgets.text

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.autofill.AutofillValue
import androidx.appcompat.widget.AppCompatEditText

/**
 * autofill 호출이 발생할 때 autofillListener 로 알림을 받을 수 있도록 한다.
 */
open class AutofillEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var autofillListener: OnAutofillListener? = null

    override fun autofill(value: AutofillValue?) {
        super.autofill(value)
        autofillListener?.onAutofill()
    }

    override fun autofill(values: SparseArray<AutofillValue>) {
        super.autofill(values)
        autofillListener?.onAutofill()
    }

    fun setAutofillListener(listener: OnAutofillListener?) {
        autofillListener = listener
    }

    /**
     * Wraps the lambda in an OnAutofillListener and replaces any earlier listener; pass null to
     * the other overload to clear it.
     */
    fun setAutofillListener(listener: () -> Unit) {
        setAutofillListener(object : OnAutofillListener {
            override fun onAutofill() {
                listener()
            }
        })
    }

    interface OnAutofillListener {
        fun onAutofill()
    }
}
