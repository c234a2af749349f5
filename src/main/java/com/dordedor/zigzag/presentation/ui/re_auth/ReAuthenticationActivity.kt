/*
 * Asks the user to confirm their identity again, either by password or by one of the social
 * accounts linked to them, and then closes. onCreate binds the layout and a view model built from
 * the access page in the intent. It then wires the toolbar and the login buttons and starts
 * watching three LiveData values. userAccount decides which sign-in options are shown. Each login
 * button gets a token or code from SocialLoginHelper and passes it to the view model.
 * requestSuccess either opens the link URL or returns RESULT_OK, and errorMessage shows a toast.
 */
package com.dordedor.zigzag.presentation.ui.re_auth

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ReAuthenticationActivityBinding
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.SocialLoginHelper
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.facebook.AccessToken
import com.kakao.sdk.auth.model.OAuthToken
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.logClick
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 재인증 Activity.
 *
 * 가입한 이메일/비밀번호 또는 연결된 소셜 계정 중 하나로 본인임을 재확인한 뒤 화면을 종료합니다.
 *
 * 진입 방법:
 * - [startForResult]: ActivityResultLauncher 를 전달하면 해당 launcher 로 실행되고,
 *   null 이면 일반 [Context.startActivity] 로 실행
 *
 * 성공 시 linkUrl 이 있으면 해당 URL 을 열고 finish(),
 *   없으면 RESULT_OK + accessPage 를 결과로 반환하고 finish()
 */
