/*
 * Screen for editing a post's hashtag list, with the starting tags taken from the launching intent
 * and the final selection handed back as a string array under the same extra key. Text in the
 * search bar goes to the view model either as a live keyword or, once it ends in whitespace or an
 * editor action fires, as a submitted tag. The view model's tagItems, displayMode and errors flows
 * drive the selected-tag list, which fragment sits in the container, and the error toasts. Tapping
 * a selected tag removes it, and the buttons either cancel or return the selection. onCreate must
 * build the binding before views and observers use it.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.hashtag

import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.EpickUploadHashtagActivityBinding
import com.dordedor.zigzag.domain.model.EPickSearched
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSelectedUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.auto_complete.AutoCompleteFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.summary.EPickUploadHashtagSummaryFragment
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.showToast
import com.dordedor.zigzag.util.throwIfFailure
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.sendLog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EPickUploadHashtagActivity :
    ZigZagBaseActivity(),
    AutoCompleteFragment.Listener {
    /**
     * Lazy, so the intent is read on first use after the activity is attached rather than during
     * construction; a missing extra yields an empty list.
     */
    private val hashtagList: List<String> by lazy { intent.getStringArrayExtra(HASHTAG_LIST_EXTRA)?.toList() ?: emptyList() }
    /**
     * The initial tags are passed into the view model as a Koin parameter, and resolving it
     * triggers the lazy read of hashtagList.
     */
    private val viewModel: EPickUploadHashtagViewModel by viewModel { parametersOf(hashtagList) }

    private lateinit var binding: EpickUploadHashtagActivityBinding

    /**
     * One listener instance is shared with the adapter; being inner, it can reach deleteHashtag on
     * this activity.
     */
    private val itemClickListener = ItemClickListener()
    private val adapter = HashtagAdapter(itemClickListener)

    override fun getNavigationName(): NavigationName2 = PageName.EPICK_ADD_HASHTAG

    override fun onAutoCompleteItemSelected(autoComplete: EPickSearched) {
        submitHashtag(autoComplete.keyword)
    }

    /*--------------------------------------------------------------------------------------------
        Lifecycle
    --------------------------------------------------------------------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }.throwIfFailure()

        this.initBinding()
        this.initViews()
        this.initObservers()

        // Only on first creation: after recreation the fragment manager restores the shown
        // fragment under its tag, and showTab would skip it anyway.
        if (savedInstanceState == null) {
            this.showTab(EPickUploadHashtagViewModel.KeywordDisplayMode.SUMMARY)
        }
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.epick_upload_hashtag_activity)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
    }

    /**
     * The three collectors run in parallel as children of the repeatOnLifecycle scope, so they
     * stop when the activity stops and restart each time it is started again.
     */
    private fun initObservers() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.tagItems
                .onEach { items ->
                    adapter.submitList(items) { this@EPickUploadHashtagActivity.scrollListToTop() }
                }
                .launchIn(this)

            viewModel.displayMode
                .onEach { mode ->
                    this@EPickUploadHashtagActivity.showTab(mode)
                }
                .launchIn(this)

            viewModel.errors
                .onEach { exception ->
                    this@EPickUploadHashtagActivity.showException(exception)
                }
                .launchIn(this)
        }
    }

    private fun scrollListToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    private fun initViews() = binding.run {
        root.applyEdgeToEdgeInsets()

        // With no item animator, additions and removals show at once instead of animating.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter

        // Space, enter or the IME action submits the typed hashtag
        searchBar.setOnEditorActionListener { _, actionId, event ->
            val isActionNone = (actionId == EditorInfo.IME_ACTION_NONE)
            // event is null when the callback comes from an IME action rather than a key, so both
            // key checks then read false.
            val isEnterKey = (event?.keyCode == KeyEvent.KEYCODE_ENTER)
            val isSpaceKey = (event?.keyCode == KeyEvent.KEYCODE_SPACE)

            if (isActionNone || isEnterKey || isSpaceKey) {
                this@EPickUploadHashtagActivity.submitHashtag(searchBar.getEditText().text?.toString() ?: "")
            }
        }

        searchBar.setHint(getString(R.string.epick_upload_hashtag_hint, 10))
        val et = searchBar.getEditText()
        // Points downward focus navigation back at the field itself, so focus stays in the search
        // bar.
        et.nextFocusDownId = et.id
        et.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString() ?: ""
                // Example: "ootd" followed by a space gives "ootd " whose last char is whitespace,
                // so "ootd" is submitted; "oo" or an empty field only updates the keyword.
                val isLastInputWhitespace = text.lastOrNull()?.isWhitespace() == true
                if (isLastInputWhitespace) {
                    this@EPickUploadHashtagActivity.submitHashtag(text.trim())
                } else {
                    this@EPickUploadHashtagActivity.viewModel.setKeyword(text)
                }
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        tertiaryButton.setOnClickListener { this@EPickUploadHashtagActivity.finishWithCancel() }
        primaryButton.setOnClickListener { this@EPickUploadHashtagActivity.finishWithResult() }

        searchBar.getEditText().requestFocus()
    }

    /**
     * NotAllowedChar and InvalidTagLength put the view model's corrected tag back into the field;
     * InvalidTagCount only shows the limit and leaves the field as submitHashtag cleared it.
     */
    private fun showException(e: EPickUploadHashtagViewModel.HashtagException) {
        return when (e) {
            is EPickUploadHashtagViewModel.HashtagException.NotAllowedChar -> {
                this.setInputText(e.correctTag)
                showToast(R.string.epick_upload_hashtag_not_allowed_char)
            }
            is EPickUploadHashtagViewModel.HashtagException.InvalidTagLength -> {
                this.setInputText(e.correctTag)
                showToast(getString(R.string.epick_upload_hashtag_invalid_max_letters, e.maxLength))
            }
            is EPickUploadHashtagViewModel.HashtagException.InvalidTagCount -> {
                showToast(getString(R.string.epick_upload_hashtag_limit, e.maxCount))
            }
        }
    }

    /**
     * No result is set, so a caller using a result launcher receives the default RESULT_CANCELED.
     */
    private fun finishWithCancel() {
        sendLog(this.navigation, LogObject.Button(ButtonAction.CANCEL).createEvent())

        this.hideKeyboard()
        this.finish()
    }

    private fun finishWithResult() {
        sendLog(this.navigation, LogObject.Button(ButtonAction.DONE).createEvent())

        this.hideKeyboard()
        // Recent tags are saved before the result is built, and the result reuses
        // HASHTAG_LIST_EXTRA so callers read the output with the same key they used for input.
        viewModel.saveRecentTagList()

        val intent = Intent()
        intent.putExtra(HASHTAG_LIST_EXTRA, viewModel.selectedTags.toTypedArray())

        this.setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    private fun deleteHashtag(item: EPickUploadHashtagSelectedUIModel) {
        sendLog(this.navigation, LogObject.Button(ButtonAction.DELETE_HASHTAG).createEvent())

        // Tags are removed by their text, so the string itself identifies a tag.
        viewModel.removeTag(item.text)
    }

    /*--------------------------------------------------------------------------------------------
        Function
    --------------------------------------------------------------------------------------------*/

    private fun showTab(mode: EPickUploadHashtagViewModel.KeywordDisplayMode) {
        // The enum name doubles as the fragment tag; example: displayMode emitting AUTO_COMPLETE
        // while SUMMARY is shown finds no "AUTO_COMPLETE" fragment and replaces the container,
        // while a repeated emission of the shown mode returns early.
        val tag = mode.name
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) return

        val tabFragment = when (mode) {
            EPickUploadHashtagViewModel.KeywordDisplayMode.SUMMARY -> EPickUploadHashtagSummaryFragment.create()
            EPickUploadHashtagViewModel.KeywordDisplayMode.AUTO_COMPLETE -> AutoCompleteFragment.newInstance()
        }

        // replace drops the other mode's fragment, so switching back builds a fresh instance.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fcContainer, tabFragment, tag)
            .commit()
    }

    /**
     * The field is cleared before adding, and trim strips only the ends, so "  a b " is added as
     * "a b".
     */
    private fun submitHashtag(hashtag: String) {
        binding.searchBar.setText("")
        viewModel.addTag(hashtag.trim())
    }

    private fun setInputText(text: String = "") {
        binding.searchBar.setText(text)
        // For non-empty text the cursor is moved past the last character so typing continues at
        // the end.
        if (text.isNotEmpty()) {
            binding.searchBar.getEditText().setSelection(text.length)
        }
    }

    /*--------------------------------------------------------------------------------------------
        Inner class
    --------------------------------------------------------------------------------------------*/

    inner class ItemClickListener : DefaultItemBinding() {
        /**
         * Clicks on any other item type are ignored.
         */
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is EPickUploadHashtagSelectedUIModel -> deleteHashtag(item)
            }
        }
    }

    /**
     * The adapter holds the selected-tag models and forwards item clicks to the given listener.
     */
    class HashtagAdapter(listener: ItemClickListener) : ComponentAdapter<EPickUploadHashtagSelectedUIModel, BindingItemViewHolder<EPickUploadHashtagSelectedUIModel>>(listener)

    /*--------------------------------------------------------------------------------------------
        Companion object
    --------------------------------------------------------------------------------------------*/

    companion object {
        const val HASHTAG_LIST_EXTRA = "EXTRA_HASHTAG_LIST"

        fun createIntent(
            context: Context,
            hashtagList: List<String> = emptyList(),
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent {
            return Intent(context, EPickUploadHashtagActivity::class.java).apply {
                // The transition is carried in the intent under its own key, separate from the tag
                // array.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(HASHTAG_LIST_EXTRA, hashtagList.toTypedArray())
            }
        }

        fun launch(
            context: Context,
            hashtagList: List<String> = emptyList(),
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            val intent = createIntent(context, hashtagList, transitionType)
            // launch on a launcher returns Unit, so startActivity runs only when no launcher is
            // given, and in that case no result comes back to the caller.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
