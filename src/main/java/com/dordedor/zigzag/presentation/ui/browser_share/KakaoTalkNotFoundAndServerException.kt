/*
 * Exception with no message or cause, so its type alone identifies the failure.
 */
package com.dordedor.zigzag.presentation.ui.browser_share

class KakaoTalkNotFoundAndServerException : Exception()
