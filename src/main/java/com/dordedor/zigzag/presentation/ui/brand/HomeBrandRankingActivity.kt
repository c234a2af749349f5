/*
 * Shows a screen with a horizontal row of category filters above a vertical list of brand ranking
 * cards, both fed by a view model that publishes loading, success or failure states. onCreate
 * binds the layout to the view model, builds both lists and then starts observing the ranking
 * data, whose handler fills both adapters or shows an error view. Category taps go back to the
 * view model, which publishes a new state that redraws both lists. Scrolling the card list asks
 * the view model for more items and toggles a toolbar shadow, while card taps open a product, open
 * a store home or toggle a bookmark.
 */
package com.dordedor.zigzag.presentation.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.BrandRankingItem
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.pelribex.logger.ks_log.NavigationName2
import com.dordedor.zigzag.BaseActivity
import actions.ActionMediator as ItemClickListener
import com.dordedor.zigzag.presentation.ui.common.category.CategoryAdapter
import com.dordedor.zigzag.presentation.ErrorType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator as GoodsBrowserParams
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.presentation.util.setErrorState as setError
import com.dordedor.zigzag.presentation.util.setStatus as setErrorType
import com.dordedor.zigzag.presentation.util.openProductDetail as startGoodsBrowserActivity
import decoration.SpacingItemDecoration
import app.analytics.PageName as NavigationNames
import databinding.HomeBrandRankingBinding
import app.state.AsyncState as Resource
import viewmodel.HomeBrandRankingViewModel
import ranking.RankingCardAdapter
import holder.RankingCardHolder
import com.dordedor.zigzag.domain.model.Filter

class HomeBrandRankingActivity : BaseActivity() {
    companion object {
        /**
         * The transition type is always stored, but the category id is added only when non-null,
         * so a null id reaches the view model as a missing extra.
         */
        fun newIntent(context: Context, initialCategoryId: String?, transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut): Intent {
            return Intent(context, HomeBrandRankingActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                initialCategoryId?.let { putExtra("EXTRA_INIT_CATEGORY_ID", it) }
            }
        }

        @JvmStatic
        fun start(context: Context?, initialCategoryId: String?, transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut) {
            // With a null context nothing is started.
            context?.startActivity(newIntent(context, initialCategoryId, transitionType))
        }
    }

