/*
 * Shows a full-screen account error screen whose icon, title, message and buttons come from an
 * AccountErrorType passed in the launching Intent. The companion's start functions put the type,
 * remaining days, login type, message and a screen transition into extras. The activity reads
 * these back lazily and renders a Compose Scaffold with a classic Toolbar as its top bar. For
 * SocialMultipleTimes the body is a ZEmptyView with a row of two buttons below it, while every
 * other type uses the ZEmptyView's own action button. Button clicks are handed back to the
 * AccountErrorType along with this activity.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import zigzag.button.sizing.ButtonSize
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.presentation.model.AccountErrorType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.pelribex.design.theme.zigzag.ZigzagColors
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.design.z_components.button.normal.ZButton
import com.pelribex.design.z_components.button.normal.ButtonVariant
import com.pelribex.design.z_components.emptyview.ZEmptyView
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf
import app.analytics.LogParam

/**
 * Extras are read through lazy properties, so each one is looked up from the intent on first use,
 * during composition or logging, and then kept for the activity's lifetime.
 */
class AccountErrorActivity : ZigZagBaseActivity() {
    /**
     * Defaults to 0 when the extra is absent, which is the case for every startWithType launch
     * because that path never sets it.
     */
    private val remainDays: Int by lazy {
        intent.getIntExtra(remainDaysExtraKey, 0)
    }
    /**
     * Resolved once, and the same value drives both the rendered content and the navigation name
     * from getNavigationName.
     */
    private val accountErrorType: AccountErrorType by lazy {
        readAccountErrorType(this)
    }
    private val message: String? by lazy {
        intent.getStringExtra(messageExtraKey)
    }
    /**
     * Becomes an empty string when the extra is missing or was stored as null, so the login-type
     * log parameter is never null.
     */
    private val loginType: String by lazy {
        intent.getStringExtra(loginTypeExtraKey) ?: ""
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return logExtraDataOf(
            LogParam.LOGIN_TYPE to "$loginType",
        )
    }

    override fun getNavigationName(): NavigationName2 {
        return accountErrorType.errorLogType
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The toolbar is created inside the composition, so the support action bar exists only
        // after the first composition has run.
        setContent {
            onCreateContent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up button enabled in setupToolbar, and tapping it finishes the
        // screen without setting a result.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Composable
    private fun onCreateContent() {
        ZigzagTheme(false) {
            onCreateInnerContent()
        }
    }

    @Composable
    private fun onCreateInnerContent() {
        // systemBarsPadding keeps content out from under the status and navigation bars, and the
        // Scaffold's innerPadding then pushes the body below the toolbar.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            topBar = {
                onCreateInnerMostContent()
            },
            backgroundColor = ZigzagTheme.colors.background,
            content = { innerPadding ->
                this.createContent(innerPadding)
            }
        )
    }

    @Composable
    private fun onCreateInnerMostContent() {
        // The factory builds the Toolbar, and update runs after that, so setSupportActionBar
        // always receives an existing toolbar before the up icon and its description are set.
        AndroidView(
            factory = this::createToolbar,
            modifier = Modifier
                .fillMaxWidth(),
            update = this::setupToolbar,
        )
    }

