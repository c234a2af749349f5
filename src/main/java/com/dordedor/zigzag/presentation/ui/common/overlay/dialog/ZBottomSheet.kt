/*
 * Fills the shared bottom-sheet layout. Text setters write the title and subtitle views, and image
 * and Lottie setters fill one of three image views and reveal the container around them. Every
 * add*Button overload resolves its strings and funnels into addButton, which builds a large
 * primary or gray tertiary button, gives it weight 1 in topLayout, and dismisses the sheet before
 * running the caller's listener. Layout setters adjust button orientation, top margin, handle
 * visibility and an optional close button.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieAnimationView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ZBottomSheetBinding
import com.dordedor.zigzag.domain.model.Padding
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setHtmlText
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.ui.common.ImageProviders
import com.pelribex.design.z_components.button.normal.ZButton
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge

/**
 * Defaults to draggable and hideable, whereas the base class defaults both to false.
 */
open class ZBottomSheet(
    private val context: Context,
    draggable: Boolean = true,
    hideable: Boolean = true
) :
    BaseOverlayDialog<ZBottomSheetBinding>(context, R.layout.z_bottom_sheet, draggable, hideable) {

    override fun getDefaultTag() = ZBottomSheet::class.java.simpleName

    companion object {

        private const val defaultScale = 1F

        /**
         * Dismisses before calling the listener, so while the listener runs this sheet's fragment
         * reference is already null and further calls on this sheet do nothing; a null listener
         * only dismisses.
         */
        private fun onButtonClicked(
            bottomSheet: ZBottomSheet,
            listener: View.OnClickListener?,
            view: View
        ) {
            bottomSheet.dismiss()
            listener?.onClick(view)
        }

        private fun onLottieClicked(
            view: LottieAnimationView,
            clickedView: View
        ) {
            // A tap during playback has no effect; only an idle animation is played again.
            if (!view.isAnimating) {
                view.playAnimation()
            }
        }
    }

    /**
     * A null html leaves the message view untouched and returns null. Otherwise mobileWeb chooses
     * between HTML rendering through setHtmlText and plain text, and the view is shown even for an
     * empty string.
     */
    fun setMessage(html: String? = null, mobileWeb: Boolean = false): Unit? = binding.titleText.run {
        html?.let {
            if (mobileWeb)
                setHtmlText(it)
            else
                text = it
            isVisible = true
        }
    }

    /**
     * A null resId does nothing. The resolved string goes to the String? overload, so it is set as
     * plain text, never as HTML.
     */
    fun setMessage(@StringRes resId: Int? = null) {
        resId?.run { setMessage(context.getString(this)) }
    }

    fun setMessage(message: String?) {
        setMessage(message, false)
    }

    fun setMessageRes(@StringRes resId: Int) {
        setMessage(context.getString(resId))
    }

    /**
     * setTitle, setSecondaryMessage and setSecondaryMessageElement all write subtitleText, so
     * whichever runs last decides its text and visibility.
     */
    fun setTitle(title: CharSequence?) {
        // The title view (tvAlertTitle) is the binding's subtitleText; titleText is the message.
        binding.subtitleText.run {
            text = title
            // A null or empty title hides the view, unlike setSecondaryMessage, which leaves it as
            // it is on null.
            isVisible = !title.isNullOrEmpty()
        }
    }

    fun setTitleRes(@StringRes resId: Int) {
        setTitle(context.getString(resId))
    }

    fun setButtonOrientation(orientation: Int) {
        setOrientation(orientation)
    }

    @JvmOverloads
    fun addEmphasisButtonRes(@StringRes resId: Int, listener: View.OnClickListener? = null) {
        addEmphasisButton(resId, listener)
    }

    @JvmOverloads
    fun addNormalButtonRes(@StringRes resId: Int, listener: View.OnClickListener? = null) {
        addNormalButton(resId, listener)
    }

    @JvmOverloads
    fun addEmphasisButtonResWithListener(@StringRes resId: Int, listener: View.OnClickListener? = null) {
        addEmphasisButton(resId, listener)
    }

    @JvmOverloads
    fun addNormalButtonResWithListener(@StringRes resId: Int, listener: View.OnClickListener? = null) {
        addNormalButton(resId, listener)
    }

    @JvmOverloads
    fun addEmphasisButtonWithListener(title: String, listener: View.OnClickListener? = null) {
        addEmphasisButton(title, listener)
    }

    @JvmOverloads
    fun addNormalButtonWithListener(title: String, listener: View.OnClickListener? = null) {
        addNormalButton(title, listener)
    }

    /**
     * A null tag falls back to getDefaultTag, so a LimitedButtonBottomSheet shown this way uses
     * the tag "LimitedButtonBottomSheet".
     */
    @JvmOverloads
    fun showWithTag(tag: String? = null) {
        show(tag)
    }

    /**
     * A later setMessage with non-null text makes the view visible again.
     */
    fun hideMessage() {
        binding.titleText.isVisible = false
    }

    /**
     * A null message leaves subtitleText unchanged and returns null; an empty one still makes the
     * view visible.
     */
    fun setSecondaryMessage(message: CharSequence?): Unit? =
        message?.let {
            binding.subtitleText.run {
                text = it

                isVisible = true
            }
        }

    fun setSecondaryMessageRes(@StringRes resId: Int) {
        setSecondaryMessage(context.getString(resId))
    }

    fun setSecondaryMessageElement(element: TextElement?) {
        binding.subtitleText.run {
            setTextElement(element)
            // Visible only for a non-null element with non-empty text; an element whose text is
            // empty is still applied but stays hidden.
            isVisible = element != null && element.text.isNotEmpty()
        }
    }

    /**
     * Views added directly to this layout do not make it visible; addExtraView does.
     */
    val extraContentLayout: LinearLayout
        get() = binding.bottomLayout

    /**
     * Views accumulate in call order, and each call reveals bottomLayout.
     */
    fun addExtraView(view: View) {
        binding.bottomLayout.apply {
            addView(view)
            isVisible = true
        }
    }

    /**
     * Buttons already added keep their weight-1 params and are laid out again under the new
     * orientation.
     */
    fun setOrientation(orientation: Int) {
        binding.topLayout.setOrientation(orientation)
    }

    open fun addButton(
        title: String?,
        contentDescription: String?,
        listener: View.OnClickListener?,
        primary: Boolean
    ) {
        // Built from layoutInflater.context, so the buttons pick up the theme wrapper set up in
        // the base class.
        val button: ZButton = when (primary) {
            true -> ZButtonPrimaryLarge(layoutInflater.context)
            false -> ZButtonTertiaryGrayLarge(layoutInflater.context)
        }

        button.text = title
        button.contentDescription = contentDescription
        // `this` here is the sheet, since a plain lambda has no receiver of its own; every button
        // therefore closes the sheet before its listener runs.
        button.setOnClickListener { onButtonClicked(this, listener, it) }

        // Width MATCH_PARENT with weight 1 makes equal shares in a horizontal row: with two
        // buttons the negative leftover of one full width is split evenly, so each ends up half
        // wide.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1F
        )

        // Buttons appear in call order, and no limit applies here; subclasses such as
        // LimitedButtonBottomSheet cap the count by overriding addButton.
        binding.topLayout.addView(button, params)
    }

    /**
     * The overloads differ only in where the strings come from; forms without a content
     * description pass null, so the button gets none.
     */
    @JvmOverloads
    fun addEmphasisButton(@StringRes resId: Int, listener: View.OnClickListener? = null) {
        addButton(context.getString(resId), null, listener, true)
    }

    @JvmOverloads
    fun addEmphasisButton(
        @StringRes titleId: Int,
        @StringRes contentDescriptionId: Int,
        listener: View.OnClickListener? = null
    ) {
        addButton(
            context.getString(titleId),
            context.getString(contentDescriptionId),
            listener,
            true
        )
    }

    @JvmOverloads
    fun addEmphasisButton(title: String, listener: View.OnClickListener? = null) {
        addButton(title, null, listener, true)
    }

    @JvmOverloads
    fun addEmphasisButton(
        title: String,
        contentDescription: String,
        listener: View.OnClickListener? = null
    ) {
        addButton(title, contentDescription, listener, true)
    }

    /**
     * Same set of overloads as addEmphasisButton, but with primary false, which gives a gray
     * tertiary button.
     */
    @JvmOverloads
    fun addNormalButton(@StringRes resId: Int, listener: View.OnClickListener? = null) {
        addButton(context.getString(resId), null, listener, false)
    }

    @JvmOverloads
    fun addNormalButton(
        @StringRes titleId: Int,
        @StringRes contentDescriptionId: Int,
        listener: View.OnClickListener? = null
    ) {
        addButton(
            context.getString(titleId),
            context.getString(contentDescriptionId),
            listener,
            false
        )
    }

    @JvmOverloads
    fun addNormalButton(title: String, listener: View.OnClickListener? = null) {
        addButton(title, null, listener, false)
    }

    @JvmOverloads
    fun addNormalButton(
        title: String,
        contentDescription: String,
        listener: View.OnClickListener? = null
    ) {
        addButton(title, contentDescription, listener, false)
    }

    /** The space above the image group, in pixels. */
    fun setTopSpacing(spacing: Int) {
        // updateLayoutParams casts container's params to MarginLayoutParams and throws if the
        // parent's layout params are of another type.
        binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = spacing
        }
    }

    /**
     * Calling it with no argument hides the handle.
     */
    fun setDrawerHandle(visible: Boolean = false) {
        binding.bottomImage.isVisible = visible
    }

    /** Shows a close button at the sheet's top end that dismisses the sheet. */
    fun setShowCloseButton(show: Boolean) {
        (binding.root as? ViewGroup)?.setSheetCloseButton(show) { dismiss() }
    }

    /**
     * Uses topImage, while both setImage overloads use middleImage; all of them reveal container
     * and none hides the others, so both images can show at once.
     */
    fun setImageResource(@DrawableRes resId: Int) {
        binding.topImage.run {
            setImageResource(resId)
            isVisible = true
        }

        binding.container.isVisible = true
    }

    /**
     * Width and height replace the view's layout size, which fills the parent by default, and the
     * Padding fields go to setPadding in left, top, right, bottom order.
     */
    fun setImage(
        @DrawableRes resId: Int,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        padding: Padding = Padding()
    ) {
        binding.middleImage.apply {
            setImageResource(resId)
            updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = width
                this.height = height
            }
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
            isVisible = true
        }.also {
            binding.container.isVisible = true
        }
    }

    fun setImage(
        imageUrl: String,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        padding: Padding = Padding(),
        clipToOutline: Boolean = true
    ) {
        binding.middleImage.apply {
            BindingAdapterFunctions.loadImage(this, imageUrl, null, null, null, null)
            // With clipToOutline false, clipping is turned off and the outline falls back to the
            // view's bounds; true keeps whatever outline and clipping the layout already set.
            if (!clipToOutline) {
                setClipToOutline(false)
                outlineProvider = ViewOutlineProvider.BOUNDS
            }
            updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = width
                this.height = height
            }
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
            isVisible = true
        }.also {
            binding.container.isVisible = true
        }
    }

    /**
     * BOOKMARK, BENEFIT and COUPON loop forever, SIMILAR and COMPLETED only get a fixed height
     * from a dimension resource, and any other type keeps the layout's settings.
     */
    fun setLottie(lottie: ImageProviders.ImageType2) {
        binding.lottieView.apply {
            when (lottie) {
                ImageProviders.ImageType2.BOOKMARK, ImageProviders.ImageType2.BENEFIT, ImageProviders.ImageType2.COUPON -> repeatCount =
                    ValueAnimator.INFINITE
                ImageProviders.ImageType2.SIMILAR -> layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.saved_product_recommend_dialog_lottie_height)
                ImageProviders.ImageType2.COMPLETED -> layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.lottie_common_icon_height)
                else -> {
                }
            }

            // A StringProvider gives the asset name directly, while a ResourceProvider holds a
            // string resource whose value is used as the asset name.
            val name = lottie.provider
            when (name) {
                is ImageProviders.ImageProvider.StringProvider -> setAnimation(name.assetName)
                is ImageProviders.ImageProvider.ResourceProvider -> setAnimation(
                    resources.getString(
                        name.resourceId
                    )
                )
            }
            isVisible = true
        }.also {
            binding.container.isVisible = true
            // The inner `it` is still the also-block's Lottie view and the clicked view arrives as
            // view, so a tap replays this view when it is idle.
            it.setOnClickListener { view -> onLottieClicked(it, view) }
        }
    }
}

/**
 * Top-level form of [ZBottomSheet.showWithTag] for the callers that import it by name.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun ZBottomSheet.showWithTag(tag: String? = null) = show(tag)
