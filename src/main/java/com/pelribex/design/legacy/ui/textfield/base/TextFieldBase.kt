/*
 * Wraps an EditText made by the subclass in a ConstraintLayout and exposes it through
 * TextFieldView, turning focus, text edits, IME actions and enabling into one TextFieldState.
 * Construction calls createTextField, then configureTextField, then attaches internal listeners
 * that run validation or activation before forwarding to the caller's stored listeners. Every
 * state change goes through setState, which notifies the external listener first and the
 * subclass's onStateChanged second. The validator, validation type and listeners are plain fields
 * read at event time, so setting them after construction takes effect on the next event.
 */
package com.pelribex.design.legacy.ui.textfield.base

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.autofill.AutofillValue
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelribex.design.legacy.ui.textfield.TextFieldState
import com.pelribex.design.legacy.ui.textfield.ValidationType

/**
 * 입력창 기능들의 구현체입니다.
 */

@Deprecated("This class is deprecated.")
internal abstract class TextFieldBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TextFieldView {

    /**
     * Called from the init block during construction, so it runs before any property initializers
     * of the subclass.
     */
    protected abstract fun createTextField(): EditText

    protected abstract fun onStateChanged(state: TextFieldState)

    /**
     * Runs once, after textField is assigned but before any internal listener is attached.
     */
    protected abstract fun configureTextField(attrs: AttributeSet?, textField: EditText)

    /**
     * Assigned in setupTextField during construction; every accessor below depends on that having
     * happened.
     */
    private lateinit var textField: EditText

    /**
     * The caller-facing listeners are kept here rather than set on the views, because the internal
     * listeners attached in setupTextField forward to them.
     */
    private var focusChangeListener: OnFocusChangeListener? = null
    private var editorActionListener: TextView.OnEditorActionListener? = null
    private var textChangedListener: TextWatcher? = null
    private var autofillListener: (() -> Unit)? = null
    private var stateChangeListener: ((TextFieldState) -> Unit)? = null
    private var validator: ((String?) -> Boolean)? = null

    private var validationType: ValidationType = ValidationType.default

    private var state: TextFieldState = TextFieldState.NONE

    private fun updateActivatedState(activated: Boolean) {
        // Losing focus or being edited while unfocused drops the state back to NONE, replacing
        // CORRECT or ERROR.
        setState(if (activated) TextFieldState.ACTIVATED else TextFieldState.NONE)
    }

    init {
        setupTextField(attrs)
    }

    private fun setupTextField(attrs: AttributeSet?) {
        createTextField().also { field ->
            textField = field
            configureTextField(attrs, field)
            // Added before any external watcher, so validation or activation runs before the
            // caller's TextWatcher sees the change.
            field.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Without a validator, typing leaves the state untouched.
                    if (validator != null) {
                        when {
                            validationType.shouldValidateOnTextChanged -> validate()
                            else -> updateActivatedState(field.isFocused)
                        }
                    }
                }
            })
            textChangedListener?.let {
                field.addTextChangedListener(it)
            }
            // On focus loss with validation on focus lost, the state moves ACTIVATED to NONE and
            // then to CORRECT or ERROR, so the state listener fires twice.
            field.setOnFocusChangeListener { v, hasFocus ->
                updateActivatedState(hasFocus)
                if (validator != null) {
                    if (!hasFocus && validationType.shouldValidateOnFocusLost) {
                        validate()
                    }
                }
                focusChangeListener?.onFocusChange(v, hasFocus)
            }
            field.setOnEditorActionListener { v, actionId, event ->
                if (validator != null) {
                    if (validationType.shouldValidateOnSubmit) {
                        validate()
                    }
                }
                editorActionListener?.onEditorAction(v, actionId, event)
                // Returning false lets the EditText continue its default handling of the IME
                // action.
                false
            }
        }
    }

    private fun setState(newState: TextFieldState) {
        // Setting the same state again notifies no one.
        if (state != newState) {
            state = newState
            stateChangeListener?.invoke(state)
            onStateChanged(newState)
        }
    }

    override fun autofill(value: AutofillValue?) {
        // The framework fills the value first, so the listener sees the autofilled text.
        super.autofill(value)
        autofillListener?.invoke()
    }

    override fun autofill(values: SparseArray<AutofillValue>) {
        super.autofill(values)
        autofillListener?.invoke()
    }

    override fun getText(): String? = textField.text?.toString()

    override fun isEnabled(): Boolean = textField.isEnabled

    override fun setAutofillHints(autofillHints: String) {
        textField.setAutofillHints(autofillHints)
    }

    override fun setEnabled(enabled: Boolean) {
        // isEnabled reads the inner field, which still holds the old value here because the field
        // is updated only afterwards.
        if (isEnabled != enabled) {
            if (enabled) {
                // Re-enabling uses this layout's focus flag to choose between ACTIVATED and NONE.
                updateActivatedState(isFocused)
            } else {
                setState(TextFieldState.DISABLED)
            }
        }
        textField.isEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun setHint(hint: String?) {
        textField.hint = hint
    }

    override fun setImeOptions(imeOptions: Int) {
        textField.imeOptions = imeOptions
    }

    override fun setInputType(inputType: Int) {
        textField.inputType = inputType
    }

    override fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?) {
        editorActionListener = listener
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // Stored, not applied to this layout; it is invoked only from the inner field's focus
        // listener.
        focusChangeListener = listener
    }

    override fun setSelection(index: Int) {
        textField.setSelection(index)
    }

    override fun setSelection(start: Int, stop: Int) {
        textField.setSelection(start, stop)
    }

    override fun setText(text: String?) {
        textField.setText(text)
    }

    override fun setTextChangedListener(watcher: TextWatcher?) {
        // Removing the previous watcher first keeps at most one external watcher attached.
        textChangedListener?.let { old -> textField.removeTextChangedListener(old) }
        textChangedListener = watcher
        watcher?.let { textField.addTextChangedListener(it) }
    }

    override fun setTextFieldAutofillListener(listener: (() -> Unit)?) {
        autofillListener = listener
    }

    override fun setTextFieldStateChangeListener(listener: ((TextFieldState) -> Unit)?) {
        stateChangeListener = listener
    }

    override fun setTextFieldValidationType(validationType: ValidationType) {
        this.validationType = validationType
    }

    override fun setTextFieldValidator(validator: ((String?) -> Boolean)?) {
        this.validator = validator
    }

    /**
     * Does nothing without a validator; getText may pass null to it.
     */
    override fun validate() {
        validator?.let { validate ->
            setState(if (validate(getText())) TextFieldState.CORRECT else TextFieldState.ERROR)
        }
    }

}
