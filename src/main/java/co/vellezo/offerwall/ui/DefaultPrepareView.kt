/*
 * Shows a brief overlay while an offer is being prepared. It displays the session logo or its
 * frame animation, a headline built from the ad name, and a point count that animates up from
 * zero. On attach, an AnimationDrawable logo sets the display time to its length plus 500 ms. The
 * view then schedules an auto-hide on the main looper and starts the drawable. A tap or the timer
 * fades the view out over 200 ms, after which it goes GONE and onPrepareViewHide runs. Detaching
 * cancels any pending auto-hide.
 */
package co.vellezo.offerwall.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.utils.CountAnimationTextView
import java.text.DecimalFormat

class DefaultPrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BasePrepareView(context, attrs, defStyleAttr)
{
    /**
     * Display time in milliseconds used when the logo is not a frame animation; onAttachedToWindow
     * replaces it for an AnimationDrawable.
     */
    var duration: Long = 1800
    /**
     * How long the point counter takes to count up from zero.
     */
    var textAnimationDuration: Long = 1000
    /**
     * Read from the user session at construction; both onAttachedToWindow and animateDrawable read
     * it again, so a value set before attach is used.
     */
    var drawable: Drawable? = VellezoInternal.instance.userSession.logo
    private val autoHideHandler = Handler(Looper.getMainLooper())
    private val autoHideRunnable = Runnable { hideIfVisible() }

    private fun onViewClick(v: View)
    {
        hide()
    }

    private fun onHideEnd()
    {
        visibility = View.GONE
        onPrepareViewHide?.invoke()
    }

    private fun scheduleAutoHide()
    {
        autoHideHandler.postDelayed(autoHideRunnable, duration)
    }

    private fun hideIfVisible()
    {
        // A tap that has already finished the fade leaves the view GONE, so the timer does
        // nothing.
        if (visibility == View.GONE)
        {
            return
        }
        hide()
    }

    private fun animateDrawable()
    {
        val imageView: ImageView = findViewById(Resources2.Id.iv_prepare)
        try
        {
            val d: Drawable? = drawable
            if (d is AnimationDrawable)
            {
                val animation: AnimationDrawable = d
                // One-shot makes the animation stop on its last frame after a single pass, which
                // is the span the display time was computed from.
                animation.isOneShot = true
                // playAnimation runs this method on a worker thread, so view changes are posted to
                // the image view's UI thread.
                imageView.post(Runnable { startDrawableAnimation(imageView, animation) })
            }
            else if (d != null)
            {
                imageView.post(Runnable { imageView.setImageDrawable(d) })
            }
        }
        catch (ignored: OutOfMemoryError)
        {
        }
        catch (ignored: Exception)
        {
        }
    }

    private fun startDrawableAnimation(imageView: ImageView, animation: AnimationDrawable)
    {
        // The animation goes in as the background, while a plain drawable is set as the image.
        imageView.setBackgroundDrawable(animation)
        animation.start()
    }

    override fun updateInfo(adName: String?, campaignName: String?, price: Int)
    {

        val adNameText: TextView = findViewById(Resources2.Id.tv_ad_name)
        val priceText: CountAnimationTextView = findViewById(Resources2.Id.tv_price)

        if (adName != null)
        {
            adNameText.text = "지금 받을 수 있는 " + adName + "!"
        }

        // When the session has a prepare title, it replaces the ad-name headline.
        if (VellezoInternal.instance.userSession.prepareTitle != null)
        {
            adNameText.text = VellezoInternal.instance.userSession.prepareTitle
        }


        priceText.setDuration(textAnimationDuration)
        priceText.setFormatter(DecimalFormat("#,###"))
        // Counts from 0 to price with grouping separators, so a price of 12000 ends at "12,000".
        priceText.animateValue(0, price)
    }

    fun hide()
    {
        try
        {
            val imageView = findViewById<ImageView>(Resources2.Id.iv_prepare)
            // Any failure here, such as no view Animation being set, is ignored so the fade below
            // still runs.
            imageView.animation.cancel()
        }
        catch (ignored: Exception)
        {
        }
        // After the 200 ms fade to transparent, onHideEnd sets GONE and runs the hide hook.
        this.animate()
            .alpha(0f)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(200)
            .withEndAction {
                onHideEnd()
            }
    }

    fun playAnimation()
    {
        val animateDrawableThread = Thread(Runnable { animateDrawable() })
        animateDrawableThread.start()
    }

    override fun onAttachedToWindow()
    {
        super.onAttachedToWindow()

        try
        {
            val d: Drawable? = drawable
            if (d is AnimationDrawable)
            {
                // Show the view for the whole animation plus half a second
                var total: Long = 0
                var i = 0
                while (i < d.numberOfFrames)
                {
                    // For example, 10 frames of 100 ms give 1000, so the view stays for 1500 ms.
                    total += d.getDuration(i).toLong()

                    i++
                }
                duration = total + 500
            }
        }
        catch (ignored: Exception)
        {
        }

        try
        {
            // The worker thread only posts; the handler runs the hide on the main looper. This
            // step follows the duration update, so the post uses the new value.
            val scheduleAutoHideThread = Thread(Runnable { scheduleAutoHide() })
            scheduleAutoHideThread.start()
        }
        catch (ignored: Exception)
        {
        }

        playAnimation()
    }

    override fun onDetachedFromWindow()
    {
        // Stops the delayed hide from running after the view has left the window.
        autoHideHandler.removeCallbacks(autoHideRunnable)
        super.onDetachedFromWindow()
    }

    init
    {
        LayoutInflater.from(context).inflate(Resources2.Layout.default_prepare_view, null).also {
            addView(it)

            // A tap anywhere on the inflated content hides the overlay early.
            it.setOnClickListener {
                onViewClick(it)
            }
        }
    }
}
