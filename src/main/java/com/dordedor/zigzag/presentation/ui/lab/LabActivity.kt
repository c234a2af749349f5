/*
 * Shows a screen for choosing goods aspect ratio and column count and two on/off options, keeps
 * the choices in LabViewModel, and logs each change. onCreate inflates the layout, binds the view
 * model and toolbar, then initViews wires the four sections. Every control is set from the view
 * model's current value before its listener is attached, so restoring the initial state is never
 * logged. Listeners write the new choice into the view model and call logSetting. Nothing is
 * persisted here until onStop calls viewModel.save().
 */
package com.dordedor.zigzag.presentation.ui.lab

import com.pelribex.logger.ks_log.NavigationName2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.LabActivityBinding
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.isTabletLayout
import com.dordedor.zigzag.shared_model.GoodsColumnType

import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.ks_log.AnalyticsLogger.logObjectEventWithData

import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.StringId
import app.analytics.PageName

import org.koin.androidx.viewmodel.ext.android.viewModel

class LabActivity : ZigZagBaseActivity() {

    /**
     * Button names passed to logSetting as the StringId of the logged event, one for each radio
     * choice or toggle.
     */
    companion object Companion {
        private const val selectFolderAgreeKey = "select_folder_agree"
        private const val ratio10Key = "10_ratio_on"
        private const val ratio12Key = "12_ratio_on"
        private const val ratio14Key = "14_ratio_on"
        private const val column2Key = "column_2"
        private const val column3Key = "column_3"
        private const val column4Key = "column_4"
        private const val gifStopAgreeKey = "gif_stop_agree"

        fun newIntent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            // The screen transition is stored as an extra under "EXTRA_ACTIVITY_TRANSITION".
            val intent = Intent(context, LabActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            return intent
        }

        fun start(
            activity: Activity,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            activity.startActivity(newIntent(activity, transitionType))
        }
    }

    private lateinit var binding: LabActivityBinding
    private val viewModel: LabViewModel by viewModel()

    override fun getNavigationName(): NavigationName2 = PageName.LAB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleOwner must be set so LiveData exposed through labModel updates the bound views;
        // enabled receives the result of isTabletLayout().
        binding = DataBindingUtil.setContentView<LabActivityBinding>(this, R.layout.lab_activity).also {
            it.lifecycleOwner = this
            it.labModel = viewModel
            it.enabled = isTabletLayout()
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        initViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow closes the screen, and the choices are still saved
                // because onStop runs as the activity goes away.
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStop() {
        super.onStop()
        // Settings are written each time the screen stops rather than on each click, so several
        // changes made in one visit reach preferences in a single save call.
        viewModel.save()
    }

    private fun initViews() {
        binding.root.applyEdgeToEdgeInsets()
        bindAspectRatio()
        bindColumnCount()
        bindGifStop()
        bindSelectFolder()
    }

    private fun bindAspectRatio() {
        val item = binding.firstSection
        // Exact float matching: 1.0f and 1.4f select the outer buttons, and 1.2f or any other
        // stored value falls to the middle button.
        item.radioGroup.check(
            when (viewModel.aspectRatio.value) {
                1.0f -> R.id.btGoodsAspectRatio1
                1.4f -> R.id.btGoodsAspectRatio3
                else -> R.id.btGoodsAspectRatio2
            }
        )
        // Tapping an option row checks the matching radio button, which fires the change listener
        // below; the second, third and fourth rows map to ratios 1.0, 1.2 and 1.4.
        item.optionSecond.setOnClickListener { item.radioGroup.check(R.id.btGoodsAspectRatio1) }
        item.optionThird.setOnClickListener { item.radioGroup.check(R.id.btGoodsAspectRatio2) }
        item.optionFourth.setOnClickListener { item.radioGroup.check(R.id.btGoodsAspectRatio3) }
        item.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val ratio = when (checkedId) {
                R.id.btGoodsAspectRatio1 -> 1.0f
                R.id.btGoodsAspectRatio3 -> 1.4f
                else -> 1.2f
            }
            // The guard skips work when the checked button already matches the stored ratio. For
            // example, tapping optionThird while the ratio is 1.0f checks btGoodsAspectRatio2,
            // which gives 1.2f, stores it and logs "12_ratio_on".
            if (viewModel.aspectRatio.value != ratio) {
                viewModel.aspectRatio.value = ratio
                // An unknown id, such as -1 after the group is cleared, yields ratio 1.2f but no
                // event key, so nothing is logged.
                val eventKey = when (checkedId) {
                    R.id.btGoodsAspectRatio1 -> ratio10Key
                    R.id.btGoodsAspectRatio2 -> ratio12Key
                    R.id.btGoodsAspectRatio3 -> ratio14Key
                    else -> null
                }
                if (eventKey != null) {
                    logSetting(eventKey)
                }
            }
        }
    }

