/*
 * Works as a screen with no layout that decides where to send the user once ShowViewModel has
 * resolved an ad or user parameters. onCreate removes the open animation and starts collecting
 * four view-model flows. Only after that does it call initUserParameter, so the collectors are in
 * place before the view model starts work. Every flow ends in one of two ways. launchOfferList
 * opens OfwListActivity with the shared defaultIntent, and showMessage opens a dialog activity.
 * Both then finish this screen.
 */
package co.vellezo.offerwall.ui.show

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.vellezo.offerwall.OfwViewModelFactory
import co.vellezo.offerwall.ui.activity.VellezoDialogActivity
import co.vellezo.offerwall.ui.activity.OfwListActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AOShowActivity : AppCompatActivity() {
    private val viewModel: ShowViewModel by viewModels { OfwViewModelFactory() }

    /**
     * Built once, on first access, so tabSlug and tagSlug are read from the view model at that
     * moment. Later extras are added to this same instance, so values from an earlier emission
     * stay on it.
     */
    private val defaultIntent by lazy {
        Intent(this, OfwListActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, an existing OfwListActivity in the task has the
            // activities above it removed and receives this intent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // 탭 슬러그 전달
            viewModel.tabSlug?.let { putExtra("EXTRA_TAB_SLUG", it) }
            viewModel.tagSlug?.let { putExtra("EXTRA_TAG_SLUG", it) }
        }
    }

    companion object {
        /**
         * A null adId, tabSlug or tagSlug is left out of the extras, while keepParent is always
         * written and defaults to true.
         */
        fun createIntent(
            context: Context,
            adId: Int? = null,
            keepParent: Boolean = true,
            tabSlug: String? = null,
            tagSlug: String? = null,
        ): Intent {
            return Intent(context, AOShowActivity::class.java).apply {
                // adId 전달
                adId?.let { putExtra(EXTRA_AD_ID, it) }
                tabSlug?.let { putExtra(EXTRA_TAB_SLUG, it) }
                tagSlug?.let { putExtra(EXTRA_TAG_SLUG, it) }
                // keepParent 전달
                putExtra(EXTRA_KEEP_PARENT, keepParent)
            }
        }

        const val EXTRA_AD_ID = "adId"
        const val EXTRA_TAB_SLUG = "tabSlug"
        const val EXTRA_TAG_SLUG = "tagSlug"
        const val EXTRA_KEEP_PARENT = "keepParent"

        private const val GENERAL_EXCEPTION_MESSAGE =
            "일시적인 오류가 발생했습니다.\n잠시 후 다시 시도해주세요."
    }

    /**
     * The transition override runs after super.finish() so that it applies to the finish just
     * requested.
     */
    override fun finish() {
        super.finish()
        overrideCloseTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 액티비티 시작 시 Enter transition 적용
        overrideEnterTransition()
        collectFlows()

        viewModel.initUserParameter()
    }

    /**
     * 액티비티 시작 시 enter transition을 적용합니다.
     * 애니메이션을 제거하여 즉시 나타나도록 합니다.
     */
    private fun overrideEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideTransition(OVERRIDE_TRANSITION_OPEN)
        } else {
            overrideTransition(OVERRIDE_TRANSITION_OPEN)
        }
    }

    /**
     * 액티비티 종료 시 close transition을 적용합니다.
     * 애니메이션을 제거하여 즉시 사라지도록 합니다.
     */
    private fun overrideCloseTransition() {
        // Below SDK 34, overrideTransition ignores its argument, so passing the open constant
        // still results in overridePendingTransition(0, 0).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideTransition(OVERRIDE_TRANSITION_CLOSE)
        } else {
            overrideTransition(OVERRIDE_TRANSITION_OPEN)
        }
    }

    /**
     * 화면 전환 애니메이션을 제거합니다.
     *
     * @param overrideType SDK 34 이상에서 overrideActivityTransition에 전달할 전환 종류
     */
    private fun overrideTransition(overrideType: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // SDK 34 이상에서는 overrideActivityTransition 사용
            overrideActivityTransition(overrideType, 0, 0)
        } else {
            // 이전 버전에서는 기존 방식 사용
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    private fun collectFlows() {
        // Null states are skipped. Each non-null ad writes its view URL, title bar and keepParent
        // into defaultIntent before the list is opened.
        viewModel.adStateFlow
            .filterNotNull()
            .onEach { ad ->
                defaultIntent.also {
                    it.putExtra("EXTRA_VIEW_URL", ad.viewUrl)
                    it.putExtra("EXTRA_DETAIL_TITLE", ad.viewItemsInfo?.titleBar)
                    it.putExtra("EXTRA_KEEP_PARENT", viewModel.keepParent)
                }
                launchOfferList()
            }
            .catch { showMessage(GENERAL_EXCEPTION_MESSAGE) }
            .launchIn(lifecycleScope)

        viewModel.messages
            .onEach { message ->
                // keepParent 값이 없으면 목록 화면으로 이동
                if (viewModel.keepParent != false) {
                    defaultIntent.also {
                        it.putExtra("ERROR_MESSAGE", message)
                    }
                    launchOfferList()
                } else {
                    showMessage(message)
                }
            }
            .catch { showMessage(GENERAL_EXCEPTION_MESSAGE) }
            .launchIn(lifecycleScope)

        viewModel.errors
            .onEach { errorMessage -> showMessage(errorMessage) }
            .catch { showMessage(GENERAL_EXCEPTION_MESSAGE) }
            .launchIn(lifecycleScope)

        // Each user-parameter event opens the list with whatever extras defaultIntent holds at
        // that point.
        viewModel.userParamEvents
            .onEach { launchOfferList() }
            .catch { showMessage(GENERAL_EXCEPTION_MESSAGE) }
            .launchIn(lifecycleScope)
    }

    private fun showMessage(message: String) {
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the dialog's entry animation, and finish() then
        // closes this screen through the overridden finish.
        startActivity(VellezoDialogActivity.createIntent(this, message).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        })
        finish()
    }

    /**
     * Starts the shared defaultIntent and then closes this screen, so the list takes its place.
     */
    fun launchOfferList() {
        startActivity(defaultIntent)
        finish()
    }
}
