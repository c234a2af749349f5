/*
 * Runs an Android screen for editing a shop's tags. Typed text, IME actions, suggestion taps and
 * chip taps are all forwarded to ShopTagEditViewModel, which holds the tag list and reports
 * validation problems. The activity observes that view model's LiveData to redraw the chip row,
 * the suggestion list, the input hint, toasts and dialogs, and to finish itself. The view model is
 * resolved lazily with the shop identifier from the launching intent, and its first use is in
 * onCreate, so the extras are read there. Save, back and the close icon all go through the view
 * model.
 */
package com.dordedor.zigzag.ui.shop_tag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.HorizontalScrollView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ShopTagEditActivityBinding
import com.dordedor.zigzag.domain.model.ShopIdentifier
import actions.ActionMediator as GoodsClickListener
import com.dordedor.zigzag.presentation.model.ShopTagSuggestion
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.util.ToastUtils
import app.analytics.PageName
import com.pelribex.logger.ks_log.NavigationName2
import dialog.AlertDialogBuilder
import dialog.MessageDialogBuilder

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShopTagEditActivity : BaseActivity() {

    private lateinit var binding: ShopTagEditActivityBinding

    /**
     * The extra is read on first access; if it is absent, shopIdentifier is null and that null is
     * the parameter the view model receives.
     */
    private val shopIdentifierLazy = lazy { intent.getParcelableExtra<ShopIdentifier>(EXTRA_SHOP_ID) }
    private val shopIdentifier by shopIdentifierLazy

    /**
     * orEmpty turns a missing name into an empty string, so showUpdateMessage formats its toast
     * with an empty name rather than null.
     */
    private val shopNameLazy = lazy { intent.getStringExtra(EXTRA_SHOP_NAME).orEmpty() }
    private val shopName by shopNameLazy

    /**
     * Koin builds the view model the first time viewModel is read, passing shopIdentifier as its
     * parameter; that first read is when binding.vm is set in onCreate.
     */
    private val viewModelLazy = viewModel<ShopTagEditViewModel> { parametersOf(shopIdentifier) }

    /**
     * Suggestion rows report clicks with an untyped item; only ShopTagSuggestionItem toggles a
     * tag, and any other item kind is ignored.
     */
    private val suggestionAdapter: ShopTagSuggestionAdapter = ShopTagSuggestionAdapter(object :
            GoodsClickListener {
        override fun onClick(view: View, item: Any) {
            if (item is ShopTagSuggestion.Item.ShopTagSuggestionItem) {
                toggleShopTag(item)
            }
        }
    })

    private val viewModel: ShopTagEditViewModel by viewModelLazy

    override fun getNavigationName(): NavigationName2 = PageName.TAGGED_SHOP_EDIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets layout expressions that read vm's LiveData update by
        // themselves.
        binding = DataBindingUtil.setContentView<ShopTagEditActivityBinding>(this, R.layout.shop_tag_edit_activity).apply {
            lifecycleOwner = this@ShopTagEditActivity
            vm = viewModel
        }
        // Views and the adapter are set up before observing, so the first LiveData values have a
        // field and a list to land in.
        setupViews()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The done item uses id 0, which onOptionsItemSelected maps to saving; it is shown through
        // a custom action view.
        menu?.add(0, 0, 0, R.string.done)?.apply {
            setActionView(R.layout.toolbar_pink_button_layout)?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // An action view receives the taps itself, so its listener forwards them to
        // onOptionsItemSelected with this item, reaching the id 0 save branch.
        menu?.findItem(0)?.apply {
            actionView?.setOnClickListener { onOptionsItemSelected(this) }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> saveShopTags()
            android.R.id.home -> viewModel.clickFinishIcon()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * super is not called, so back alone never closes the screen; closing happens only through the
     * view model's finish or confirm-dialog events.
     */
    override fun onBackPressed() {
        viewModel.clickFinishIcon()
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_close_n)
        }

        binding.etShopTags.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Both before and after each edit, the horizontal strip scrolls to its right
                    // end so the input beside the last chip stays in view as text grows.
                    binding.svShopTags.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    binding.svShopTags.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change sends the whole current text, not just the delta, so the view
                    // model always sees the full input.
                    viewModel.inputShopTag(s.toString())
                }

            })
            // The IME done action commits the typed text as a tag, and the field is cleared only
            // when the view model invokes the callback; other actions return false and keep
            // default handling.
            setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        viewModel.addShopTag(v.text.toString(), { setEditText("") })
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            setEditText("")
            showKeyboard()
        }

        binding.rvSuggestionShopTags.apply {
            layoutManager = LinearLayoutManager(this@ShopTagEditActivity)
            adapter = suggestionAdapter
            // Toggling a suggestion changes its row in place; with no item animator the row
            // redraws without a change animation.
            itemAnimator = null
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            currentShopTags.observe(this@ShopTagEditActivity, Observer { renderShopTags(it) })
            suggestionShopTags.observe(this@ShopTagEditActivity, Observer { suggestionAdapter.submitList(it) })
            isHintVisible.observe(this@ShopTagEditActivity, Observer { updateHint(it) })
            shopTagException.observe(this@ShopTagEditActivity, Observer { showTagException(it) })
            toastMessage.observe(this@ShopTagEditActivity, Observer { ToastUtils.showText(it, Toast.LENGTH_SHORT) })
            informationDialog.observe(this@ShopTagEditActivity, Observer {
                this@ShopTagEditActivity.hideKeyboard()
                MessageDialogBuilder(this@ShopTagEditActivity).apply {
                    setTitleRes(R.string.tagged_shop_edit_info_title)
                    setMessage(resources.getStringArray(R.array.tagged_shop_edit_info_content).joinToString("\n"))
                }.show()
            })
            finishConfirmDialog.observe(this@ShopTagEditActivity, Observer {
                this@ShopTagEditActivity.hideKeyboard()
                val dialog = AlertDialogBuilder(this@ShopTagEditActivity).apply { setMessage(R.string.tagged_shop_edit_exit_alert_message) }
                dialog.addNormalButton(R.string.cancel, null)
                dialog.addEmphasisButton(R.string.exit) {
                    finish()
                }
                dialog.show()
            })
            finishShopTagEdit.observe(this@ShopTagEditActivity, Observer {
                this@ShopTagEditActivity.hideKeyboard()
                finish()
            })
        }

    }

    /**
     * A tap removes the tag when its row is marked selected and adds it otherwise.
     */
    private fun toggleShopTag(item: ShopTagSuggestion.Item.ShopTagSuggestionItem) {
        if (item.isSelect) {
            viewModel.removeShopTag(item.tag)
        } else {
            viewModel.addShopTag(item.tag)
        }
    }

    /**
     * Unfinished text in the field is sent along with the save. The callback hides the keyboard,
     * finishes and then shows a toast for the returned update type, while the field is cleared at
     * once whatever the outcome.
     */
    private fun saveShopTags() {
        viewModel.updateShopTags(binding.etShopTags.text.toString(), {
            hideKeyboard()
            finish()
            showUpdateMessage(it)
        })
        setEditText("")
    }

    /**
     * For non-empty text the caret is placed at the end so further typing appends; empty text
     * needs no selection.
     */
    private fun setEditText(text: String) {
        binding.etShopTags.let {
            it.setText(text)
            if (text.isNotEmpty()) {
                it.setSelection(text.length)
            }
        }
    }

    /**
     * The chip row is rebuilt from scratch on each emission. Tapping a chip asks the view model to
     * remove that tag, and the new list it emits redraws the row here.
     */
    private fun renderShopTags(tags: List<String>) {
        val shopTagLayout = binding.llShopTags
        shopTagLayout.let {
            it.removeAllViews()
            tags.forEach { tag ->
                val view: TaggedShopEditTagView = layoutInflater.inflate(R.layout.tagged_shop_edit_tag_view, it, false) as TaggedShopEditTagView
                with(view) {
                    setTagName(tag)
                    setHighlightMode(TaggedShopEditTagView.HighlightMode.BACKGROUND)
                    setOnClickListener { viewModel.removeShopTag(tag) }
                }
                it.addView(view)
            }
        }
    }

    private fun updateHint(show: Boolean) {
        val hint = if (show) getString(R.string.tagged_shop_edit_edittext_hint) else ""
        binding.etShopTags.hint = hint
    }

    /**
     * A count error clears the input. Disallowed-character and length errors put the view model's
     * corrected text back so the user can keep editing. A duplicate leaves the input unchanged,
     * and only a toast is shown.
     */
    private fun showTagException(exception: ShopTagEditViewModel.ShopTagException) {
        when (exception) {
            is ShopTagEditViewModel.ShopTagException.InvalidTagCount -> {
                setEditText("")
                ToastUtils.showText(getString(R.string.tagged_shop_edit_max_tag_count, COUNT_MAX_TAG_COUNT))
            }

            is ShopTagEditViewModel.ShopTagException.NotAllowedChar -> {
                setEditText(exception.correctTag)
                ToastUtils.showText(getString(R.string.tagged_shop_edit_not_allowed_char))
            }

            is ShopTagEditViewModel.ShopTagException.InvalidTagLength -> {
                setEditText(exception.correctTag)
                ToastUtils.showText(getString(R.string.tagged_shop_edit_max_tag_length, COUNT_MAX_TAG_LENGTH))
            }

            is ShopTagEditViewModel.ShopTagException.Duplicate -> {
                ToastUtils.showText(getString(R.string.tagged_shop_edit_duplicated_tag))
            }
            is ShopTagEditViewModel.ShopTagException.ContainSpace -> {
                // For input containing a space, the corrected tag is shown and then committed
                // right away, as if done had been pressed, with the field cleared by the callback.
                val tag = exception.correctTag
                setEditText(tag)
                viewModel.addShopTag(tag, { setEditText("") })
            }

        }
    }

    /**
     * NONE maps to no string resource, so no toast appears; the other types format their message
     * with shopName.
     */
    private fun showUpdateMessage(type: ShopTagEditViewModel.UpdateType) {
        val message = when (type) {
            ShopTagEditViewModel.UpdateType.ADD -> R.string.shop_tag_list_added
            ShopTagEditViewModel.UpdateType.REMOVE -> R.string.shop_tag_list_removed
            ShopTagEditViewModel.UpdateType.UPDATE -> R.string.shop_tag_list_updated
            ShopTagEditViewModel.UpdateType.NONE -> null
        }
        message?.let {
            ToastUtils.showText(getString(it, shopName))
        }
    }

    // Delete on an empty input is tracked so that its key-up removes the last tag
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL && binding.etShopTags.text.toString().length < 1) {
            event?.startTracking()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Only a tracked Delete reaches removeShopTagLast. With text "a" in the field, Delete's
     * key-down has length 1 and is not tracked, so its key-up goes to super and no chip is
     * removed.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL && event?.isTracking == true) {
            viewModel.removeShopTagLast()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    companion object {
        const val EXTRA_SHOP_ID = "shop_id"
        const val EXTRA_SHOP_NAME = "shop_name"
        /**
         * These limits are only used here to fill the count and length error messages.
         */
        const val COUNT_MAX_TAG_COUNT = 5
        const val COUNT_MAX_TAG_LENGTH = 10
    }

}
