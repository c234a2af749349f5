/*
 * Base for terms-agreement screens. It inflates the agreement layout, binds the Koin-provided
 * TermsAgreementViewModel and a click handler into it, and reports the page as TERMS_AGREEMENT. A
 * click on a terms row passes a TermsItem to the handler, which maps it to a TermsType and opens
 * TermsAndPolicyActivity for that type from the host activity.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.analytics.PageName
import com.dordedor.zigzag.databinding.TermsAgreementFragmentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
abstract class BaseTermsAgreementFragment : BaseLoginFragment() {
    override fun getNavigationName(): NavigationName2 = PageName.TERMS_AGREEMENT

    /**
     * Row identifiers handed to the click handler as items; termsClickListener maps each one to
     * exactly one TermsType.
     */
    enum class TermsItem() {
        TermsOfService, ConsentPrivacy, PromotionMarketingOnNight, PromotionMarketing, ThirdProvide
    }

    private val termsClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // Any item that is not a TermsItem maps to null, so clicking it opens nothing.
            val termsType = when (item) {
                TermsItem.TermsOfService -> {
                    TermsType.SERVICE
                }

                TermsItem.ConsentPrivacy -> {
                    TermsType.CONSENT_PRIVACY
                }

                TermsItem.PromotionMarketing -> {
                    TermsType.PROMOTION_MARKETING
                }

                TermsItem.PromotionMarketingOnNight -> {
                    TermsType.NIGHTLY_AD_NOTIFICATION
                }

                TermsItem.ThirdProvide -> {
                    TermsType.THIRD_PROVIDE
                }

                else -> null
            }

            termsType?.let { startTermsAndPolicyActivity(termsType) }
        }
    }

    protected val viewModel: TermsAgreementViewModel by viewModel()

    /**
     * Set in onCreateView; reading it before then throws.
     */
    protected lateinit var binding: TermsAgreementFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TermsAgreementFragmentBinding.inflate(inflater, container, false).apply {
            loginViewModel = this@BaseTermsAgreementFragment.viewModel
            // With the view lifecycle as owner, the bindings stop observing when the view is
            // destroyed, even while the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
            category = this@BaseTermsAgreementFragment.termsClickListener
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    private fun startTermsAndPolicyActivity(termsType: TermsType) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            TermsAndPolicyActivity.start(it, termsType)
        }
    }
}
