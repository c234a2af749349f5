/*
 * Inflates a vertical panel of sign-in buttons, one per provider plus a mobile-number option. Each
 * tap can send an analytics button event, and the provider's result goes to the LoginEventListener
 * that the host assigns. The host should set socialLoginBehavior, mobileTelClickAction,
 * logNavigationGettable and, for Apple, appleLoginResultLauncher before the user taps. Without a
 * listener, the Kakao, Facebook, Google and Toss buttons do nothing at all.
 * applyConnectionVisibility, called separately, decides which provider rows are shown.
 */
package com.dordedor.zigzag.presentation.ui.login.component

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialConnectionInfo
import com.dordedor.zigzag.domain.model.UserAccountInitType
import com.dordedor.zigzag.presentation.ui.login.LoginEventListener
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.SocialLoginHelper
import com.pelribex.design.z_components.button.normal.ZButton
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import app.analytics.LogObject
import app.analytics.StringId
import kotlinx.coroutines.launch

class SocialLoginView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // UI
    private val rootView = LayoutInflater.from(context).inflate(R.layout.duplicated_social_account_layout, this, true)
    /**
     * These are looked up on first use. The layout is inflated and attached in the constructor, so
     * they are children of this view.
     */
    private val clMobileTel by lazy { rootView.findViewById<ConstraintLayout>(R.id.clMobileTel) }
    private val clKakao by lazy { rootView.findViewById<ConstraintLayout>(R.id.clKakao) }
    private val clApple by lazy { rootView.findViewById<ConstraintLayout>(R.id.clApple) }
    private val clFacebook by lazy { rootView.findViewById<ConstraintLayout>(R.id.clFacebook) }
    private val clGoogle by lazy { rootView.findViewById<ConstraintLayout>(R.id.clGoogle) }
    private val clToss by lazy { rootView.findViewById<ConstraintLayout>(R.id.clToss) }

    // Listener
    var socialLoginBehavior: LoginEventListener? = null
    var mobileTelClickAction: (() -> Unit)? = null
    /**
     * Read only by sendLoginNavigation; while it is null, no analytics event is sent.
     */
    var logNavigationGettable: NavigationLoggable? = null
    /**
     * While this is null, the Apple button only logs and starts no sign-in.
     */
    var appleLoginResultLauncher: ActivityResultLauncher<Intent>? = null

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        orientation = VERTICAL

        // Unlike the provider buttons, this one logs and runs its action even when
        // socialLoginBehavior is null.
        rootView.findViewById<ZButton>(R.id.btMobileTel).setOnClickListener {
            sendLoginNavigation("MOBILE")
            mobileTelClickAction?.invoke()
        }

        rootView.findViewById<ZButton>(R.id.btKakaoLogin).setOnClickListener {
            if (socialLoginBehavior == null) return@setOnClickListener

            sendLoginNavigation("KAKAO")
            // The flag is set before the Kakao flow starts and is not cleared anywhere in this
            // view.
            AccountManager.setExternalLoginStarted(true)
            SocialLoginHelper.loginWithKakao(context) { token ->
                socialLoginBehavior?.onCredentialsSubmitted(token.i(), token.o())
            }
        }

        rootView.findViewById<ZButton>(R.id.btAppleLogin).setOnClickListener {
            sendLoginNavigation("APPLE")
            // Logging happens before this check, so the event is sent even when the host is not an
            // AppCompatActivity and no flow starts.
            val appCompatActivity = context as? AppCompatActivity ?: return@setOnClickListener
            appleLoginResultLauncher?.let {
                SocialLoginHelper.launchAppleLogin(appCompatActivity, it) { loginData ->
                    socialLoginBehavior?.onAppleLoginResult(loginData)
                }
            }
        }

        rootView.findViewById<ZButton>(R.id.btFacebookLogin).setOnClickListener {
            if (socialLoginBehavior == null) return@setOnClickListener

            sendLoginNavigation("FACEBOOK")
            val appCompatActivity = context as? AppCompatActivity ?: return@setOnClickListener
            SocialLoginHelper.loginWithFacebook(appCompatActivity) { token ->
                socialLoginBehavior?.onTokenReceived(token.token)
            }
        }

        rootView.findViewById<ZButton>(R.id.btGoogleLogin).setOnClickListener {
            if (socialLoginBehavior == null) return@setOnClickListener

            sendLoginNavigation("GOOGLE")
            val appCompatActivity = context as? AppCompatActivity ?: return@setOnClickListener
            // Google sign-in is a suspend call, so it runs in the activity's lifecycleScope, which
            // is cancelled when the activity is destroyed. A null token reaches no listener.
            appCompatActivity.lifecycleScope.launch {
                val idToken = SocialLoginHelper.loginWithGoogle(appCompatActivity)
                idToken?.let {
                    socialLoginBehavior?.onProviderSelected(it)
                }
            }
        }

        rootView.findViewById<ZButton>(R.id.btTossLogin).setOnClickListener {
            if (socialLoginBehavior == null) return@setOnClickListener

            sendLoginNavigation("TOSS")
            // This flag is set before the activity check, so it is set even when the Toss flow
            // cannot start.
            AccountManager.setExternalLoginStarted(true)
            val appCompatActivity = context as? AppCompatActivity ?: return@setOnClickListener
            // The only callback given to the Toss flow forwards its argument to onLoginError.
            SocialLoginHelper.loginWithLoginSdk(appCompatActivity) {
                socialLoginBehavior?.onLoginError(it)
            }
        }
    }

    private fun sendLoginNavigation(source: String) {
        logNavigationGettable?.let {
            // The button id is the lowercased source with a prefix; for example, "KAKAO" becomes
            // "login_kakao".
            AnalyticsLogger.logObjectEventWithData(it.getNavigation(), LogObject.Button2(StringId("LOGIN_$source".lowercase())).buildEvent())
        }
    }

    /**
     * loaded controls only the mobile row. A provider row is shown only when info marks it
     * connected and it is not the account's own socialType. For example, with Kakao and Google
     * connected and socialType KAKAO, only the Google row (plus mobile if loaded) is shown. Null
     * info hides every provider row.
     */
    fun applyConnectionVisibility(loaded: Boolean = true, info: SocialConnectionInfo?, socialType: UserAccountInitType?) {
        clMobileTel.visibility = if (loaded) View.VISIBLE else View.GONE
        clKakao.visibility = if (info?.kakaoConnected == true && socialType != UserAccountInitType.KAKAO) View.VISIBLE else View.GONE
        clApple.visibility = if (info?.appleConnected == true && socialType != UserAccountInitType.APPLE) View.VISIBLE else View.GONE
        clFacebook.visibility = if (info?.facebookConnected == true && socialType != UserAccountInitType.FACEBOOK) View.VISIBLE else View.GONE
        clGoogle.visibility = if (info?.googleConnected == true && socialType != UserAccountInitType.GOOGLE) View.VISIBLE else View.GONE
        clToss.visibility = if (info?.tossConnected == true && socialType != UserAccountInitType.TOSS) View.VISIBLE else View.GONE
    }

}
