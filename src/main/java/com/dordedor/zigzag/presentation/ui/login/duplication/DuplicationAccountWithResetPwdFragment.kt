/*
 * Shows the screen for a social login that hit an already existing account, as an XML layout
 * hosting a Compose view. The navigation arguments carry the duplicated login result, and
 * onViewCreated takes the social name and email from it. Those two values and two click callbacks
 * go into ContentView. The reset-password callback logs an analytics click and opens the
 * find-password flow directly. The mobile sign-in callback starts through resultLauncher, which
 * hands the returned result to the hosting activity when that activity is an
 * ActivityResultHandler.
 */
package com.dordedor.zigzag.presentation.ui.login.duplication

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.fragment.navArgs
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.presentation.ui.login.ActivityResultHandler
import com.dordedor.zigzag.presentation.ui.login.BaseLoginFragment
import com.dordedor.zigzag.presentation.ui.login.EmailLoginActivity
import com.dordedor.zigzag.util.FragmentLaunchers
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.design.z_components.button.normal.ButtonVariant
import com.pelribex.design.z_components.button.normal.ZButton
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import zigzag.button.sizing.ButtonSize
import app.ui.fixeddensity.FixedDensityColumn

class DuplicationAccountWithResetPwdFragment : BaseLoginFragment() {

    private val navArgs by navArgs<DuplicationAccountWithResetPwdFragmentArgs>()
    /**
     * Built as a field initializer, so it exists before any click can launch it. The safe cast
     * means a host activity that is not an ActivityResultHandler drops the result without error.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        FragmentLaunchers.createActivityResultLauncher(this) {
            (activity as? ActivityResultHandler)?.onResult(it)
        }

    /**
     * Gives the base class SNS_LOGIN_ERROR as this screen's page name.
     */
    override fun getNavigationName(): NavigationName2 = PageName.SNS_LOGIN_ERROR

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through the fragment's layoutInflater property rather than the inflater
        // parameter. attachToRoot is false so the container is used only for layout params.
        return layoutInflater.inflate(R.layout.duplication_account_with_reset_pwd_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, so the base class finishes its own resume work first.
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated layout must contain vCompose; if the lookup finds nothing, the setContent
        // call below fails.
        val composeView = view.findViewById<ComposeView>(R.id.vCompose)

        composeView.setContent {
            val duplicatedAccount = navArgs.duplicatedAccount
            // Only a Duplicated result carries startSocialName. Any other result type, or a null
            // argument, gives an empty name, so the titles below are formatted with an empty
            // string in that spot.
            val snsName: String = (duplicatedAccount as? SocialLoginResult.Duplicated)?.startSocialName ?: ""
            // Email is read from connectionInfo on any result type; a null at any step of the
            // chain falls back to an empty string.
            val email = navArgs.duplicatedAccount?.connectionInfo?.email ?: ""
            ContentView(
                startSocialName = snsName,
                email = email,
                onResetPasswordClick = {
                    activity?.run {
                        // Runs only while the fragment is attached, because activity is null
                        // otherwise. Inside run the receiver is the activity, so the click is
                        // logged before the activity itself starts the find-password flow.
                        AnalyticsLogger.logObjectClick(
                            navigation,
                            LogObject.Button(ButtonAction.RESET_PASSWORD).createEvent()
                        )
                        // No launcher is passed here, so unlike mobile sign-in this flow sends no
                        // result back through ActivityResultHandler.
                        EmailLoginActivity.startFindPassword(this)
                    }
                },
                onSignInWithMobileClick = {
                    activity?.run {
                        // Mobile sign-in goes through the result launcher, so its outcome reaches
                        // ActivityResultHandler.onResult.
                        EmailLoginActivity.startMobile(this, resultLauncher)
                    }
                }
            )
        }
    }

    /**
     * Stateless: everything arrives as parameters and clicks go out as callbacks, which lets the
     * preview call it with fixed values.
     */
    @Composable
    private fun ContentView(
        startSocialName: String,
        email: String,
        onResetPasswordClick: () -> Unit,
        onSignInWithMobileClick: () -> Unit
    ) {
        FixedDensityColumn(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.spacing_16))
        ) {
            Text(
                stringResource(R.string.duplicated_email_title, startSocialName),
                color = ZigzagTheme.colors.textPrimary,
                style = ZigzagTheme.typography.heading
            )

            Text(
                email,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_16)),
                color = ZigzagTheme.colors.textSecondary,
                style = ZigzagTheme.typography.body
            )

            Text(
                stringResource(R.string.duplicated_email_desc),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_14)),
                color = ZigzagTheme.colors.textSub,
                style = ZigzagTheme.typography.caption
            )

            // weight(1f) on both buttons splits the width left over after the fixed spacer equally
            // between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.spacing_4))
                    .padding(top = dimensionResource(R.dimen.spacing_26)),
                horizontalArrangement = Arrangement.Center
            ) {
                ZButton(
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.TertiaryGray,
                    size = ButtonSize.Large,
                    text = stringResource(R.string.reset_password),
                    onClick = onResetPasswordClick
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_10)))

                // No variant is passed, so this button uses ZButton's default variant, unlike the
                // TertiaryGray reset button.
                ZButton(
                    modifier = Modifier.weight(1f),
                    size = ButtonSize.Large,
                    text = stringResource(R.string.zigzag_signin_with_mobile_tel),
                    onClick = onSignInWithMobileClick
                )
            }

            // Top padding comes before background, so the 26 spacing gap sits outside the rounded
            // box. The padding after background insets the content inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.spacing_26))
                    .background(
                        ZigzagTheme.colors.surface1,
                        RoundedCornerShape(dimensionResource(R.dimen.corner_radius_8))
                    )
                    .padding(dimensionResource(R.dimen.spacing_20)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(R.string.duplicated_email_how_to_title, startSocialName), style = ZigzagTheme.typography.title)

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_10)))

                val guideContents = stringArrayResource(R.array.duplicated_email_how_to)
                val textStyle = ZigzagTheme.typography.body2.copy(color = ZigzagTheme.colors.textPrimary)
                // Numbered steps, each formatted with the social login name
                for ((index, value) in guideContents.withIndex()) {
                    Row {
                        // index is zero-based, so three array entries are labelled "1. ", "2. "
                        // and "3. ".
                        Text("${index + 1}. ", style = textStyle)
                        // Each array entry is itself the format string, and String.format uses the
                        // default locale. An entry with no placeholder prints unchanged, because
                        // the extra argument is ignored.
                        Text(String.format(value, startSocialName), style = textStyle)
                    }
                }
            }
        }
    }

    /**
     * Tooling-only preview: sample values and no-op callbacks, so nothing is logged or launched.
     */
    @Preview(showBackground = true)
    @Composable
    private fun ContentViewPreview() {
        ContentView(
            startSocialName = "카카오",
            email = "user@mail.example",
            onResetPasswordClick = {},
            onSignInWithMobileClick = {},
        )
    }
}
