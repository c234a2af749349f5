/*
 * Renders one product carousel group: an optional header image, a title and subtitle, an ad-only
 * text or a more button, an action button with a loader, a background color and a horizontal
 * product list. setItem passes the model to the private binders, then gives the products to the
 * inner carousel view along with a scroll listener that reports rendered items under the group id.
 * Clicks reach the host through listener, whose setter also hands it to the carousel for product
 * clicks.
 */
package com.dordedor.zigzag.component.presentation.view.product_carousel_group

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ProductCarouselBinding
import com.dordedor.zigzag.atf.TrackingStore as CarouselTrackingParams
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setButtonElement
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import rendered.trackable.trackRenderedItems
import tracking2.Refreshable
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel

class DRProductCarouselGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Refreshable {

    private val binding: ProductCarouselBinding =
        ProductCarouselBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting the listener also registers it as the carousel's item click listener, which Listener
     * allows because it extends ProductCarouselView.ItemListener. The click lambdas below read
     * this field at click time, so a later change takes effect without rebinding.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            binding.carouselView.setItemClickListener(value)
        }

    var trackingIdDelegate: CarouselTrackingParams? = null

    /**
     * Hides the action button when the model has none. The click lambda captures this bind's
     * element, so the callback fires only if one was set.
     */
    private fun setButton(button: ButtonElement?) {
        binding.button.apply {
            visibility = if (button != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setButtonElement(button)
            setOnClickListener { v ->
                if (button != null) {
                    listener?.onButtonClick(v, button)
                }
            }
        }
    }

    /**
     * The image is shown only when the element carries an image, and is clickable only when it has
     * a landingUrl. isClickable is set last because setOnClickListener makes the view clickable.
     */
    private fun setHeaderImage(imageElement: ButtonElement?) {
        binding.imageView.apply {
            this.visibility = if (imageElement?.image != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setImageFoundation(imageElement?.image)
            setOnClickListener { v ->
                if (imageElement != null) {
                    listener?.onHeaderImageClick(v, imageElement)
                }
            }
            isClickable = imageElement?.landingUrl != null
        }
    }
    /**
     * An ad group shows firstText and always hides tertiaryButton. A non-ad group shows
     * tertiaryButton only when moreButton is present, so isAdVisible=false with moreButton=null
     * leaves both views GONE.
     */
    private fun bindMoreButton(isAdVisible: Boolean, moreButton: ButtonElement?) {
        binding.apply {
            firstText.visibility = if (isAdVisible) View.VISIBLE else View.GONE
            tertiaryButton.visibility = if (!isAdVisible && moreButton != null) View.VISIBLE else View.GONE
            tertiaryButton.setButtonElement(moreButton)
            tertiaryButton.setOnClickListener { v ->
                if (moreButton != null) {
                    listener?.onMoreClick(v, moreButton)
                }
            }
        }
    }

    private fun bindTexts(titleText: TextElement?, subTitleText: TextElement?) {
        binding.apply {
            thirdText.apply {
                visibility = if (subTitleText != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setTextElement(subTitleText)
            }

            secondText.apply {
                // The title may take two lines only when there is no subtitle or the subtitle
                // reports itself empty.
                maxLines = if (subTitleText == null || subTitleText.isEmpty) {
                    2
                } else {
                    1
                }
                setTextElement(titleText)
            }
        }
    }

    /**
     * Overloads View.setBackgroundColor(Int). A null foundation or a null parse result becomes
     * Color.TRANSPARENT, so a rebound view does not keep the previous color.
     */
    private fun setBackgroundColor(backgroundColor: ColorFoundation?) {
        val backgroundRealColor = backgroundColor?.parseColorCompat() ?: Color.TRANSPARENT
        setBackgroundColor(backgroundRealColor)
    }

    fun saveRecyclerState(): Parcelable? {
        return binding.carouselView.saveLayoutState()
    }

    fun restoreRecyclerState(state: Parcelable?) {
        binding.carouselView.restoreLayoutState(state)
    }

    override fun refresh() {
        binding.carouselView.refresh()
    }

    fun setItem(data: ProductCarouselGroupUiModel?) {
        // A null group (no item bound yet) keeps the previous content.
        if (data == null) return
        setHeaderImage(data.imageButton)
        bindTexts(data.mainTitle, data.subTitle)
        bindMoreButton(data.isAd, data.moreButton)
        setButton(data.actionButton)
        // Must run after setButton, because setLoading reads the button visibility that setButton
        // sets.
        setLoading(data.isActionLoading)
        setBackgroundColor(data.backgroundColor)
        // Each bind creates a new scroll listener that captures this model's groupId.
        // trackingIdDelegate is read only when a scroll happens, so its latest value is used.
        binding.carouselView.submitProducts(
            data.itemList,
            object : RecyclerViewScrollListener {
                override fun onRecyclerViewScrolled(recyclerView: RecyclerView) {
                    recyclerView.trackRenderedItems(trackingIdDelegate, data.groupId)
                }
            },
        )
    }

    /**
     * For example, a null actionButton makes the button GONE, so isLoading=true still leaves the
     * loader GONE. A direct call uses whatever button visibility the last setItem left.
     */
    fun setLoading(isLoading: Boolean) {
        binding.loaderView.visibility =
            if (binding.button.visibility == View.VISIBLE && isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun setProductTracker(productTracker: ((RecyclerView) -> ImpressionTracker)?) {
        binding.carouselView.setProductTracker(productTracker)
    }

    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool) {
        binding.carouselView.setRecycledViewPool(recycledViewPool)
    }

    fun setRenderedListener(renderedListener: ResultCallback?) {
        binding.carouselView.setRenderedListener(renderedListener)
    }

    interface Listener : ProductCarouselView.ItemListener {
        fun onHeaderImageClick(view: View, button: ButtonElement)
        fun onButtonClick(view: View, button: ButtonElement)
        fun onMoreClick(view: View, button: ButtonElement)
    }
}
