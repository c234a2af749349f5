/*
 * Data-binding adapters that wire a TextFieldBase into two-way "text" binding, plus editor-action
 * and focus callbacks. Binding reads the field through getEditText when the change listener set by
 * setTextAttrChangedListener fires. The "text" setter writes only differing values, which keeps
 * the read-write cycle from looping. A null binder or callback removes the matching listener.
 */
@file:JvmName("EditTextBindingAdapters")

package com.dordedor.zigzag.presentation.binding

import android.text.Editable
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.dordedor.zigzag.presentation.util.BooleanCallback
import com.dordedor.zigzag.presentation.util.TextBinder
import com.pelribex.design.legacy.ui.textfield.base.TextFieldBase
import listeners.TextWatcherAdapter

@InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
internal fun getEditText(view: TextFieldBase): String? = view.getText()

@BindingAdapter("onSimpleEditorAction")
internal fun setSimpleEditorAction(view: TextFieldBase, binder: TextBinder?) {
    if (binder != null) {
        view.setOnEditorActionListener { textView, _, _ ->
            binder.bind(textView)
            // Returning true consumes every editor action, so the field's own default handling
            // does not run after the binder.
            true
        }
    } else {
        view.setOnEditorActionListener(null)
    }
}

@BindingAdapter("onSimpleFocusChange")
internal fun setSimpleFocusChange(view: TextFieldBase, callback: BooleanCallback?) {
    if (callback != null) {
        view.setOnFocusChangeListener { v, hasFocus ->
            callback.accept(hasFocus)
        }
    } else {
        view.onFocusChangeListener = null
    }
}

@BindingAdapter("textAttrChanged")
internal fun setTextAttrChangedListener(view: TextFieldBase, listener: InverseBindingListener?) {
    view.setTextChangedListener(object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable?) {
            // A null listener still installs a watcher; it just does nothing on change.
            listener?.onChange()
        }
    })
}

@BindingAdapter("text")
internal fun setEditTextText(editText: TextFieldBase, text: String?) {
    // Writing equal text would fire afterTextChanged, then onChange, then this setter again;
    // skipping equal values stops that cycle.
    if (text != editText.getText()) {
        editText.setText(text)
    }
}
