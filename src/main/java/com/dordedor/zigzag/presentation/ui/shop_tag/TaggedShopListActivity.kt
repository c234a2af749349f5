/*
 * Shows the shops that carry one tag, where the tag comes from the launching intent and is passed
 * to a Koin-built view model. onCreate binds the layout to that view model and titles the toolbar
 * with the tag. It then sets up the list and the scroll-to-top button, and starts observing fetch
 * results. A success fills the adapter. A failure clears the list and either closes the screen or
 * shows an error view with a retry action. Every finish call adds a fade/slide-down transition.
 */
package com.dordedor.zigzag.presentation.ui.shop_tag

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as GoodsClickListener
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.common.transition.ActivityTransitions
import com.dordedor.zigzag.databinding.TaggedShopListActivityBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.widget.ErrorTextView
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * 태그가 붙은 상점 목록 화면입니다.
 * 상점을 누르면 StoreHomeActivity 로 이동합니다.
 */
class TaggedShopListActivity : BaseActivity() {
    /**
     * If the extra is missing, the tag becomes an empty string, which still goes to the view model
     * and the title.
     */
    private val tagLazy = lazy { intent.getStringExtra(EXTRA_TAG) ?: "" }
    private val tag: String by tagLazy
    /**
     * Lazy so the view model is built only when first used in onCreate, once the intent is
     * readable, with the tag as its parameter.
     */
    private val viewModelLazy = lazy { get<TaggedShopListViewModel> { parametersOf(tag) } }
    private val viewModel: TaggedShopListViewModel by viewModelLazy
    private val adapterLazy = lazy {
        ShopTagAdapter(object : GoodsClickListener() {
            override fun onClick(view: View, item: Any) {
                // The cast throws if the adapter passes anything other than a ShopTagItem. Only
                // ShopItem opens a store home, and other subtypes do nothing.
                when (val shopTagItem = item as ShopTagItem) {
                    is ShopTagItem.ShopItem -> {
                        StoreHomeActivity.start(this@TaggedShopListActivity, shopTagItem)
                    }
                }
            }
        })
    }
    private val adapter: ShopTagAdapter by adapterLazy
    override fun getNavigationName(): NavigationName2 = PageName.TAGGED_SHOPS

    private lateinit var binding: TaggedShopListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets binding expressions that read LiveData from vm refresh as
        // the data changes.
        binding = DataBindingUtil.setContentView<TaggedShopListActivityBinding>(this, R.layout.tagged_shop_list_activity).apply {
            lifecycleOwner = this@TaggedShopListActivity
            vm = viewModel
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // The tag is formatted into the shop_tags_tag string resource.
            title = getString(R.string.shop_tags_tag, tag)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
        }

        initViews()
        observeFetchLiveData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs for the up button, for NoDataException and for any other finish call, so the transition
     * applies in each case.
     */
    override fun finish() {
        super.finish()
        ActivityTransitions.transitionEnterFadeInExitSlideDown(this)
    }

    private fun initViews() {
        binding.rvTaggedShop.apply {
            adapter = this@TaggedShopListActivity.adapter
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The button shows once the list has scrolled more than its own height. With a
                    // height of 1000px, an offset of 1200 shows it and an offset of 800 hides it.
                    val offset = recyclerView.computeVerticalScrollOffset()
                    val threshold = recyclerView.height
                    binding.btScrollTop.isVisible = offset > threshold
                }
            })
            // With no animator, list submissions redraw without item animations.
            itemAnimator = null
        }
        binding.btScrollTop.setOnClickListener {
            scrollToTop()
        }
    }

    private fun observeFetchLiveData() {
        viewModel.fetchLiveData.observe(this) {
            when (it) {
                is AsyncState.Success -> {
                    adapter.submitList(it.item)
                }
                is AsyncState.Failure -> {
                    // Clearing the adapter first keeps shops from an earlier success from staying
                    // on screen under the error.
                    adapter.submitList(null)
                    // A NoDataException closes the screen instead of showing an error.
                    if (it.throwable is NoDataException) {
                        finish()
                    } else {
                        // A safe cast: if the view is not an ErrorTextView, no error type or retry
                        // is set.
                        val errorTextView = binding.tvNetworkError as? ErrorTextView
                        // Retryable failures appear as network errors and others as server errors.
                        // Both retry by calling fetchTaggedShopList again.
                        if (it.isRetryable) {
                            errorTextView?.setErrorType(ErrorTextView.ErrorType.NETWORK) {
                                viewModel.fetchTaggedShopList()
                            }
                        } else {
                            errorTextView?.setErrorType(ErrorTextView.ErrorType.SERVER) {
                                viewModel.fetchTaggedShopList()
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun scrollToTop() {
        // Jumps to the top without smooth scrolling. The scroll listener then hides the button
        // once the offset drops to the list height or below.
        binding.rvTaggedShop.scrollToPosition(0)
    }

    companion object {
        /**
         * The intent key under which launchers must put the tag string.
         */
        const val EXTRA_TAG = "tag"
    }
}
