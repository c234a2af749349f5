/*
 * A constraint layout that inflates the business-information footer into itself, paints its
 * background with the semantic on-surface colour and fills two labels from AppConfig while it is
 * being built. The remaining bindings wait for setUxActionMediator, which supplies the address
 * string and the mediator and then applies them at once.
 */
package com.dordedor.zigzag.presentation.ui.business_information

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.BusinessInformationFooterBinding2 as BusinessInformationFooterBinding
import org.koin.core.component.KoinComponent

class BusinessInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * The last argument attaches the inflated footer to this view, so it becomes a child of the
     * layout and needs no addView call.
     */
    private val binding: BusinessInformationFooterBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_business_information_footer,
        this,
        true
    )

    init {
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.color_semantic_background_on_surface, null))

        updateFooterTexts()
    }

    /**
     * Called only from init, so the labels show the AppConfig values read at construction time.
     */
    private fun updateFooterTexts() = with(binding) {
        label17.text = AppConfig.footerTitle
        label8.text = AppConfig.footerContents
    }

    fun setUxActionMediator(uxActionMediator: ActionMediator) {
        // Binding variable ids: 3 is the footer address text, 1 is the UX action mediator
        binding.setVariable(3, context.getString(R.string.service_terms_footer_contents_address))
        binding.setVariable(1, uxActionMediator)
        // Evaluates the pending bindings now instead of on the next frame, so the new variables
        // show without a delay.
        binding.executePendingBindings()
    }
}
