/*
 * Detail screen that inflates its own layout, installs the shared toolbar and keeps the thumbnail
 * at a 12:13 width-to-height ratio after layout passes. It shows a dialog for four known claim
 * results and restyles the action button after the base class binds it. mainView is set in
 * onCreateView and read by bindActionButton, so binding must follow view creation.
 */
package co.vellezo.offerwall.module.zigzag.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.ViewItemsInfo
import co.vellezo.offerwall.module.zigzag.ext.setToolbarForFragment
import co.vellezo.offerwall.ui.OfferDialog
import co.vellezo.offerwall.ui.base.detail.DetailContract
import co.vellezo.offerwall.ui.renew.RenewDetailFragment
import co.vellezo.offerwall.utils.RewardTypeManager
import zigzag.module.config.ResourceIds

class DetailFragment : RenewDetailFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            ResourceIds.LayoutRes.fragment_detail, container, false
        ) as ViewGroup
        
        // 툴바 설정
        setToolbarForFragment(onClose = { clickSubject.onNext(System.currentTimeMillis()) })

        // Runs on every global layout, so the height follows width changes; before the first
        // measure the width is 0 and so is the height.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            adjustImageHeight(rootView)
        }

        mainView = rootView
        return rootView
    }

    override fun showClaimResult(type: DetailContract.DetailPresenter.ClaimResult) {
        // Falls back to "리워드" when there is no current ad or its reward type id matches nothing.
        val adRewardType = currentAd?.let {
            RewardTypeManager.findRewardTypeById(it.rewardTypeId)?.name
        } ?: "리워드"

        val message = when (type) {
            DetailContract.DetailPresenter.ClaimResult.ALREADY_DONE -> "이미 참여한 이벤트입니다."
            DetailContract.DetailPresenter.ClaimResult.ALREADY_INSTALLED -> "앱이 이미 설치되어 있습니다."
            DetailContract.DetailPresenter.ClaimResult.NOT_FOUND_PLAYSTORE -> "최신버전의 google play가 설치되어 있어야 참여가 가능합니다."
            DetailContract.DetailPresenter.ClaimResult.EXCEED_TIME_CAP -> "준비된 수량이 모두 소진되었습니다.\n${adRewardType} 준비가 완료되면\n다시 참여 하실 수 있습니다."
            else -> ""
        }

        // Results outside the four handled cases give an empty message and no dialog.
        if (message.isEmpty()) {
            return
        }

        OfferDialog.Builder(context)
            .setMessage(message)
            .setPositiveButtonLabel("확인", null)
            .build()
            .show()
    }

    override fun bindActionButton(ad: Ad, viewItemsInfo: ViewItemsInfo) {
        // Base binding runs first so the background and text color set below take precedence.
        super.bindActionButton(ad, viewItemsInfo)
        val actionButton = mainView.findViewById<Button>(ResourceIds.IdRes.btn_action)

        with(actionButton) {
            if (!viewItemsInfo.callToActionEnabled) {
                setBackgroundResource(ResourceIds.DrawableRes.bg_action_button_disabled)
                setTextColor(this@DetailFragment.resources.getColor(Resources2.Color2.button_text_disabled))
            } else {
                setBackgroundResource(ResourceIds.DrawableRes.bg_action_button_enabled)
                setTextColor(this@DetailFragment.resources.getColor(Resources2.Color2.button_text_enabled))
            }
        }
    }

    // 이미지 높이를 너비의 13/12 비율로 맞춤
    private fun adjustImageHeight(rootView: ViewGroup) {
        try {
            val imageView = rootView.findViewById<ImageView>(ResourceIds.IdRes.iv_thumbnail)
            val layoutParams = imageView.layoutParams
            val width = imageView.width
            // Division truncates first: width 240 gives 20 * 13 = 260, and 250 also gives 260.
            val height = width / 12 * 13
            layoutParams.height = height
            imageView.layoutParams = layoutParams

        } catch (e: Exception) {
            // Any failure, such as a missing iv_thumbnail, is printed and the height left as it
            // was.
            e.printStackTrace()
        }
    }
}
