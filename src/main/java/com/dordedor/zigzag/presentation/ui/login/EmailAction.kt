package com.dordedor.zigzag.presentation.ui.login

/** What the find-password screen asks of its email field. */
sealed interface EmailAction {
    /** Check the field's text now and show the result (valid or not). */
    data object Validate : EmailAction
}
