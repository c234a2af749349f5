/*
 * Shows a screen where the user picks one report type for a story and submits it. The story id
 * comes from the launching intent and is handed to a Koin-built view model as its parameter. The
 * data-binding layout hosts a Compose radio group, which pushes each choice into that view model,
 * and a coroutine that watches the view model's selection turns the submit button on or off.
 * Submitting suspends on the view model, then either publishes the id through EventHub and closes
 * the screen, or shows a failure toast.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.StoryReportSelectActivityBinding
import com.dordedor.zigzag.domain.model.StoryReportType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.design.theme.zigzag.ZigzagTheme
import org.koin.core.parameter.parametersOf
import events.EventHub
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import preview.PreviewDevice
import cyretec.RadioButton

/**
 *  스토리 신고화면.
 *  신고 유형을 선택하여 스토리 신고 API를 호출합니다. 응답에 따라 Toast를 표시하고, 성공하면 화면을 dismiss 합니다.
 *  신고가 완료되면 스토리 ID를 이벤트로 던집니다.
 */
class StoryReportActivity : ZigZagBaseActivity() {

    companion object Navigator {
        private const val STORY_ID_EXTRA_KEY = "EXTRA_STORY_ID"

        /**
         * Builds an intent that carries both the story id and the transition. Pass its result to
         * start so the screen receives an id.
         */
        fun createIntent(
            context: Context,
            storyId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent =
            Intent(context, StoryReportActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(STORY_ID_EXTRA_KEY, storyId)
            }

        /**
         * Writes the transition extra again, so a transition given here replaces one already set
         * by createIntent. The default intent carries no story id extra.
         */
        fun start(
            context: Context,
            intent: Intent = Intent(context, StoryReportActivity::class.java),
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily, so the intent is consulted only on first use. That happens when the view model
     * is first created during initBinding, after super.onCreate.
     */
    private val storyId: String by lazy { readStoryIdExtra() }

    /**
     * The view model is created on first access with storyId as its Koin parameter, which ties it
     * to the story this screen was opened for.
     */
    private val viewModel: StoryReportViewModel by viewModel { createKoinParams() }

    private fun readStoryIdExtra(): String {
        // getStringExtra returns null when the key is missing, and that case is turned into an
        // empty string.
        return intent.getStringExtra(STORY_ID_EXTRA_KEY) ?: ""
    }

    private fun createKoinParams() = parametersOf(storyId)

    private lateinit var binding: StoryReportSelectActivityBinding
    private fun initBinding() {
        binding = DataBindingUtil.setContentView<StoryReportSelectActivityBinding>(
            this,
            R.layout.story_report_select_activity
        ).apply {
            // Assigning the view model as viewState is its first access, so this line creates it
            // and resolves storyId.
            viewState = viewModel
        }
    }

    private fun initObserver() = lifecycleScope.launch {
        // Collection runs only while the activity is resumed and starts again on each resume, so
        // the button state is recomputed from the current selection after the user returns.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The button is enabled only for a non-null selection, so a type must be chosen before
            // a report can be sent.
            viewModel.selectedReportType
                .onEach { selectedType ->
                    binding.submitButton.isEnabled = selectedType != null
                }
                .launchIn(this)
        }
    }

    private fun initViews() = binding.apply {
        root.applyEdgeToEdgeInsets()
        // The toolbar must become the support action bar before supportActionBar is read;
        // otherwise that value is null and the run block below is skipped.
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        // Each radio choice reaches the view model through onReportTypeSelected, and that view
        // model selection is what the observer reacts to.
        composeView.setContent {
            ReportTypeRadioGroup(
                onSelectedTypeChanged = ::onReportTypeSelected
            )
        }
        submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onReportTypeSelected(type: StoryReportType) {
        viewModel.selectReportType(type)
    }

    private fun onSubmitClicked(@Suppress("UNUSED_PARAMETER") v: View) = lifecycleScope.launch {
        val isSucceed = viewModel.reportStory()
        // Any result other than true, including null, takes the failure branch.
        if (isSucceed == true) {
            // The id is published before finish, so listeners learn of the report even though this
            // screen closes right after.
            EventHub.storyReported.onNext(storyId)
            SingleToast.showToastResId(R.string.story_report_completed_toast)
            finish()
        } else {
            SingleToast.showToastResId(R.string.story_report_failed_toast)
        }
    }

    /**
     * Returns the label resource for a report type. Any type not listed falls back to the generic
     * other label.
     */
    private fun getReportTypeLabel(type: StoryReportType): Int {
        return when (type) {
            StoryReportType.NOT_SATISFIED -> R.string.story_report_type_not_satisfied
            StoryReportType.RESTRICTED_PRODUCT -> R.string.story_report_type_restricted_product
            StoryReportType.FAKE_INFORMATION -> R.string.story_report_type_fake_information
            StoryReportType.INAPPROPRIATE_CONTENT -> R.string.story_report_type_inappropriate_content
            StoryReportType.COPYRIGHT_INFRINGEMENT -> R.string.story_report_type_copyright_infringement
            else -> R.string.story_report_type_other
        }
    }

    @PreviewDevice
    @Composable
    fun RadioGroupPreview() {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.background(Color.White)) {
            // Passes a no-op callback so the group can render on its own, without the activity's
            // view model.
            ReportTypeRadioGroup(onSelectedTypeChanged = { })
        }
    }

    @Composable
    fun ReportTypeRadioGroup(onSelectedTypeChanged: (StoryReportType) -> Unit) {
        // This state is kept with rememberSaveable, so it survives activity recreation. The view
        // model's selection is what drives the submit button.
        var selectedType: StoryReportType? by rememberSaveable { mutableStateOf(null) }
        Column(
            Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_16)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows follow the enum's declaration order, and the index is kept only to decide where
            // dividers go.
            StoryReportType.values().forEachIndexed { index, type ->
                RadioButton(
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.default_radio_button_height)),
                    checked = selectedType == type,
                    text = stringResource(id = getReportTypeLabel(type)),
                    onClick = { selectedType = type; onSelectedTypeChanged(type) },
                )
                // Dividers go only between rows. With five types, indexes 0 to 3 each get one,
                // four in total, and the last row gets none.
                if (index < StoryReportType.values().lastIndex) {
                    Divider(
                        color = ZigzagTheme.colors.dividerColor,
                        thickness = Dp.Hairline
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen rather than navigating to a parent activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: initViews and initObserver both read the lateinit binding, which
        // initBinding sets.
        initBinding()
        initViews()
        initObserver()
    }
}
