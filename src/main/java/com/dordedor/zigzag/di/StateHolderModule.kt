/*
 * Builds the Koin module of presentation state holders. Most are factories, so each resolution
 * gets a new instance; only SavedProductDelegate and SelectedProduct are singles shared by
 * everything that resolves them. Each builder either resolves its dependencies from the scope or
 * destructures values the caller passes with parametersOf, so those callers must supply the values
 * in the declared order and types. The home, home item and search form builders request their
 * mappers with the single argument 6.
 */
package com.dordedor.zigzag.di

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.domain.repository.SimilarSearchRepository
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.SearchResultComponentStateHolderImpl
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeRankingUxUIModelListStateHolder
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxListItemStateHolder
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxListStickyHeaderStateHolder
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxUIModelListStateHolder
import com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder.SearchFormUxUIModelListStateHolder
import com.dordedor.zigzag.presentation.ui.integrated_search.result.SearchResultLazyLoader
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewListFilterStateHolder
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewFilterSortStateHolderImpl
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductDelegate
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductDelegateImpl
import com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchLoadStateHolder
import com.dordedor.zigzag.presentation.ui.ux_item_list.PageInputStateHolder
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListViewStateImpl
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.SearchGoodsSuggestionService
import app.product.SelectedProduct
import promotion.FloatingBannerController
import promotion.FloatingBannerStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The sticky header and page input holders are factories, so each ranking holder gets its own
 * fresh pair rather than sharing them with other home holders.
 */
private fun createHomeUxListStateHolder(scope: Scope, params: ParametersHolder): HomeRankingUxUIModelListStateHolder {
    val uxRepository = scope.get<UxRepository>()
    val mapper = scope.get<UxUIModelShiftableMapper>{ createHomeParams() }
    val stickyHeader = scope.get<HomeUxListStickyHeaderStateHolder>()
    val pageInput = scope.get<PageInputStateHolder>()
    val preference = scope.get<ZigZagPreference>()
    // Preference is passed second here although it is resolved last; the argument order must match
    // the constructor, not the order of the lines above.
    return HomeRankingUxUIModelListStateHolder(
        uxRepository,
        preference,
        mapper,
        stickyHeader,
        pageInput,
    )
}

/**
 * This is kept apart from createSearchFormParams and createHomeItemParams, so changing this 6
 * changes only the ranking holder's mapper.
 */
private fun createHomeParams(): ParametersHolder = parametersOf(6)

private fun createSearchFormStateHolder(
    scope: Scope,
    params: ParametersHolder,
): SearchFormUxUIModelListStateHolder {
    val searchRepository = scope.get<SearchRepository>()
    val suggestionService = scope.get<SearchGoodsSuggestionService>()
    // This passes the same single argument 6 as the home mappers, but asks for UxItemModelMapper
    // rather than the shiftable variant.
    val mapper = scope.get<UxItemModelMapper> { createSearchFormParams() }
    val pageInput = scope.get<PageInputStateHolder>()
    val preference = scope.get<ZigZagPreference>()
    return SearchFormUxUIModelListStateHolder(
        searchRepository,
        suggestionService,
        preference,
        mapper,
        pageInput,
    )
}

private fun createSearchFormParams(): ParametersHolder = parametersOf(6)

private fun createSearchResultStateHolder(
    scope: Scope,
    params: ParametersHolder,
): SearchResultLazyLoader {
    // Destructuring takes ParametersHolder values by position, so the caller must pass
    // parametersOf(inputManager, mapper) in that order; a missing value or one of the wrong type
    // fails when the holder is resolved.
    val (inputManager: SearchInputManager, mapper: UxUIModelShiftableMapper) = params
    // Only the repository comes from the graph; the caller picks which input manager and mapper
    // this loader works with.
    return SearchResultLazyLoader(
        inputManager,
        mapper,
        scope.get<SearchRepository>(),
    )
}

private fun createCategoryLandingStateHolder(
    scope: Scope,
    params: ParametersHolder,
): SearchResultComponentStateHolderImpl {
    // This uses the same two positional parameters as createSearchResultStateHolder, so one
    // caller's parametersOf can feed either holder.
    val (inputManager: SearchInputManager, mapper: UxUIModelShiftableMapper) = params
    return SearchResultComponentStateHolderImpl(
        inputManager,
        mapper,
        scope.get<SearchRepository>(),
    )
}

private fun createSimilarSearchStateHolder(
    scope: Scope,
    params: ParametersHolder,
): SimilarSearchLoadStateHolder {
    // Takes three positional values with the url first, for example parametersOf(url,
    // inputManager, mapper); any other order fails the typed destructuring.
    val (url: String, inputManager: SearchInputManager, mapper: UxUIModelShiftableMapper) = params
    return SimilarSearchLoadStateHolder(
        url,
        inputManager,
        mapper,
        scope.get<SearchRepository>(),
        scope.get<SimilarSearchRepository>(),
    )
}