    /**
     * All three are assigned during onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeBrandRankingBinding
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var rankingCardAdapter: RankingCardAdapter

    // Hands the initial category id to the view model once, then drops it from the intent
    private val viewModel: HomeBrandRankingViewModel by viewModel(parameters = {
        parametersOf(intent.getStringExtra("EXTRA_INIT_CATEGORY_ID"))
            .also { intent.removeExtra("EXTRA_INIT_CATEGORY_ID") }
    })

    override fun getNavigationName(): NavigationName2 = NavigationNames.HOME_BRAND_RANKING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets layout expressions bound to the view model update as
        // its observable data changes.
        binding = DataBindingUtil.setContentView<HomeBrandRankingBinding>(this, R.layout.home_brand_ranking_activity).apply {
            lifecycleOwner = this@HomeBrandRankingActivity
            vm = viewModel
        }

        setupRecyclerViews()
        observeBrandRankingData()
    }

    private fun observeBrandRankingData() {
        viewModel.brandRankingData.observe(this) { resource ->
            when (resource) {
                // Loading leaves whatever the lists already show in place.
                Resource.Loading -> Unit
                is Resource.Success -> {
                    val updatedCategory = resource.item.updatedCategory

                    // The adapter also receives the updated-category flag, so it can treat a new
                    // category differently from more items of the same one.
                    rankingCardAdapter.submitListWithInit(resource.item.rankingCardList, resource.item.updatedCategory)
                    // The scroll runs in the commit callback, so the position refers to the newly
                    // applied category list rather than the old one.
                    categoryAdapter.submitList(resource.item.categoryList) {
                        // Falls back to the first category when none is selected
                        val index = resource.item.categoryList.indexOfFirst { it.selected }.coerceAtLeast(0)
                        binding.rvCategory.scrollToPosition(index)
                    }

                    // The card list jumps to the top only when the category changed, so states
                    // that just add more cards keep the reader's position.
                    if (updatedCategory) {
                        binding.rvBrandRanking.scrollToPosition(0)
                    }

                    // The category row is hidden entirely when the state has no categories.
                    binding.rvCategory.isVisible = resource.item.categoryList.isNotEmpty()
                }
                is Resource.Failure -> {
                    // Both lists are cleared so that stale cards and categories don't stay on
                    // screen with the error view.
                    rankingCardAdapter.submitList(null)
                    categoryAdapter.submitList(null)

                    binding.errorView.apply {
                        val error = resource.throwable
                        // A NoDataException shows the empty-result state with no retry, while any
                        // other error gets a retry action that calls fetch(true).
                        if (error is NoDataException) {
                            setErrorType(ErrorType.GOODS_NO_RESULT)
                        } else {
                            setError(error) { viewModel.fetch(true) }
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerViews() {
        binding.rvCategory.apply {
            // Only Filter items react to taps, and any other item type is ignored.
            categoryAdapter = CategoryAdapter(object : ItemClickListener {
                override fun onClick(view: View, item: Any) {
                    when (item) {
                        is Filter -> selectCategory(item)
                    }
                }
            })

            adapter = categoryAdapter
            // Removing the item animator means resubmitted lists redraw without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(context))
        }

        val onItemClickListener = object : ItemClickListener {
            override fun onClick(view: View, item: Any) {
                // A bookmark tap passes the card's current bookmarked flag, leaving the view model
                // to decide the new state.
                when (item) {
                    is BrandRankingItem.Goods -> openGoodsBrowser(item)
                    is BrandRankingItem.Brand.Bookmark -> viewModel.toggleBookmark(navigation, item.shopId, item.isBookmarked)
                    is BrandRankingItem.Brand.Shop -> openStoreHome(item)
                }
            }
        }

        // Each ranking card holder is built with this activity and the parent RecyclerView it will
        // live in.
        val rankingCardHolderFactory = { parent: RecyclerView -> RankingCardHolder(this, parent) }
        rankingCardAdapter = RankingCardAdapter(
            itemClickListener = onItemClickListener,
            lifecycleOwner = lifecycle,
            navigation = navigation,
            searchRankingHolderFactory = rankingCardHolderFactory,
        )

        setSupportActionBar(binding.toolbar)

        // The up arrow set here is handled in onOptionsItemSelected, which finishes the activity.
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
        }

        binding.rvBrandRanking.apply {
            adapter = rankingCardAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // This local hides the RecyclerView property of the same name, and the type
                    // check ensures only a LinearLayoutManager can report the last visible
                    // position.
                    val layoutManager = layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // fetchMore is called on every scroll event with the last fully visible
                        // index, or RecyclerView.NO_POSITION (-1) when no item is fully visible,
                        // so the view model alone decides whether to load more.
                        viewModel.fetchMore(
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        )
                    }

                    // The offset is 0 only when the list sits at its very top.
                    val positionY = recyclerView.computeVerticalScrollOffset()
                    setTbShadowVisible(positionY)
                }
            })
        }
    }

    private fun selectCategory(filter: Filter) {
        viewModel.updateCategory(filter.id)
    }

    private fun openGoodsBrowser(item: BrandRankingItem.Goods) {
        startGoodsBrowserActivity(GoodsBrowserParams.fromGoods(item.data.model.goods))
    }

    private fun openStoreHome(item: BrandRankingItem.Brand.Shop) {
        // A card with an empty shop id is ignored instead of opening a store home.
        if (item.shopId.shopId.isEmpty()) {
            return
        }
        StoreHomeActivity.start(this, item.shopId)
    }

    private fun setTbShadowVisible(positionY: Int) {
        // For example, an offset of 0 hides the shadow, and any other offset, such as 1 after a
        // tiny scroll, shows it.
        binding.tbShadow.isVisible = (positionY != 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only the home (up) item is consumed here, and every other menu item falls through to
            // the base handling.
            android.R.id.home -> {
                finish()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }
}
