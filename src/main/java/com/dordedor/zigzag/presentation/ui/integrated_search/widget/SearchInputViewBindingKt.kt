/*
 * Two-way data-binding adapters connect a layout's "text" attribute to a SearchInputView's keyword
 * and set its hint from a PlaceHolder. The binding writes through setKeyword and reads back
 * through getKeywordText whenever the textAttrChanged watcher reports an edit.
 */
@file:JvmName("SearchInputViewBindingKt")

package com.dordedor.zigzag.presentation.ui.integrated_search.widget

import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.dordedor.zigzag.domain.model.PlaceHolder

@InverseBindingAdapter(
    attribute = "text",
    event = "textAttrChanged",
)
/**
 * Called by the binding after textAttrChanged fires, so it returns whatever keyword holds once the
 * edit is done.
 */
fun SearchInputView.getKeywordText(): String? = keyword

@BindingAdapter("hint")
fun SearchInputView.setPlaceHolder(placeHolder: PlaceHolder) {
    placeHolder.run {
        applyHint(isHtml, text)
    }
}

@BindingAdapter("text")
fun SearchInputView.setKeyword(text: String?) {
    // A null value from the layout becomes an empty string before it reaches the view.
    setKeyword(text.orEmpty())
}

@BindingAdapter("textAttrChanged")
fun SearchInputView.addTextAttrChangedListener(textAttrChanged: InverseBindingListener) {
    addTextWatcher(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Only the after-change callback notifies the binding, and the other two stay empty,
            // so each text change produces one notification.
            textAttrChanged.onChange()
        }
    })
}