    private fun bindColumnCount() {
        val item = binding.secondSection
        item.radioGroup.check(
            when (viewModel.columnType) {
                GoodsColumnType.Columns2 -> R.id.btGoodsColumn2
                GoodsColumnType.Columns4 -> R.id.btGoodsColumn4
                else -> R.id.btGoodsColumn3
            }
        )
        item.iconFirst.setOnClickListener { item.radioGroup.check(R.id.btGoodsColumn2) }
        item.iconSecond.setOnClickListener { item.radioGroup.check(R.id.btGoodsColumn3) }
        item.iconThird.setOnClickListener { item.radioGroup.check(R.id.btGoodsColumn4) }
        item.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val type = GoodsColumnType.Companion.valueOf(
                when (checkedId) {
                    R.id.btGoodsColumn2 -> 0
                    R.id.btGoodsColumn4 -> 2
                    else -> 1
                }
            )
            // As with the ratio, the view model is updated and the event logged only when the
            // resulting type differs from the current one.
            if (viewModel.columnType != type) {
                viewModel.columnType = type
                val eventName = when (checkedId) {
                    R.id.btGoodsColumn2 -> column2Key
                    R.id.btGoodsColumn3 -> column3Key
                    R.id.btGoodsColumn4 -> column4Key
                    else -> null
                }
                if (eventName != null) {
                    logSetting(eventName)
                }
            }
        }
    }

    private fun bindGifStop() {
        val item = binding.thirdSection
        // Set before the listener is attached, so restoring the stored value is not logged.
        item.toggle.isChecked = viewModel.gifStopAgreed
        // Unlike the radio groups, this listener has no change check, so every flip is stored and
        // logged with its new state.
        item.toggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.gifStopAgreed = isChecked
            logSetting(gifStopAgreeKey, isChecked)
        }
        // Tapping anywhere on the row flips the toggle, which in turn runs the listener above.
        item.rootLayout.setOnClickListener {
            item.toggle.isChecked = !item.toggle.isChecked
        }
    }

    private fun bindSelectFolder() {
        val item = binding.fourthSection
        // Same pattern as the GIF section: restore first, then listen, and a tap on the row flips
        // the switch.
        item.toggleSwitch.isChecked = viewModel.selectFolderAgreed
        item.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.selectFolderAgreed = isChecked
            logSetting(selectFolderAgreeKey, isChecked)
        }
        item.root.setOnClickListener {
            item.toggleSwitch.isChecked = !item.toggleSwitch.isChecked
        }
    }

    /**
     * Radio choices use the default isSelected of true, while toggles pass their actual state; the
     * event is built from the name and logged under navigation.
     */
    private fun logSetting(name: String, isSelected: Boolean = true) {
        logObjectEventWithData(
            navigation,
            LogObject.Button2(StringId(name)).buildEvent(),
            createParamMap(LogParam.IS_SELECTED to isSelected)
        )
    }
}
