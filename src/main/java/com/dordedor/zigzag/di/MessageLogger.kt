/*
 * Implements ClickLogUseCase by forwarding each showToast message to SingleToast with a fixed
 * second argument of 1.
 */
package com.dordedor.zigzag.di

import com.dordedor.zigzag.domain.usecase.ClickLogUseCase
import com.dordedor.zigzag.util.SingleToast

private class MessageLogger : ClickLogUseCase {
    override fun showToast(message: String) {
        SingleToast.showToast(
            message, 1
        )
    }
}
