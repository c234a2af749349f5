/*
 * A suspending SplashActivity extension that asks repository to update its social login button
 * list.
 */
package com.dordedor.zigzag.presentation.ui.splash

private suspend fun SplashActivity.updateSocialLoginButtons() {
    repository.updateSocialLoginButtonList()
}
