/*
 * Shows the recorded image loads of one screen. The screen name comes from an intent extra. The
 * tracker's flow for that screen is combined with two chip states and a sort order, each held in a
 * state flow. Every combined emission picks a comparator, sorts the history, and binds both the
 * summary texts and the sorted list. The chip and sort-dialog handlers only write those flows and
 * set the dirty flag, which the adapter's commit callback consumes to scroll back to the top once.
 * The menu actions share the displayed list as JSON, remove the screen's records from the tracker,
 * or open the list screen.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ImageStatisticsDetailBinding
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.image_statistics.model.ImageStatisticsShareInfo
import com.dordedor.zigzag.presentation.ui.image_statistics.model.ImageStatisticsSortOrder
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.scrollToTop
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.google.gson.GsonBuilder

import app.obdeno.model.ImageLoadInfo
import app.obdeno.model.ScreenImageUsage
import image.usage.ImageUsageTracker
import app.sort.SortUiModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ImageStatisticsDetailActivity : BaseActivity() {
    companion object {
        private const val screenNameExtra = "EXTRA_SCREEN_NAME"

        private const val menuShare = 0
        private const val menuDeleteAll = 1
        private const val menuList = 2

        private const val delayMillis = 100L

        /**
         * This is the only place that builds the entry intent, and onCreate finishes at once when
         * this extra is missing.
         */
        fun start(context: Context, screenName: String) {
            context.startActivity(
                Intent(context, ImageStatisticsDetailActivity::class.java).apply {
                    putExtra(screenNameExtra, screenName)
                },
            )
        }
    }

    private lateinit var binding: ImageStatisticsDetailBinding

    private val adapter = StatisticsAdapter()

    /**
     * Filled from the intent in onCreate, and used as the tracker key for observing, deleting and
     * sharing.
     */
    private var screenName: String? = null

    /**
     * The chip states and the sort choice live in state flows so that combine sees every change
     * and re-runs the sort with the current values.
     */
    private val firstFilterChecked = MutableStateFlow(false)
    private val secondFilterChecked = MutableStateFlow(false)
    private val sortOrder = MutableStateFlow<ImageStatisticsSortOrder>(ImageStatisticsSortOrder.LATEST)

    /**
     * Each user-driven change sets this flag and updateEmptyView clears it, so only the first list
     * commit after such a change scrolls to the top. Updates coming from the tracker alone keep
     * the scroll position.
     */
    private var dirty = false

    private fun scrollToTop() {
        binding.appBarLayout.setExpanded(true)
        binding.recyclerView.scrollToTop()
    }

    private fun applySortOrder(order: ImageStatisticsSortOrder) {
        sortOrder.value = order
        dirty = true
    }

    private fun applyFirstFilter(selected: Boolean) {
        firstFilterChecked.value = selected
        dirty = true
    }

    private fun applySecondFilter(selected: Boolean) {
        secondFilterChecked.value = selected
        dirty = true
    }

    private fun deleteAll() {
        screenName?.let { ImageUsageTracker.removeScreen(it) }
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // Collection runs only while the activity is started: it is cancelled on stop and
            // restarted on start, and the state flows replay their current values so the list is
            // rebuilt.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectStates()
            }
        }
    }

    // Re-sorts the screen's images whenever a filter or the sort order changes.
    private suspend fun collectStates() {
        // Nothing is collected without a screen name, although onCreate already finishes in that
        // case.
        val screen = screenName ?: return
        // combine emits only once every source has a value, and the state flows have one at once,
        // so the first result waits on the tracker flow.
        combine(
            ImageUsageTracker.observeScreen(screen),
            firstFilterChecked,
            secondFilterChecked,
            sortOrder,
        ) { usage, imageFirst, urlFirst, order ->
            val comparator: Comparator<ImageLoadInfo> = when {
                // The first chip outranks the second, and either chip overrides the chosen order,
                // which then only labels the button. Example with only the second chip on: A
                // (length 500, decoded 100), B (length 200, decoded 300) and C (no length, decoded
                // 900) sort as B, A, C.
                imageFirst -> ThenByOriginalImageSize(CompareByOriginalImagePresence())
                urlFirst -> ThenByLength(ThenByDecodedSize(CompareByLengthPresence()))
                order == ImageStatisticsSortOrder.LATEST -> CompareByTimestamp()
                else -> CompareByDecodedSize()
            }
            // sortedWith returns a new list with a stable sort, so ties keep the tracker's order.
            // The usage and the order travel with the list so that the summary and the button
            // match it.
            Triple(usage, usage.historyList.sortedWith(comparator), order)
        }.collect { (usage, list, order) ->
            bindResult(usage, list, order)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupViews() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The scroll-to-top button shows only while the list can still scroll upward,
                    // meaning it is not at the top.
                    binding.imageButton.isVisible = recyclerView.canScrollVertically(-1)
                }
            })
            adapter = this@ImageStatisticsDetailActivity.adapter
        }
        // The empty view is fixed to the no-filter-result status, and updateEmptyView only toggles
        // its visibility.
        binding.emptyView.setStatus(ErrorType.FILTER_NO_RESULT)
        binding.firstChip.setOnCheckedChangeListener { _, isChecked -> applyFirstFilter(isChecked) }
        binding.secondChip.setOnCheckedChangeListener { _, isChecked -> applySecondFilter(isChecked) }
        binding.button.setOnClickListener { showSortDialog() }
        binding.imageButton.setOnClickListener { scrollToTop() }
    }

    private fun bindSummary(usage: ScreenImageUsage, order: ImageStatisticsSortOrder) {
        binding.labelView.text = getString(
            R.string.image_statistics_detail_screen_name,
            usage.screenName,
        )

        binding.countView.text = usage.totalImageBytesText
        binding.subtitleView.text = usage.averageImageBytesText
        binding.valueView.text = usage.maxImageBytesText

        binding.dateView.text = usage.totalContentLengthText
        binding.titleView.text = usage.averageContentLengthText
        binding.detailView.text = usage.maxContentLengthText

        // The sort button shows the order from the same emission, even while a chip overrides it.
        binding.button.text = getString(order.titleResId)
    }

    private fun bindResult(usage: ScreenImageUsage, list: List<ImageLoadInfo>, order: ImageStatisticsSortOrder) {
        bindSummary(usage, order)
        // The callback runs after the adapter commits the new list, so the empty-view check and
        // the dirty scroll act on the list that is actually displayed.
        adapter.submitList(list) {
            updateEmptyView(list)
        }
    }

    private fun updateEmptyView(list: List<ImageLoadInfo>) {
        binding.emptyView.isVisible = list.isEmpty()
        if (dirty) {
            dirty = false
            scrollToTop()
        }
    }

    private fun shareStatistics() {
        // Shares the adapter's current list, which is the sorted list on screen, together with the
        // two chip states and the sort order.
        val shareInfo = ImageStatisticsShareInfo(
            screenName = screenName.orEmpty(),
            isRemoteOnly = firstFilterChecked.value,
            isViolationOnly = secondFilterChecked.value,
            sortOrder = sortOrder.value,
            historyList = adapter.currentList,
        )
        // Pretty printing keeps the shared JSON readable when it is sent as plain text.
        val shareText = with(GsonBuilder()) {
            setPrettyPrinting()
            create()
        }.toJson(shareInfo)
        ShareCompat.IntentBuilder(this)
            .setType("application/json")
            .setChooserTitle(getString(R.string.image_statistics_detail_title))
            .setText(shareText)
            .startChooser()
    }

    private fun showSortDialog() {
        // Each dialog entry uses the enum constant name as its id and is marked selected when it
        // is the current order, so valueOf below can map the choice back.
        val currentSortOrder = ImageStatisticsSortOrder.entries.map { item ->
            SortUiModel(id = item.name, getString(item.titleResId), item == sortOrder.value)
        }
        UxSelectableItemDialog.show(this, currentSortOrder) { item ->
            // Keys that match no sort order are ignored.
            val order = item.id?.let { key ->
                try {
                    ImageStatisticsSortOrder.valueOf(key)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            if (order != null) applySortOrder(order)
        }
    }

    private fun openStatisticsList() {
        // Passes the clear-top and single-top flags to the list screen's start method.
        ImageStatisticsListActivity.start(this, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImageStatisticsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra there is no tracker key, so the activity finishes right after setting
        // its content.
        screenName = intent.getStringExtra(screenNameExtra)
        if (screenName == null) {
            finish()
            return
        }

        binding.root.applyEdgeToEdgeInsets()

        setupToolbar()
        setupViews()
        // observeFlows comes last because bindResult writes to the views and the adapter set up
        // above.
        observeFlows()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item ids match the constants handled in onOptionsItemSelected, and the order
        // arguments 0, 1 and 2 fix their positions in the bar.
        menu.add(Menu.NONE, menuShare, Menu.NONE, "공유").apply {
            icon = CountBadgeDrawable(this@ImageStatisticsDetailActivity, R.drawable.icon_share_regular)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        menu.add(Menu.NONE, menuDeleteAll, 1, "전체삭제").apply {
            icon = CountBadgeDrawable(this@ImageStatisticsDetailActivity, R.drawable.icon_delete_regular)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        menu.add(Menu.NONE, menuList, 2, "목록").apply {
            icon = CountBadgeDrawable(this@ImageStatisticsDetailActivity, R.drawable.icon_list_regular)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        menuShare -> {
            shareStatistics()
            true
        }
        menuDeleteAll -> {
            deleteAll()
            true
        }
        menuList -> {
            openStatisticsList()
            true
        }
        // The toolbar's up arrow simply closes this activity.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
