/*
 * Shows a shop's archived stories in a three-column grid fed by StoryArchiveViewModel, and lets
 * the user open a story in the archive viewer or start a new story from a picked photo. onCreate
 * wires data binding, the toolbar and list, the view-model observers and the photo-picker result
 * listener. The adapter's click handler and the scroll listener both call back into the view
 * model. List state drives either the adapter or the empty/error view. An empty archive offers the
 * photo picker, whose result opens StoryEditorActivity, and the activity finishes once the view
 * model reports an upload.
 */
package com.dordedor.zigzag.presentation.ui.story

import app.analytics.LogParam
import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.StoryArchiveActivityBinding
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorActivity
import com.dordedor.zigzag.presentation.ui.story.utils.StoryNavigationUtils
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logExtraDataOf
import app.ui.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.AsyncState

class StoryArchiveActivity : ZigZagBaseActivity() {
    private lateinit var binding: StoryArchiveActivityBinding

    private val viewModel: StoryArchiveViewModel by viewModel()

    /**
     * Built when the activity is constructed. Clicks act only on Normal items, and stop silently
     * if the view model returns no stories for the item or the shop info has not loaded yet.
     */
    private val storyAdapter =
        ComponentAdapter<StoryListItem, BindingItemViewHolder<StoryListItem>>(
            object : DefaultItemBinding() {
                override fun onClick(
                    view: View,
                    item: Any
                ) {
                    if (item is StoryListItem.Normal) {
                        val items = viewModel.getStoriesOfShop(item) ?: return
                        val shopInfo = viewModel.shopInfo.value ?: return

                        // Runs in the activity's lifecycle scope, so it is cancelled with the
                        // activity. The loader stays visible until openStoryArchiveViewer returns,
                        // and the current shop is passed both as the active shop and as the only
                        // entry in the shop list.
                        lifecycleScope.launch {
                            val shopIdentifier = StoryShopIdentifier(shopInfo.shopId, true)
                            binding.loaderView.isVisible = true
                            StoryNavigationUtils.openStoryArchiveViewer(
                                this@StoryArchiveActivity,
                                shopIdentifier,
                                listOf(shopIdentifier),
                                StoryArchiveViewerInfo(items, item.storyInfo.id),
                                navigation = navigation
                            )
                            binding.loaderView.isVisible = false
                        }
                    }
                }
            }
        )

    /**
     * Attaches the view model's storySellerId to logged events as the shop id.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = logExtraDataOf(LogParam.SHOP_ID to viewModel.storySellerId)

    override fun getNavigationName(): NavigationName2 = PageName.ARCHIVED_STORIES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupBinding must run first, because the later steps read the lateinit binding and would
        // throw if it were unset.
        setupBinding()
        setupRecyclerView()
        observeViewModel()
        // The listener is registered with this activity as owner, so results are delivered only
        // while it is at least started.
        registerPhotoResultListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    private fun setupBinding() {
        binding = DataBindingUtil.setContentView<StoryArchiveActivityBinding>(this, R.layout.story_archive_activity)
            .apply {
                // A lifecycle owner is required for LiveData used in the layout to update;
                // archiveState gives the layout access to the view model.
                lifecycleOwner = this@StoryArchiveActivity
                archiveState = viewModel
            }
    }

    private fun registerPhotoResultListener() {
        supportFragmentManager.setFragmentResultListener(PhotoPickerBottomSheetDialog.TAG, this) { requestKey, bundle ->
            onPhotoPickerResult(requestKey, bundle)
        }
    }

    private fun onPhotoPickerResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // On API 34 and above, the typed getter runs inside runCatching, so any exception becomes
        // null and the result is ignored. Older versions use the untyped getter.
        val resultParcelables =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { bundle.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<PhotoPickerResult>("RESULT_LIST")
            }

        // Only the first picked item is used; a missing or empty list ends here.
        val result = resultParcelables?.firstOrNull() ?: return
        // GIFs cannot be used as a story background, so the user gets a toast instead of the
        // editor.
        if (result.mimeType == "image/gif") {
            SingleToast.showToastResId(R.string.story_background_gif_unavailable_toast)
            return
        }

        val imageUrl = result.uri.toString()
        StoryEditorActivity.startEditor(
            this,
            intent = StoryEditorActivity.createIntent(this, imageUri = imageUrl)
        )
    }

    private fun observeViewModel() {
        // Success replaces the grid contents. NoDataException shows the empty-storage state, whose
        // action opens the picker. Any other failure shows an error with a retry that refreshes
        // the list. Any other state is ignored here.
        viewModel.storyListState.observe(this) { state ->
            if (state is AsyncState.Success) {
                storyAdapter.submitList(state.value)
            } else if (state is AsyncState.Failure) {
                when (state.throwable) {
                    is NoDataException -> binding.emptyView.setStatus(ErrorType.EMPTY_STORY_STORAGE) {
                        val dialog = PhotoPickerBottomSheetDialog.newInstance(1)
                        // Shown under the same TAG that registerPhotoResultListener uses as its
                        // request key, so the picked photo returns to onPhotoPickerResult.
                        dialog.show(supportFragmentManager, PhotoPickerBottomSheetDialog.TAG)
                    }
                    else -> binding.emptyView.setErrorState(state.throwable) {
                        viewModel.refreshStoryList()
                    }
                }
            }
        }

        viewModel.setOnStoryUploadedCallback {
            finish()
        }
    }

    private fun setupRecyclerView() {
        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }

        binding.recyclerView.apply {
            // With no item animator, list updates are not animated.
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 3).apply {
                // Each item sets its own width in the three-span grid: a spanSize of 3 fills a
                // row, while 1 takes a third of it.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return storyAdapter.itemAt(position).spanSize
                    }
                }
            }
            addItemDecoration(
                GridSpacingItemDecoration(
                    spacing = context.resolveDimensionPixelSize(R.dimen.story_storage_item_spacing)
                )
            )
            adapter = storyAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    (this@apply.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
                        viewModel.loadMoreIfNeeded(lastVisibleItemIndex)
                    }
                }
            })
        }
    }

    companion object Launcher {
        fun createIntent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent = Intent(context, StoryArchiveActivity::class.java).apply {
            // Carries the chosen screen transition under the EXTRA_ACTIVITY_TRANSITION key.
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        }

        /**
         * The default intent is built from transitionType, so when a custom intent is passed,
         * transitionType is not used.
         */
        fun startStoryArchive(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
            intent: Intent = createIntent(context, transitionType)
        ) = context.startActivity(intent)
    }
}
