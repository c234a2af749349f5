/*
 * Lists the three signup states: Empty, Loading and Failed.
 */
package com.dordedor.zigzag.presentation.ui.login

sealed class SignupEvent {
	object Empty : SignupEvent()
	
	object Loading : SignupEvent()
	
	object Failed : SignupEvent()
}