    private fun createToolbar(context: Context): Toolbar {
        return Toolbar(context)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // The null check skips the up-button styling if no action bar was installed.
        supportActionBar?.let { actionBar ->
            actionBar.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            actionBar.setHomeActionContentDescription(R.string.navigation_back)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    @Composable
    private fun createContent(innerPadding: PaddingValues) {
        val type = accountErrorType

        // Only SocialMultipleTimes gets the two-button layout and an extra 20dp of horizontal
        // padding. The cast gives access to its two button titles and its phone-login handler.
        if (type == AccountErrorType.SocialMultipleTimes) {
            val times = type as AccountErrorType.SocialMultipleTimes
            // getMessage receives both the optional message extra and remainDays, which stay null
            // and 0 when the launch did not supply them.
            ErrorView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 100.dp),
                icon = type.imageRes,
                title = type.getTitle(),
                message = type.getMessage(message, remainDays),
                textColor = ZigzagTheme.colors.textSecondary.toArgb(),
                leftButtonTitle = times.getBtnTitle(),
                rightButtonTitle = times.getBtnRightTitle(),
                onLeftClick = { onMultipleTimesLeftClick(times) },
                onRightClick = { onMultipleTimesRightClick(times) }
            )
        } else {
            // The 100dp bottom padding is used in both branches, which lifts the content above the
            // lower part of the screen.
            ErrorView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(bottom = 100.dp),
                icon = type.imageRes,
                title = type.getTitle(),
                message = type.getMessage(message, remainDays),
                textColor = ZigzagTheme.colors.textSecondary.toArgb(),
                actionTitle = type.getBtnTitle(),
                onClick = this::onDefaultActionClick
            )
        }
    }

    private fun onMultipleTimesLeftClick(type: AccountErrorType.SocialMultipleTimes) {
        type.onButtonClick(this, this)
    }

    /**
     * The right button calls onTelLoginClick rather than onButtonClick, so the two buttons reach
     * different handlers on the same type.
     */
    private fun onMultipleTimesRightClick(type: AccountErrorType.SocialMultipleTimes) {
        type.onTelLoginClick(this, this)
    }

    /**
     * The View parameter makes this reference match the (View) -> Unit listener on the empty view.
     * The click is answered from the stored accountErrorType, not from the view.
     */
    private fun onDefaultActionClick(view: View) {
        accountErrorType.onButtonClick(this, this)
    }

    // Error view with a row of two buttons below the message
    @Composable
    fun ErrorView(
        modifier: Modifier = Modifier,
        theme: ZigzagColors = ZigzagTheme.colors,
        icon: Int? = null,
        title: String? = null,
        message: CharSequence? = null,
        textColor: Int = theme.textPrimary.toArgb(),
        leftButtonTitle: String,
        rightButtonTitle: String,
        onLeftClick: (() -> Unit)? = null,
        onRightClick: (() -> Unit)? = null
    ) {
        // The caller's modifier applies to the whole column, so the button row sits directly under
        // the empty view inside the same padding.
        Column(modifier = modifier) {
            // bindSimpleEmptyView sets no action title or listener, so the two ZButtons below
            // provide the only actions for this layout.
            AndroidView(
                factory = this@AccountErrorActivity::createSimpleEmptyView,
                update = { view -> bindSimpleEmptyView(icon, title, message, theme, textColor, view) }
            )
            // The row's spacing_4 horizontal padding is added on top of whatever horizontal
            // padding the caller already applied.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.spacing_4))
                    .padding(top = dimensionResource(R.dimen.spacing_20))
            ) {
                // Both buttons use weight(1f) with a spacing_10 spacer between them, giving two
                // buttons of equal width.
                ZButton(
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.TertiaryGray,
                    size = ButtonSize.Large,
                    text = leftButtonTitle,
                    onClick = { invokeLeftAction(onLeftClick) }
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_10)))

                // No variant is given here, so the right button takes ZButton's default variant,
                // while the left one is TertiaryGray.
                ZButton(
                    modifier = Modifier.weight(1f),
                    size = ButtonSize.Large,
                    text = rightButtonTitle,
                    onClick = { invokeRightAction(onRightClick) },
                )
            }
        }
    }

    // Error view whose single action is the empty view's own button
    @Composable
    fun ErrorView(
        modifier: Modifier = Modifier,
        theme: ZigzagColors = ZigzagTheme.colors,
        icon: Int? = null,
        title: String? = null,
        message: CharSequence? = null,
        textColor: Int = theme.textPrimary.toArgb(),
        actionTitle: String? = null,
        onClick: ((View) -> Unit)? = null,
    ) {
        Column(modifier = modifier) {
            // update runs again on recomposition, and each run rebinds every field, listener and
            // color from the current arguments.
            AndroidView(
                factory = this@AccountErrorActivity::createEmptyView,
                update = { view ->
                    bindEmptyView(icon, title, message, actionTitle, onClick, theme, textColor, view)
                }
            )
        }
    }

    private fun createEmptyView(context: Context): ZEmptyView {
        return ZEmptyView(context)
    }

    private fun bindEmptyView(
        icon: Int?,
        title: String?,
        message: CharSequence?,
        actionTitle: String?,
        onClick: ((View) -> Unit)?,
        theme: ZigzagColors,
        textColor: Int,
        view: ZEmptyView
    ) {
        // Null arguments go straight to the view setters. Preview relies on this, because it
        // passes no action title or click handler.
        view.setIcon(icon)
        view.setTitle(title)
        view.setMessage(message)
        view.setActionTitle(actionTitle)
        view.setOnActionClickListener(onClick)

        // The title always uses the theme's primary color and ignores textColor. Only the message takes
        // textColor. The action button is restyled only when the first child of flBtnContainer is
        // a ZButton; otherwise that step is skipped.
        view.findViewById<TextView>(R.id.tvTitle).setTextColor(theme.state.primary.toArgb())
        // Both lookups use the result without a null check, so the ZEmptyView layout must contain
        // tvTitle and tvMessage or this line throws.
        view.findViewById<TextView>(R.id.tvMessage).setTextColor(textColor)

        (view.findViewById<ViewGroup>(R.id.flBtnContainer).getChildAt(0) as? ZButton)?.also { button ->
            button.setBackgroundColor(theme.state.primary.toArgb())
            button.setTextColor(theme.state.onPrimary.toArgb())
        }
    }

    private fun createSimpleEmptyView(context: Context): ZEmptyView {
        return ZEmptyView(context)
    }

    private fun bindSimpleEmptyView(
        icon: Int?,
        title: String?,
        message: CharSequence?,
        theme: ZigzagColors,
        textColor: Int,
        view: ZEmptyView
    ) {
        view.setIcon(icon)
        view.setTitle(title)
        view.setMessage(message)

        // Coloring matches bindEmptyView, except that no action button is restyled because this
        // layout adds its own buttons.
        view.findViewById<TextView>(R.id.tvTitle).setTextColor(theme.state.primary.toArgb())
        view.findViewById<TextView>(R.id.tvMessage).setTextColor(textColor)
    }

    /**
     * A null action is ignored, so a button without a handler does nothing when tapped.
     */
    private fun invokeLeftAction(action: (() -> Unit)?) {
        action?.invoke()
    }

    private fun invokeRightAction(action: (() -> Unit)?) {
        action?.invoke()
    }

    @Preview
    @Composable
    private fun Preview() {
        ZigzagTheme {
            // With only optional arguments, this call resolves to the single-action overload,
            // since the two-button overload requires both button titles. The message formats the
            // deleted-account string with 10.
            ErrorView(
                modifier = Modifier.fillMaxSize(),
                icon = R.drawable.image_empty_error,
                title = stringResource(R.string.deleted_account_error_title),
                message = stringResource(R.string.deleted_account_error_desc, 10),
            )
        }
    }

    companion object {
        /**
         * Public so code outside this class can use these extra names, while the other three keys
         * stay private to the intent builders below.
         */
        const val goToEmailLoginExtraKey = "EXTRA_GO_TO_EMAIL_LOGIN"

        const val typeExtraKey = "EXTRA_TYPE"

        private const val remainDaysExtraKey = "EXTRA_REMAIN_DAYS"

        private const val loginTypeExtraKey = "EXTRA_LOGIN_TYPE"

        private const val messageExtraKey = "EXTRA_MESSAGE"

        /**
         * On API 34 and above, the typed getParcelableExtra is used and any exception it throws
         * becomes null. Both paths fall back to Login when no type can be read.
         */
        private fun readAccountErrorType(activity: AccountErrorActivity): AccountErrorType {
            val intent = activity.intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return runCatching { intent.getParcelableExtra(typeExtraKey, AccountErrorType::class.java) }.getOrNull() ?: AccountErrorType.Login
            }

            return intent.getParcelableExtra<AccountErrorType>(typeExtraKey) ?: AccountErrorType.Login
        }

        /**
         * Always sends Deleted with no login type or message, so on screen loginType is "" and
         * message is null.
         */
        private fun createRemainDaysIntent(
            context: Context,
            remainDays: Int,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ): Intent {
            val intent = Intent(context, AccountErrorActivity::class.java)
            intent.putExtra(typeExtraKey, AccountErrorType.Deleted)
            intent.putExtra(remainDaysExtraKey, remainDays)
            // The transition is stored under a literal key that is not defined in this companion.
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            return intent
        }

        private fun createTypeIntent(
            context: Context,
            type: AccountErrorType,
            loginType: String?,
            message: String?,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ): Intent {
            val intent = Intent(context, AccountErrorActivity::class.java)
            intent.putExtra(typeExtraKey, type)
            intent.putExtra(loginTypeExtraKey, loginType)
            intent.putExtra(messageExtraKey, message)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            return intent
        }

        /**
         * Only a Double value counts, and toInt truncates, so 7.0 becomes 7 and 2.9 becomes 2. A
         * missing fields map, a missing key, or any other value type gives 0.
         */
        fun remainingDaysOf(e: ServerException): Int {
            return (e.fields?.get("remaining_days") as? Double)?.toInt() ?: 0
        }

        /**
         * Launches with plain startActivity, so the caller gets no result back from this screen.
         */
        fun startWithRemainDays(
            context: Context,
            remainDays: Int,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ) {
            val intent = createRemainDaysIntent(context, remainDays, transitionType)
            context.startActivity(intent)
        }

        fun startWithType(
            context: Context,
            errorType: AccountErrorType,
            loginType: String? = null,
            message: String? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ) {
            val intent = createTypeIntent(context, errorType, loginType, message, transitionType)

            // also returns the launcher, so the elvis branch runs only when launcher is null.
            // Exactly one of launch or startActivity happens.
            launcher?.also {
                it.launch(intent)
            } ?: context.startActivity(intent)
        }
    }
}
