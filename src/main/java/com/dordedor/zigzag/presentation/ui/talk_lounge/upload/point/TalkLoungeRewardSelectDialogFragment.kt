/*
 * Shows a bottom sheet where the user picks a reward type, mileage or point, for a rewarded
 * question, and returns the choice to whoever opened it. The companion builds the fragment with
 * its values packed into arguments. The fragment reads them back lazily and passes them to the
 * Koin-injected view model. Each value the view model emits on rewardType is logged, posted as a
 * fragment result under TAG and closes the sheet. If the info component or either requirement
 * cannot be read, the sheet closes itself in onCreate before any view is built.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point

import com.pelribex.logger.ks_log.NavigationName2
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.TalkLoungeRewardSelectDialogBinding
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.AnalyticsLogger.logNavigationObject
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class TalkLoungeRewardSelectDialogFragment :
    BaseBottomSheetDialogFragment(),
    NavigationLoggable {

    override val isHideable: Boolean = true

    /**
     * Backs the NavigationLoggable page-view flag; it is held only in memory, so it starts over as
     * false whenever the fragment is recreated.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    /**
     * The parameter block runs on first access of viewModel, which reads the lazy argument fields
     * at that point.
     */
    val viewModel: TalkLoungeRewardSelectViewModel by viewModel {
        createViewModelParams()
    }

    private val infoComponent: TalkLoungeInfoComponent? by lazy {
        readInfoComponent()
    }

    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when arguments itself is null.
     */
    private val mileage: Int? by lazy {
        readMileage()
    }
    private val point: Int? by lazy {
        readPoint()
    }
    private val mileageRequirement: TalkLoungeEditingInfo.RewardedQuestionRequirement? by lazy {
        readMileageRequirement()
    }
    private val pointRequirement: TalkLoungeEditingInfo.RewardedQuestionRequirement? by lazy {
        readPointRequirement()
    }

    private var binding: TalkLoungeRewardSelectDialogBinding? = null

    override fun getNavigationName(): NavigationName2 = PageName.TALK_LOUNGE_POST_WRITE_REWARDED_QUESTION_SELECT_REWARD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These reads trigger the lazy parsing of arguments. show and createArguments accept null
        // requirements, and a null here closes the sheet straight away.
        if (
            infoComponent == null ||
            mileageRequirement == null ||
            pointRequirement == null
        ) {
            dismiss()
            return
        }
        // Skipped on the dismiss path because of the early return, so the style applies only to a
        // sheet that will actually show.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TalkLoungeRewardSelectDialogBinding.inflate(inflater, container, false)
            .apply {
                // Data binding needs the view's lifecycle owner so expressions bound to
                // pointViewModel update with the view and stop when it is destroyed.
                this.lifecycleOwner = viewLifecycleOwner
                this.pointViewModel = viewModel
                binding = this
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    /**
     * Left empty, so this fragment sends no page view of its own through this hook.
     */
    override fun sendPageViewLog() {}

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rewardType.onEach { sendSelectionResult(it) }
                    .launchIn(this)
            }
        }
    }

    private fun createViewModelParams(): ParametersHolder {
        return parametersOf(
            infoComponent,
            TalkLoungeRewardSelectViewModel.RewardInfo(mileage, point, mileageRequirement, pointRequirement),
        )
    }

    /**
     * For example, POINT is logged as REWARD_POINT. The type is then stored as an enum under
     * RESULT_SELECTED_TYPE_KEY, with TAG as the request key. A caller must register a fragment
     * result listener for TAG to receive it. After that the sheet dismisses.
     */
    private fun sendSelectionResult(type: TalkLoungeEditingInfo.RewardType) {
        val logObject = LogObject.Button(
            when (type) {
                TalkLoungeEditingInfo.RewardType.MILEAGE -> ButtonAction.REWARD_MILEAGE
                TalkLoungeEditingInfo.RewardType.POINT -> ButtonAction.REWARD_POINT
            },
        ).createEvent()

        logNavigationObject(navigation, logObject)

        setFragmentResult(
            TAG,
            bundleOf(
                RESULT_SELECTED_TYPE_KEY to type,
            ),
        )
        dismiss()
    }

    private fun readInfoComponent(): TalkLoungeInfoComponent? {
        return arguments?.run {
            // On API 34 and above, the typed getParcelable is used, and runCatching turns any
            // exception into null. That null then leads to the dismiss in onCreate. Older versions
            // use the untyped call. The return inside run exits readInfoComponent directly.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    getParcelable(EXTRA_INFO_KEY, TalkLoungeInfoComponent::class.java)
                }.getOrNull()
            } else {
                getParcelable(EXTRA_INFO_KEY)
            }
        }
    }

    private fun readMileage(): Int? {
        // Yields 0, not null, when the key is absent but arguments exist.
        return arguments?.getInt(EXTRA_MILEAGE_KEY)
    }

    private fun readPoint(): Int? {
        return arguments?.getInt(EXTRA_POINT_KEY)
    }

    private fun readMileageRequirement(): TalkLoungeEditingInfo.RewardedQuestionRequirement? {
        return arguments?.run {
            // Follows the same version split and null-on-failure rule as readInfoComponent.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    getParcelable(
                        EXTRA_MILEAGE_REQUIREMENT_KEY,
                        TalkLoungeEditingInfo.RewardedQuestionRequirement::class.java,
                    )
                }.getOrNull()
            } else {
                getParcelable(EXTRA_MILEAGE_REQUIREMENT_KEY)
            }
        }
    }

    private fun readPointRequirement(): TalkLoungeEditingInfo.RewardedQuestionRequirement? {
        return arguments?.run {
            // Follows the same pattern as readMileageRequirement, using the point requirement key.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    getParcelable(
                        EXTRA_POINT_REQUIREMENT_KEY,
                        TalkLoungeEditingInfo.RewardedQuestionRequirement::class.java,
                    )
                }.getOrNull()
            } else {
                getParcelable(EXTRA_POINT_REQUIREMENT_KEY)
            }
        }
    }

    companion object {
        /**
         * Serves both as the fragment manager tag in show and as the request key for the result
         * bundle.
         */
        const val TAG = "TalkLoungeRewardSelectDialogFragment"
        const val RESULT_SELECTED_TYPE_KEY = "RESULT_SELECTED_TYPE"

        private const val EXTRA_INFO_KEY = "EXTRA_INFO"
        private const val EXTRA_MILEAGE_KEY = "EXTRA_MILEAGE"
        private const val EXTRA_POINT_KEY = "EXTRA_POINT"
        private const val EXTRA_MILEAGE_REQUIREMENT_KEY = "EXTRA_MILEAGE_REQUIREMENT"
        private const val EXTRA_POINT_REQUIREMENT_KEY = "EXTRA_POINT_REQUIREMENT"

        /**
         * Adds the sheet without a container, so it exists only as a dialog.
         * commitAllowingStateLoss lets the add go through even after state is saved, but the
         * transaction can then be lost on restore. The returned instance is the one added.
         */
        fun show(
            activity: FragmentActivity,
            info: TalkLoungeInfoComponent,
            mileage: Int,
            point: Int,
            mileageRequirement: TalkLoungeEditingInfo.RewardedQuestionRequirement?,
            pointRequirement: TalkLoungeEditingInfo.RewardedQuestionRequirement?,
        ): TalkLoungeRewardSelectDialogFragment {
            val fragment = createArguments(
                info = info,
                mileage = mileage,
                point = point,
                mileageRequirement = mileageRequirement,
                pointRequirement = pointRequirement,
            )
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss()
            return fragment
        }

        /**
         * Despite its name, this returns a new fragment with its arguments already set. show uses
         * it, and a caller can also add the returned fragment itself.
         */
        fun createArguments(
            info: TalkLoungeInfoComponent,
            mileage: Int,
            point: Int,
            mileageRequirement: TalkLoungeEditingInfo.RewardedQuestionRequirement?,
            pointRequirement: TalkLoungeEditingInfo.RewardedQuestionRequirement?,
        ): TalkLoungeRewardSelectDialogFragment {
            return TalkLoungeRewardSelectDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INFO_KEY, info)
                    putInt(EXTRA_MILEAGE_KEY, mileage)
                    putInt(EXTRA_POINT_KEY, point)
                    putParcelable(EXTRA_MILEAGE_REQUIREMENT_KEY, mileageRequirement)
                    putParcelable(EXTRA_POINT_REQUIREMENT_KEY, pointRequirement)
                }
            }
        }
    }
}
