/*
 * Detail screen for a single offer that builds its own layout instead of the base one. It puts a
 * custom bar in the activity's support action bar, with a back button that finishes the activity
 * and a contact button that emits the click time into clickSubject. mainView is set in
 * onCreateView, and showAd and bindActionButton look views up in it afterwards. After the base
 * class binds an ad, these overrides show or hide the event notice, style the action button by its
 * enabled state, and map claim results to Korean messages.
 */
package co.vellezo.offerwall.ui.renew

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.DisplayMode
import co.vellezo.offerwall.Resources2.Color2
import co.vellezo.offerwall.Resources2.Drawable2
import co.vellezo.offerwall.Resources2.Id
import co.vellezo.offerwall.Resources2.Layout2
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.ViewItemsInfo
import co.vellezo.offerwall.ui.base.detail.DefaultOfwDetailFragment
import co.vellezo.offerwall.ui.base.detail.DetailContract.DetailPresenter.ClaimResult
import co.vellezo.offerwall.utils.RewardTypeManager

open class RenewDetailFragment : DefaultOfwDetailFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(Layout2.fragment_renew_detail, container, false) as ViewGroup
        // When the host is not an AppCompatActivity, the cast yields null and the action bar is
        // left unchanged.
        val parent = requireActivity() as? AppCompatActivity
        parent?.let { activity ->
            val actionBar = layoutInflater.inflate(Layout2.renew_action_bar, null)

            actionBar.findViewById<ImageButton>(Id.back_button).setOnClickListener {
                activity.finish()
            }

            // A layout without contact_button skips this block.
            actionBar.findViewById<Button?>(Id.contact_button)?.let { button ->
                button.visibility = View.VISIBLE

                button.setOnClickListener {
                    clickSubject.onNext(System.currentTimeMillis())
                }

                // In text icon mode, the button's drawables are removed and it shows a text label.
                if (VellezoInternal.userSession.iconStyle == DisplayMode.Text) {
                    button.setCompoundDrawables(null, null, null, null)
                    button.text = "이용문의"
                }
            }

            // 전체 레이아웃을 꽉 채워서 배치
            activity.supportActionBar?.let {
                val layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
                it.setCustomView(actionBar, layoutParams)
            }
        }

        // Runs on every layout pass. Integer division comes first, so width 1000 gives 83*13 =
        // 1079 and width 1080 gives 1170. A missing detail_image throws, and the catch only prints
        // it.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            try {
                val imageView = view.findViewById<ImageView>(Id.detail_image)
                val imageViewParams = imageView.layoutParams
                imageViewParams.height = (imageView.width / 12) * 13
                imageView.layoutParams = imageViewParams
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mainView = view
        return view
    }

    override fun showAd(ad: Ad) {
        super.showAd(ad)

        // If viewItemsInfo is null, the notice keeps whatever visibility it had.
        currentAd?.viewItemsInfo?.let { viewItemsInfo ->
            if (viewItemsInfo.eventNoticeImage.isNullOrBlank()) {
                mainView.findViewById<View>(Id.event_notice).visibility = View.GONE
            } else {
                mainView.findViewById<View>(Id.event_notice).visibility = View.VISIBLE
            }
        }
    }

    override fun showClaimResult(resultCode: ClaimResult) {
        // Falls back to a generic Korean word when there is no current ad or its reward type is
        // not found.
        val rewardTypeName = currentAd?.let { RewardTypeManager.findRewardTypeById(it.rewardTypeId)?.name } ?: "리워드"
        val claimResultMessage = when (resultCode) {
            ClaimResult.ALREADY_DONE -> "이미 참여한 이벤트입니다."
            ClaimResult.ALREADY_INSTALLED -> "앱이 이미 설치되어 있습니다."
            ClaimResult.NOT_FOUND_PLAYSTORE -> "최신버전의 google play가 설치되어 있어야 참여가 가능합니다."
            ClaimResult.EXCEED_TIME_CAP ->
                "준비된 수량이 모두 소진되었습니다.\n" +
                        "$rewardTypeName 준비가 완료되면\n" +
                        "다시 참여 하실 수 있습니다."
            else -> ""
        }

        if (claimResultMessage.isNotEmpty()) showMessage(claimResultMessage)
    }

    override fun bindActionButton(ad: Ad, viewItemsInfo: ViewItemsInfo) {
        super.bindActionButton(ad, viewItemsInfo)

        // Runs after super so these colors override whatever the base class set. A null or false
        // enabled flag gets the disabled look.
        mainView.findViewById<Button>(Id.action_button)!!.apply {
            if (viewItemsInfo.callToActionEnabled == true) {
                setBackgroundResource(Drawable2.action_button_enabled)
                setTextColor(resources.getColor(Color2.action_text_enabled))
            } else {
                setBackgroundResource(Drawable2.action_button_disabled)
                setTextColor(resources.getColor(Color2.action_text_disabled))
            }
        }
    }
}
