/*
 * Shows the user's review replies in a paged list, along with a row for the reply-notification
 * setting that the view model reads and updates. onCreateView builds the binding and hands it the
 * view model and the scroll flag. onViewCreated then sets up the RecyclerView, observes the view
 * model's error, item and notification streams, and calls reset to load from scratch. Scrolling
 * reports the last visible position to loadMore and updates isScrolledDown. Every item click goes
 * through one binder, which either opens the review detail screen or flips the notification
 * setting.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.reply

import app.analytics.ButtonAction
import app.analytics.ContentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.MyReviewReplyListFragmentBinding
import com.dordedor.zigzag.domain.model.ReplyType
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.my_review.AppBarOffsetFragment
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel
import com.dordedor.zigzag.presentation.util.setStatus as setErrorTypeState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.showToast
import com.dordedor.zigzag.ui.overlay.loader_view.BaseLoaderView
import com.pelribex.design.z_components.emptyview.ZEmptyView
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.AsyncState

class MyReviewReplyListFragment : AppBarOffsetFragment() {

    override fun getNavigationName(): NavigationName2 = PageName.MY_REVIEW_REPLY
    private val viewModel by viewModel<MyReviewReplyListViewModel>()
    private val activityViewModel by activityViewModel<MyReviewViewModel>()
    /**
     * Single click handler passed to the adapter; clicks on any item type other than the two
     * matched here do nothing, since the when has no else branch.
     */
    private val itemClickBinder by lazy {
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is MyReviewListItemUIModel.MyReviewReplyUIModel -> {
                        navigateToReviewDetail(item)
                    }
                    is MyReviewListItemUIModel.NotificationSettingUIModel.ReplyNotificationAgreed -> {
                        toggleReviewAlarm(item)
                    }
                }
            }
        }
    }
    /**
     * Lazy, so it is first built inside setupRecyclerView, with itemClickBinder already available
     * to it.
     */
    private val adapter by lazy { createAdapter() }
    /**
     * Bound to the layout's loading variable; it stays null until the first scroll event sets it.
     */
    private val isScrolledDown = MutableLiveData<Boolean>()
    /**
     * Assigned in onCreateView, so every method that touches binding must run after that or it
     * throws.
     */
    private lateinit var binding: MyReviewReplyListFragmentBinding

    companion object {
        fun create() = MyReviewReplyListFragment()
    }

    private fun createAdapter(): ComponentAdapter<MyReviewListItemUIModel, BindingItemViewHolder<MyReviewListItemUIModel>> {
        return ComponentAdapter(itemClickBinder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            MyReviewReplyListFragmentBinding.inflate(inflater, container, false).also {
                // Tying the binding to the view lifecycle stops its LiveData expressions from
                // updating once the view is destroyed.
                it.lifecycleOwner = viewLifecycleOwner
                it.replyModel = viewModel
                it.loading = isScrolledDown
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observers start, so the first list the view model emits
        // has a place to go.
        setupRecyclerView()
        initObservers()
        refreshReplies()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a setting changed elsewhere shows when the user returns
        // here.
        viewModel.refreshNotificationSettingAgreed()

        onScreenResumed()
    }

    private fun initObservers() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            showErrorState(error)
        }

        viewModel.items.observe(viewLifecycleOwner) { result ->
            updateReplyList(result)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while resumed; collectLatest cancels a still-running
            // handler when a newer result arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.notificationAgreedEvents.collectLatest { result ->
                    showNotificationResult(result)
                }
            }
        }
    }

    private fun showErrorState(error: Throwable?) {
        when {
            // A null error means there is nothing to show.
            error == null -> {}
            // An empty result shows a no-result state with no retry, while network and server
            // errors below get a retry action.
            error is NoDataException ->
                getEmptyView().setErrorTypeState(ErrorType.MY_REVIEW_REPLY_NO_RESULT)
            else -> {
                val errorType = if (error.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER
                binding.emptyView.setStatus(errorType, ::onErrorRetryClicked)
            }
        }
    }

    private fun onErrorRetryClicked(view: View) {
        // Retry first asks the activity-level view model to fetch its data if absent, then reloads
        // the replies.
        activityViewModel.fetchIfAbsent()
        refreshReplies()
    }

    private fun updateReplyList(result: AsyncState<List<MyReviewListItemUIModel>>) {
        when (result) {
            is AsyncState.Loading -> adapter.submitList(null)
            is AsyncState.Success -> adapter.submitList(result.value)
            is AsyncState.Failure -> Unit
        }
    }

    private fun setupRecyclerView(): RecyclerView =
        binding.recyclerView.also { recyclerView ->
            binding.backButton.setOnClickListener(::onScrollTopClicked)

            // No item animator, so replacing the list does not animate rows.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // Scrolled down by more than one screen height
                        val scrolledDown =
                            recyclerView.computeVerticalScrollOffset() > recyclerView.height
                        // The value is written only when it changes, so observers are not notified
                        // again on every scroll pixel.
                        if (isScrolledDown.value != scrolledDown) {
                            isScrolledDown.value = scrolledDown
                        }
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        layoutManager?.let {
                            // Called on every scroll event; the view model decides from this
                            // position whether to fetch more.
                            viewModel.loadMore(it.findLastVisibleItemPosition())
                        }
                    }
                }
            )
        }

    private fun onScrollTopClicked(view: View) {
        onTabReselected()
    }

    private fun navigateToReviewDetail(reply: MyReviewListItemUIModel.MyReviewReplyUIModel) {
        val activity = activity ?: return

        // A reply with a parent id is logged as "child", otherwise as "parent", using the
        // lowercased enum name.
        val replyType =
            if (reply.data.parentReplyId != null) ReplyType.CHILD else ReplyType.PARENT
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.buildEvent(LogObject.Review(reply.data.id)),
            data = createParamMap(LogParam.REPLY_TYPE to replyType.name.lowercase())
        )

        // Opens the detail of the review the reply belongs to, asking that screen to scroll to the
        // replies.
        ReviewDetailActivity.startActivity(
            activity,
            reply.data.review.id,
            scrollToReply = true
        )
    }

    private fun toggleReviewAlarm(item: MyReviewListItemUIModel.NotificationSettingUIModel.ReplyNotificationAgreed) {
        val isToggled = item.agreed
        // The new value is the inverse of the row's current state: agreed = true logs OFF and
        // sends false.
        val newToggledStatus = !isToggled

        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.buildEvent(LogObject.Button2(ButtonAction.REVIEW_ALARM)),
            data = createParamMap(
                LogParam.IS_TOGGLED to if (newToggledStatus) ContentType.ON else ContentType.OFF
            )
        )

        // The outcome comes back later through notificationAgreedEvents and is handled by
        // showNotificationResult.
        viewModel.setNotificationSettingAgreed(newToggledStatus)
    }

    private fun showNotificationResult(result: AsyncState<Boolean>) {
        when (result) {
            is AsyncState.Success -> if (result.value) {
                showToast(R.string.review_profile_edit_reply_notification_agreed)
            } else {
                showToast(R.string.review_profile_edit_reply_notification_disagreed)
            }
            is AsyncState.Failure
            -> {
                showToast(R.string.server_error)
            }
            else -> {}
        }
    }

    override fun onTabReselected() {
        // Jumps to the top without a smooth-scroll animation.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun isActive(): Boolean {
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        // Counts as active only when scrolled past the first item; a missing layout manager or an
        // empty list (position -1) both give false.
        return (layoutManager?.findFirstVisibleItemPosition() ?: 0) > 0
    }

    /**
     * The RecyclerView's view id serves as this fragment's index.
     */
    override fun getIndex(): Int = binding.recyclerView.id

    override fun getEmptyView(): ZEmptyView = binding.emptyView

    override fun getLoaderView(): BaseLoaderView = binding.loaderView

    fun getNullResult(): Nothing? = null

    /**
     * Used both for the first load and for retry; the view model's reset starts the reply list
     * over.
     */
    fun refreshReplies() {
        viewModel.reset()
    }
}
