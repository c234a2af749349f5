/*
 * Declares what a text field view offers: setting its text, hint, input options and selection,
 * attaching listeners for focus, text changes, editor actions, autofill and state changes, and
 * running validation.
 */
package com.pelribex.design.legacy.ui.textfield.base;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.pelribex.design.legacy.ui.textfield.TextFieldState;
import com.pelribex.design.legacy.ui.textfield.ValidationType;

import kotlin.Deprecated;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated(message = "This class is deprecated.")
public interface TextFieldView {

    void setHint(@Nullable String hint);

    void setAutofillHints(@NotNull String autofillHint);

    void setImeOptions(int imeOptions);

    void setInputType(int inputType);

    void setText(@Nullable String text);

    void setSelection(int position);

    void setSelection(int position, int sort);

    /**
     * The listener receives a TextFieldState value, one of NONE, ACTIVATED, DISABLED, ERROR or
     * CORRECT.
     */
    void setTextFieldStateChangeListener(@Nullable Function1<? super TextFieldState, Unit> inputTextFieldStateChangeListener);

    /**
     * The validator takes the field's text as a String and returns a Boolean.
     */
    void setTextFieldValidator(@Nullable Function1<? super String, Boolean> validator);

    void setTextFieldValidationType(@NotNull ValidationType textFieldValidationType);

    void setOnFocusChangeListener(@Nullable View.OnFocusChangeListener listener);

    void setTextChangedListener(@Nullable TextWatcher listener);

    void setTextFieldAutofillListener(@Nullable Function0<Unit> listener);

    void setOnEditorActionListener(@Nullable TextView.OnEditorActionListener listener);

    void validate();

    /**
     * Marked nullable, so callers must handle a missing text value.
     */
    @Nullable
    String getText();

}
