/*
 * EditText that formats phone numbers as they are typed, through a PhoneNumberTextFormatter
 * watcher attached in each constructor. The watcher callback stores the latest formatted and
 * unformatted strings and forwards both to an optional listener. matchesPhoneNumber compares a
 * candidate against either stored form.
 */
package com.dordedor.zigzag.ui.widgets.text

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.util.PhoneNumberTextFormatter
import com.dordedor.zigzag.util.PhoneNumberTextFormatter.OnPhoneNumberChangedListener

class PhoneNumberFormatEditText: AutofillEditText {
    private var unformattedText = ""
    private var formattedText   = ""

    private var phoneNumberListener: OnPhoneNumberChangedListener? = null
    constructor(context: Context): super(context) {
        addTextChangedListener(PhoneNumberTextFormatter { formatTxt: String, unformatTxt: String ->
            onTextChanged(this@PhoneNumberFormatEditText, formatTxt, unformatTxt)
        })
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        addTextChangedListener(PhoneNumberTextFormatter { formatTxt: String, unformatTxt: String ->
            onTextChanged(this@PhoneNumberFormatEditText, formatTxt, unformatTxt)
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        addTextChangedListener(PhoneNumberTextFormatter { formatTxt: String, unformatTxt: String ->
            onTextChanged(this@PhoneNumberFormatEditText, formatTxt, unformatTxt)
        })
    }

    /**
     * v is always this view, passed from the constructors' callbacks.
     */
    private fun onTextChanged(v: PhoneNumberFormatEditText, formatTxt: String, unformatTxt: String) {
        v.formattedText       = formatTxt
        v.unformattedText     = unformatTxt
        v.phoneNumberListener?.onPhoneNumberChanged(formatTxt, unformatTxt)
    }

    /**
     * Exact comparison with the strings from the most recent formatter callback; a match on either
     * form counts.
     */
    fun matchesPhoneNumber(phoneNumber: String) =
            formattedText == phoneNumber || unformattedText == phoneNumber

    /**
     * Earlier changes are not replayed; the listener only hears callbacks made after it is set.
     */
    fun setPhoneNumberListener(listener: OnPhoneNumberChangedListener) {
        phoneNumberListener = listener
    }
}
