/*
 * Shows the image usage entries published by ImageUsageTracker as a scrolling list, with one row
 * per ScreenImageUsage, and opens a detail screen when a row is tapped. onCreate inflates the
 * binding, then sets up the toolbar, the RecyclerView and a lifecycle-bound collector. Each
 * debounced emission from the tracker's flow goes through updateList into the adapter, and the
 * empty view is toggled once the diff is applied. A scroll listener shows the scroll-to-top button
 * after more than one view height of scrolling. The toolbar's delete action only clears the
 * tracker, so the list changes through that same flow.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obdeno.model.ScreenImageUsage
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ImageStatisticsListActivityBinding
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.util.MotionEventUtils
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import image.usage.ImageUsageTracker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ImageStatisticsListActivity : ZigZagBaseActivity() {

    private lateinit var binding: ImageStatisticsListActivityBinding
    /**
     * Built at construction with a bound reference, so every row tap goes to openDetail on this
     * activity instance.
     */
    private val adapter = ImageStatisticsListAdapter(::openDetail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageStatisticsListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.applyEdgeToEdgeInsets()
        // Runs after setContentView, because initToolbar looks up R.id.toolbar in the inflated
        // layout.
        initToolbar()
        initViews()
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and subscribes again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ImageUsageTracker.usagesFlow
                    .debounce(DELAY_MILLIS)
                    .collectLatest {
                        updateList(it)
                    }
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initViews() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, rows change in place without animation on each list update.
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            addOnScrollListener(ScrollTopListener(binding))
            adapter = this@ImageStatisticsListActivity.adapter
        }

        // Only the status content is set here; updateEmptyView decides whether the view is shown.
        binding.emptyView.setStatus(ErrorType.FILTER_NO_RESULT)
        binding.closeButton.setOnClickListener(::onScrollTopClick)
    }

    private fun updateList(list: List<ScreenImageUsage>) {
        // The callback runs after the adapter commits the new list, so the empty view changes in
        // step with what the RecyclerView shows.
        adapter.submitList(list) {
            updateEmptyView(list)
        }
    }

    private fun openDetail(usage: ScreenImageUsage) {
        ImageStatisticsDetailActivity.start(this, usage.screenName)
    }

    private fun updateEmptyView(list: List<ScreenImageUsage>) {
        binding.emptyView.visibility = if (list.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onScrollTopClick(view: View) {
        scrollToTop()
    }

    private fun scrollToTop() {
        // Expands a collapsed app bar as well, so the toolbar comes back along with the first
        // rows.
        binding.appBar.setExpanded(true)

        with(binding.recyclerView) {
            MotionEventUtils.scrollToTop(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, DELETE_MENU_ID, 1, R.string.delete_all)
            .setIcon(CountBadgeDrawable(this, R.drawable.icon_delete_regular))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // ActionBar 의 '홈' 버튼 클릭
                finish()
                true
            }
            DELETE_MENU_ID -> {
                // Only the tracker is cleared here; the list and the empty view update through the
                // usagesFlow collector.
                ImageUsageTracker.clearUsages()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private class ScrollTopListener(
        private val binding: ImageStatisticsListActivityBinding
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The button shows once the scrolled distance exceeds one view height: with a list
            // 1000 px tall, an offset of 1200 shows it and an offset of 800 hides it.
            binding.closeButton.visibility = if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        private const val DELETE_MENU_ID = 1

        private const val DELAY_MILLIS = 100L

        /**
         * A null flags leaves the intent with no extra flags; callers outside an activity can pass
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(context: Context, flags: Int? = null) {
            val intent = Intent(context, ImageStatisticsListActivity::class.java).apply {
                flags?.let { addFlags(it) }
            }

            context.startActivity(intent)
        }
    }
}
