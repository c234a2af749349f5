/*
 * Data-binding adapter for isVisiblePassword, which switches an EditText between plain and masked
 * text.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("isVisiblePassword")
internal fun bindIsVisiblePassword(editText: EditText, isVisible: Boolean) {
    // Setting transformationMethod can move the cursor, so the selection is saved here and
    // restored after the switch.
    val selectionStart = editText.selectionStart
    val selectionEnd = editText.selectionEnd
    if (isVisible) {
        // 비밀번호 표시
        editText.transformationMethod = null
    } else {
        // 비밀번호 가리기
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
    }
    // Selection 초기화 방지
    editText.setSelection(selectionStart, selectionEnd)
}