/**
 * Resolving the interface runs the ranking holder factory, so each request builds a new
 * HomeRankingUxUIModelListStateHolder; the params given here are not forwarded to it.
 */
private fun resolveHomeUxListStateHolder(
    scope: Scope,
    params: ParametersHolder,
): HomeUxUIModelListStateHolder = scope.get<HomeRankingUxUIModelListStateHolder>()

/**
 * Callers see only the FloatingBannerController interface, and the factory gives each one its own
 * FloatingBannerStore.
 */
private fun createFloatingBannerController(
    scope: Scope,
    params: ParametersHolder,
): FloatingBannerController = FloatingBannerStore()

/**
 * This mirrors createHomeUxListStateHolder with the same dependencies but builds a
 * HomeUxListItemStateHolder, and it takes its mapper argument from createHomeItemParams.
 */
private fun createUxItemListStateHolder(
    scope: Scope,
    params: ParametersHolder,
): HomeUxListItemStateHolder {
    val uxRepository = scope.get<UxRepository>()
    val mapper = scope.get<UxUIModelShiftableMapper>{ createHomeItemParams() }
    val stickyHeader = scope.get<HomeUxListStickyHeaderStateHolder>()
    val pageInput = scope.get<PageInputStateHolder>()
    val preference = scope.get<ZigZagPreference>()
    return HomeUxListItemStateHolder(
        uxRepository,
        preference,
        mapper,
        stickyHeader,
        pageInput,
    )
}

private fun createHomeItemParams(): ParametersHolder = parametersOf(6)

/**
 * Because this is a factory, each home holder that resolves it gets its own sticky header state.
 */
private fun createHomeStateHolder(
    scope: Scope,
    params: ParametersHolder,
): HomeUxListStickyHeaderStateHolder = HomeUxListStickyHeaderStateHolder()

private fun createUxItemListHolder(
    scope: Scope,
    params: ParametersHolder,
): UxItemListViewStateImpl = UxItemListViewStateImpl()

/**
 * Each resolution returns a new page input holder, so home and search form holders never share
 * input state.
 */
private fun createPageInputStateHolder(
    scope: Scope,
    params: ParametersHolder,
): PageInputStateHolder = PageInputStateHolder()


/**
 * Registered as a single, so this one delegate is shared by everything that resolves
 * SavedProductDelegate.
 */
private fun createSavedDelegator(scope: Scope, params: ParametersHolder): SavedProductDelegate = SavedProductDelegateImpl()

private fun createSelectedProduct(scope: Scope, params: ParametersHolder): SelectedProduct = SelectedProduct()

private fun createReviewStateHolder(scope: Scope, params: ParametersHolder): ReviewListFilterStateHolder {
    // The only caller value is one String, passed as parametersOf(ln); omitting it fails when the
    // holder is resolved.
    val (ln: String) = params
    // The SelectedProduct resolved here is the single, while ResourceProvider comes from the
    // graph.
    return ReviewFilterSortStateHolderImpl(
        scope.get<SelectedProduct>(),
        scope.get<ResourceProvider>(),
        ln,
    )
}

/**
 * Koin binds each definition to the declared return type of its builder, which the trailing
 * comments name; each type appears once, so no definition overrides another.
 */
private val stateHolderModule = module {
    factory { params -> createHomeStateHolder(this, params) } // HomeUxListStickyHeaderStateHolder
    factory { params -> createUxItemListHolder(this, params) } // UxItemListViewStateImpl
    factory { params -> createUxItemListStateHolder(this, params) } // HomeUxListItemStateHolder
    factory { params -> createHomeUxListStateHolder(this, params) } // HomeRankingUxUIModelListStateHolder
    factory { params -> createSearchFormStateHolder(this, params) } // SearchFormUxUIModelListStateHolder
    factory { params -> createSearchResultStateHolder(this, params) } // SearchResultLazyLoader
    factory { params -> createCategoryLandingStateHolder(this, params) } // SearchResultComponentStateHolderImpl
    factory { params -> createSimilarSearchStateHolder(this, params) } // SimilarSearchLoadStateHolder
    factory { params -> resolveHomeUxListStateHolder(this, params) } // HomeUxUIModelListStateHolder
    factory { params -> createFloatingBannerController(this, params) } // FloatingBannerController
    factory { params -> createPageInputStateHolder(this, params) } // PageInputStateHolder
    single { params -> createSavedDelegator(this, params) } // SavedProductDelegate
    // As a single, every review filter holder shares one selected product, which drops its
    // selection when another product id is set.
    single { params -> createSelectedProduct(this, params) } // SelectedProduct
    // A factory, so each review screen gets a new filter holder that still works on the shared
    // SelectedProduct.
    factory { params -> createReviewStateHolder(this, params) } // ReviewListFilterStateHolder
}

/**
 * Exposes the module so it can be loaded with the app's other Koin modules.
 */
fun getStateHolderModule() = stateHolderModule
