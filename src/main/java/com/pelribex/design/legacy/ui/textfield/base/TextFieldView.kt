/*
 * Declares what a legacy text field exposes: its text, hint, input and IME settings, selection,
 * validation and listeners. The listener and validator setters take nullable Kotlin function types
 * rather than Java interfaces, so implementations override them with lambdas. The validator
 * receives the text as a nullable String and answers with a Boolean.
 */
package com.pelribex.design.legacy.ui.textfield.base

import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.pelribex.design.legacy.ui.textfield.TextFieldState
import com.pelribex.design.legacy.ui.textfield.ValidationType

/**
 * Kotlin form of TextFieldView.java: the listeners take Kotlin function types, so TextFieldBase's
 * overrides match.
 */
@Deprecated("This class is deprecated.")
interface TextFieldView {

    fun setHint(hint: String?)

    fun setAutofillHints(autofillHint: String)

    fun setImeOptions(imeOptions: Int)

    fun setInputType(inputType: Int)

    fun setText(text: String?)

    fun setSelection(position: Int)

    fun setSelection(position: Int, sort: Int)

    fun setTextFieldStateChangeListener(inputTextFieldStateChangeListener: ((TextFieldState) -> Unit)?)

    fun setTextFieldValidator(validator: ((String?) -> Boolean)?)

    fun setTextFieldValidationType(textFieldValidationType: ValidationType)

    fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?)

    fun setTextChangedListener(listener: TextWatcher?)

    fun setTextFieldAutofillListener(listener: (() -> Unit)?)

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?)

    fun validate()

    /**
     * Returns a nullable String, matching the parameter type of setText.
     */
    fun getText(): String?
}
