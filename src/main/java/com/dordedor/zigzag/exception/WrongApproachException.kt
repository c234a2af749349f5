/*
 * Unchecked exception with a default message and an optional ErrorType that is null by default.
 */
package com.dordedor.zigzag.exception

import com.dordedor.zigzag.presentation.widget.ErrorTextView.ErrorType

class WrongApproachException(message: String = "Wrong Approch", val errorType: ErrorType? = null) : RuntimeException(message)
