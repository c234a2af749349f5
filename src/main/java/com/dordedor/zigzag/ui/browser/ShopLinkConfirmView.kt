/*
 * Slides up a panel that asks the user to agree to terms before a shop is linked, then passes the
 * pending link to ShopLinkService. show stores the shop, link id and token and animates in, while
 * confirm either shows an alert or sends the link and dismisses, which clears the pending values.
 * Visibility is the guard: show acts only while the panel is not visible and dismiss only while it
 * is not gone, and terms clicks go out on onTermsClicked.
 */
package com.dordedor.zigzag.ui.browser

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.service.shop.model.LegacyShop
import dialog.AlertDialogBuilder
import listeners.AnimationListenerAdapter as SimpleAnimationListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preference.ShopPreference
import io.reactivex.subjects.PublishSubject
import services.ShopLinkService

class ShopLinkConfirmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    KoinComponent {

    /**
     * 숍 연결 약관보기 버튼을 클릭한 경우 이벤트.
     */
    @JvmField
    val onTermsClicked: PublishSubject<Any> = PublishSubject.create()

    private val preference by inject<ShopPreference>()
    private val shopLinkService by inject<ShopLinkService>()

    /**
     * Set by show and never cleared by dismiss; confirm does nothing while it is still null.
     */
    private var selectedShop: LegacyShop? = null
    /**
     * Empty means there is nothing to link; dismiss resets both values to empty, and confirm skips
     * the service call when either is empty.
     */
    private var pendingLinkId: String = ""
    private var pendingLinkToken: String = ""

    /**
     * Each child is looked up once, on first use after inflation, and then reused.
     */
    private val tvMessageView: TextView by lazy { findViewById<TextView>(R.id.tvMessage) }
    private val btAgreeCheckView: Button by lazy { findViewById<Button>(R.id.btAgreeCheck) }
    private val btTermsView: Button by lazy { findViewById<Button>(R.id.btTerms) }
    private val btConfirmView: Button by lazy { findViewById<Button>(R.id.btConfirm) }
    private val ibCloseView: ImageButton by lazy { findViewById<ImageButton>(R.id.ibClose) }

    /**
     * Wiring waits until the children are inflated so the lazy lookups can find them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    fun initViews() {
        // set paint flags
        btTermsView.paintFlags = btTermsView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // set event listeners
        btTermsView.setOnClickListener(::onTermsClick)
        ibCloseView.setOnClickListener(::onCloseClick)
        btAgreeCheckView.setOnClickListener(::onAgreeCheckClick)
        btConfirmView.setOnClickListener(::onConfirmClick)
    }

    /**
     * Ignored while the panel is visible or either link value is null, so a second call cannot
     * replace a pending link.
     */
    fun show(shop: LegacyShop, linkId: String?, linkToken: String?) {
        if (visibility != View.VISIBLE && linkId != null && linkToken != null) {
            selectedShop = shop
            pendingLinkId = linkId
            pendingLinkToken = linkToken

            // 메시지 표시
            tvMessageView.text = context.getString(R.string.browser_shop_link_message, shop.name)

            // 동의 체크 여부 표시
            btTermsView.isSelected = true    // 약관보기는 선택 되도록
            // The terms button is hidden once the stored preference says the terms were accepted.
            btTermsView.visibility = if (preference.agreeShopLinkTerms().get()) View.GONE else View.VISIBLE

            // The panel becomes visible only when the 500 ms slide-up starts, and the buttons that
            // dismiss disabled are enabled again at that point.
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
                setAnimationListener(object : SimpleAnimationListener() {
                    override fun onAnimationStart(ignored: Animation?) {
                        btConfirmView.isEnabled = true
                        ibCloseView.isEnabled = true
                        visibility = View.VISIBLE
                    }
                })
            }
            startAnimation(animation)
        }
    }

    fun dismiss(animated: Boolean) {
        // Pending values are cleared at once, before the slide-down finishes.
        if (visibility != View.GONE) {
            pendingLinkId = ""
            pendingLinkToken = ""

            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down).apply {
                // With animated false the duration is 0, so the listener still runs but the panel
                // hides right away.
                duration = if (animated) 400 else 0
                interpolator = AccelerateInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(ignored: Animation?) {
                    }

                    override fun onAnimationEnd(ignored: Animation?) {
                        visibility = View.GONE
                        clearAnimation()
                    }

                    // Buttons stay disabled for the whole slide-out so a late tap cannot confirm
                    // or close a second time.
                    override fun onAnimationStart(ignored: Animation?) {
                        btConfirmView.isEnabled = false
                        ibCloseView.isEnabled = false
                        visibility = View.VISIBLE
                    }
                })
            }
            startAnimation(animation)
        }
    }

    private fun onTermsClick(v: View) {
        // Only publishes the click; opening the terms is left to subscribers, and a PublishSubject
        // replays nothing to subscribers that join later.
        onTermsClicked.onNext(ZigZag.NULL)
    }

    private fun onCloseClick(v: View) {
        dismiss(true)
    }

    private fun onAgreeCheckClick(v: View) {
        // The selected state of this button is the agreement flag that confirm reads.
        btAgreeCheckView.isSelected = !btAgreeCheckView.isSelected
    }

    private fun onConfirmClick(v: View) {
        if (selectedShop == null) {
            return
        }

        // Returns without dismissing, so the user can tick the agreement and confirm again.
        if (!btAgreeCheckView.isSelected) {
            // 동의 체크가 되어 있지 않은 경우, 동의를 유도하는 메시지 표시
            val builder = AlertDialogBuilder(context).apply {
                setMessage(R.string.browser_shop_link_please_agree)
                addEmphasisButton(R.string.confirm)
            }
            builder.show()
            return
        }

        val shopDomain = selectedShop!!.mainDomain

        // Both values come from show; the panel is dismissed whether or not a link request was
        // sent.
        if (pendingLinkId.isNotEmpty() && pendingLinkToken.isNotEmpty()) {
            shopLinkService.linkWithoutLogin(shopDomain, pendingLinkId, pendingLinkToken)
        }

        dismiss(true)
    }
}
