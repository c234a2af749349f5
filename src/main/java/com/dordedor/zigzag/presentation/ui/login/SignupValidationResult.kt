package com.dordedor.zigzag.presentation.ui.login

/**
 * Only Invalid carries a message; the other results are singletons.
 */
sealed class SignupValidationResult {
	object Empty : SignupValidationResult()
	object Blank: SignupValidationResult()
	data class Invalid(val message: String) : SignupValidationResult()
	object Valid : SignupValidationResult()
	object Pending : SignupValidationResult()
}

/**
 * True only for a [SignupValidationResult.Valid] input; no result yet (null) or any other state is
 * not a success, so the form stays unsubmittable.
 */
fun isSuccessState(result: SignupValidationResult?): Boolean = result is SignupValidationResult.Valid