class ReAuthenticationActivity : ZigZagBaseActivity()
{
    companion object
    {
        // Public key read both as an input extra and as the extra in the result intent that
        // onFinishRequested returns to the caller.
        const val EXTRA_ACCESS_PAGE : String = "EXTRA_ACCESS_PAGE"

        private const val EXTRA_LINK_URL : String = "EXTRA_LINK_URL"

        /**
         * [launcher] 가 있으면 해당 launcher 로 실행, null 이면 일반 startActivity.
         */
        @JvmStatic
        @JvmOverloads
        fun startForResult(
            context : Context,
            accessPage : String,
            linkUrl : String? = null,
            transitionType : ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
            launcher : ActivityResultLauncher<Intent>? = null,
        )
        {
            // Both paths start the same intent, but only the launcher path lets a caller receive
            // the RESULT_OK that onFinishRequested sets.
            val intent = createIntent(context, accessPage, linkUrl, transitionType)
            when {
                launcher != null -> launcher.launch(intent)
                else             -> context.startActivity(intent)
            }
        }

        fun createIntent(
            context : Context,
            accessPage : String,
            linkUrl : String? = null,
            transitionType : ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ) : Intent = Intent(context, ReAuthenticationActivity::class.java).apply {
            // Stored under a literal key, and this class never reads it back.
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            putExtra(EXTRA_ACCESS_PAGE, accessPage)
            // Added only when non-null, so linkUrl reads null when it is omitted, which sends
            // onFinishRequested down the result path.
            linkUrl?.let { putExtra(EXTRA_LINK_URL, it) }
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.RESET_SELF_CERTIFICATION

    private lateinit var binding : ReAuthenticationActivityBinding

    /** Apple 로그인 결과를 수신하는 launcher */
    private val resultLauncher : ActivityResultLauncher<Intent> =
        createActivityResultLauncher {
            // This launcher is handed to launchAppleLogin in onAppleLoginClick, and whatever
            // result it receives goes to handleAppleLoginResult.
            SocialLoginHelper.handleAppleLoginResult(it)
        }

    /**
     * A missing extra becomes an empty string, so the view model parameter and the returned extra
     * are never null.
     */
    private val accessPage by lazy { intent?.getStringExtra(EXTRA_ACCESS_PAGE) ?: "" }
    private val linkUrl by lazy { intent?.getStringExtra(EXTRA_LINK_URL) }
    /**
     * Created lazily with accessPage as its parameter. Its first access is the binding assignment
     * in onCreate, after the intent is available.
     */
    private val viewModel by viewModel<ReAuthenticationViewModel> { parametersOf(accessPage) }

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be assigned before initView and observeViewModel, which
        // both touch it.
        binding = DataBindingUtil.setContentView(this, R.layout.re_authentication_activity)
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel

        initView()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item : MenuItem) : Boolean
    {
        when (item.itemId)
        {
            // The up arrow enabled in setupToolbar closes the screen without calling setResult, so
            // a launcher caller gets the default RESULT_CANCELED.
            android.R.id.home ->
            {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initView()
    {
        binding.root.applyEdgeToEdgeInsets()
        setupToolbar()
        bindClickListeners()
    }

    private fun setupToolbar() : ActionBar?
    {
        setSupportActionBar(binding.toolbar)
        return supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /*
        로그인 버튼 클릭 리스너 바인딩
     */

    private fun bindClickListeners()
    {
        // bindAccount uses the same button-to-provider mapping, so a button is visible only when
        // its provider is connected.
        binding.primaryButton.setOnClickListener(::onEmailLoginClick)
        binding.fourthTertiaryButton.setOnClickListener(::onKakaoLoginClick)
        binding.secondTertiaryButton.setOnClickListener(::onFacebookLoginClick)
        binding.thirdTertiaryButton.setOnClickListener(::onGoogleLoginClick)
        binding.firstTertiaryButton.setOnClickListener(::onAppleLoginClick)
        binding.fifthTertiaryButton.setOnClickListener(::onTossLoginClick)
    }

    private fun onEmailLoginClick(v : View)
    {
        // Whitespace is trimmed here as well, although the input filter set in setupPasswordField
        // already drops typed or pasted whitespace.
        val password = binding.passwordInput.text.toString().trim()
        viewModel.requestPassword(password)

        // The click is logged even when the password is empty.
        logClick(navigation, LogObject.create(LogObject.Button(ButtonAction.EMAIL)))
    }

    private fun onKakaoLoginClick(v : View)
    {
        // The log call runs right after the login starts, before any token comes back, so a
        // cancelled login is still logged.
        SocialLoginHelper.loginWithKakao(this) { onKakaoToken(it) }
        logClick(navigation, LogObject.create(LogObject.Button(ButtonAction.KAKAO)))
    }

    private fun onKakaoToken(token : OAuthToken)
    {
        viewModel.requestSns(SocialLoginType.KAKAO, token.accessToken)
    }

    private fun onFacebookLoginClick(v : View)
    {
        SocialLoginHelper.loginWithFacebook(this) { onFacebookToken(it) }
        logClick(navigation, LogObject.create(LogObject.Button(ButtonAction.FACEBOOK)))
    }

    private fun onFacebookToken(token : AccessToken)
    {
        viewModel.requestSns(SocialLoginType.FACEBOOK, token.token)
    }

    private fun onGoogleLoginClick(v : View)
    {
        // loginWithGoogle suspends, and a null result sends no request. The coroutine is tied to
        // this activity's lifecycle.
        lifecycleScope.launch {
            SocialLoginHelper.loginWithGoogle(this@ReAuthenticationActivity)?.let {
                viewModel.requestSns(SocialLoginType.GOOGLE, it)
            }
        }
        // Logged immediately, without waiting for the coroutine above.
        logClick(navigation, LogObject.create(LogObject.Button(ButtonAction.GOOGLE)))
    }

    private fun onAppleLoginClick(v : View)
    {
        SocialLoginHelper.launchAppleLogin(this, resultLauncher) { onAppleToken(it) }
        logClick(navigation, LogObject.create(LogObject.Button(ButtonAction.APPLE)))
    }

    private fun onAppleToken(data : AppleLoginData)
    {
        // Apple goes through requestApple with a code and bundleServiceId instead of through
        // requestSns.
        viewModel.requestApple(data.code, data.bundleServiceId)
    }

    private fun onTossLoginClick(v : View)
    {
        SocialLoginHelper.loginWithLoginSdk(this) { onTossAuthCode(it) }
        logClick(navigation, LogObject.create(LogObject.Button(ButtonAction.TOSS)))
    }

    private fun onTossAuthCode(authCode : String)
    {
        // Toss passes its auth code through the same requestSns used for access tokens.
        viewModel.requestSns(SocialLoginType.TOSS, authCode)
    }


    /*
        비밀번호 인터페이스 관련
     */
    private fun setupPasswordField() : Boolean = with(binding.passwordInput) input@ {
        // Inside with, this is the input field, so the activity reference is needed to reach the
        // view model.
        val activity = this@ReAuthenticationActivity

        setAutofillListener { activity.viewModel.reset() }

        // Fires both when focus is gained and when it is lost.
        onFocusChangeListener = View.OnFocusChangeListener { _, _ ->

            if (visibility == View.VISIBLE)

                // 비밀번호 입력란이 보이는 상태에서 포커스가 바뀌면 뷰모델 상태 리셋
                activity.viewModel.reset()
        }

        // 공백 문자 입력 차단 필터 등록
        filters = filters + InputFilter { source, start, end, _, _, _ ->
            return@InputFilter buildString {
                // Every character of the source from start to end is checked. For example,
                // pasting "ab c" inserts "abc".
                for (i in start until end)
                {
                    // The filter returns the built string, which replaces the text being inserted,
                    // so only the kept characters reach the field.
                    val char = source[i]

                    // A one-character string is blank only when the character is whitespace.
                    if ("$char".isNotBlank())

                    // 공백 문자가 아니라면 입력 성공 처리
                        this.append(char)
                }
            }
        }

        // 커서를 입력란 끝으로 옮기고 키보드 표시
        post { moveCursorToEnd(this@input) }
    }

    private fun moveCursorToEnd(passwordInput : AutofillEditText)
    {
        // Null text moves the cursor to position 0.
        passwordInput.setSelection(passwordInput.text?.length ?: 0)
        passwordInput.showKeyboard()
    }


    /*
        각종 결과에 따른 뷰모델 대응
     */
    private fun observeViewModel() = with(viewModel) {

        // All three observers use the activity as lifecycle owner, so callbacks run only while it
        // is at least started.
        userAccount.observe(this@ReAuthenticationActivity) {
            bindAccount(it)
        }

        requestSuccess.observe(this@ReAuthenticationActivity) {
            onFinishRequested(it)
        }

        errorMessage.observe(this@ReAuthenticationActivity) {
            showError(it)
        }
    }

    private fun showError(message : String)
    {
        SingleToast.showToast(message)
    }

    private fun bindAccount(userAccount : UserAccount)
    {
        val hasPassword = userAccount.hasPassword

        // Any one of the five flags counts, for example a Google-only account.
        val anySnsConnected = userAccount.kakaoConnected || userAccount.facebookConnected ||
            userAccount.googleConnected || userAccount.appleConnected || userAccount.tossConnected
        // Worked cases: password with Kakao makes both flags false, so the divider and title block
        // is shown. Password alone sets passwordOnly and hides it. No password and no SNS also
        // leaves both flags false, so the block is shown.
        val passwordOnly = hasPassword && ! anySnsConnected
        val snsOnly = ! hasPassword && anySnsConnected

        // 이메일/비밀번호 로그인 가능 인터페이스 설정
        with(binding) {

            // The same flag gates setupPasswordField below. This runs again on each userAccount
            // emission that has a password.
            contentLayout.isVisible = hasPassword

            passwordInput.isVisible = hasPassword

            checkBox.isVisible = hasPassword

            primaryButton.isVisible = hasPassword

            if (hasPassword)

                setupPasswordField()
        }

        // 이메일/비밀번호 로그인 가능 여부, 일반 소셜 로그인 가능 여부에 따른 공통 인터페이스 설정
        with(binding) {

            // The dividers and title appear only when neither single-method case applies.
            if (! passwordOnly && ! snsOnly)
            {
                secondDivider.visibility = View.VISIBLE

                titleText.visibility = View.VISIBLE

                firstDivider.visibility = View.VISIBLE
            }

            else
            {
                secondDivider.visibility = View.GONE

                titleText.visibility = View.GONE

                firstDivider.visibility = View.GONE
            }
        }

        // 소셜 로그인 가능 인터페이스 설정
        with(binding) {

            // Each provider flag maps to its own button, the same mapping wired in
            // bindClickListeners.
            fourthTertiaryButton.visibility = when (userAccount.kakaoConnected)
            {
                true  -> View.VISIBLE
                false -> View.GONE
            }

            secondTertiaryButton.visibility = when (userAccount.facebookConnected)
            {
                true  -> View.VISIBLE
                false -> View.GONE
            }

            thirdTertiaryButton.visibility = when (userAccount.googleConnected)
            {
                true  -> View.VISIBLE
                false -> View.GONE
            }

            firstTertiaryButton.visibility = when (userAccount.appleConnected)
            {
                true  -> View.VISIBLE
                false -> View.GONE
            }

            fifthTertiaryButton.visibility = when (userAccount.tossConnected)
            {
                true  -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    private fun onFinishRequested(needed : Boolean)
    {
        // A false emission is ignored, so the screen stays open.
        if (needed.not()) return

        val url = linkUrl
        if (url != null)
        {
            // This path sets no result, so a caller using a launcher receives RESULT_CANCELED even
            // though authentication succeeded.
            openUrlWithNavigation(this, this.navigation, url)
        }
        else
        {
            val resultIntent = Intent().apply {
                // Echoes the access page back so the caller can tell which request this result
                // answers.
                putExtra(EXTRA_ACCESS_PAGE, accessPage)
            }
            setResult(RESULT_OK, resultIntent)
        }
        finish()
    }
}
