/*
 * Declares the sealed family of immutable action payloads that state updaters consume, so a `when`
 * over its direct subtypes in this module can be exhaustive.
 */
package app.ux.state

import com.dordedor.zigzag.domain.model.UxPredictionChallengeItem
import com.dordedor.zigzag.shared_model.product.GoodsModel

sealed interface StateAction {

    data class ProductCardExcludeAction(
        val goods: GoodsModel,
        val isCancel: Boolean
    ) : StateAction

    /**
     * Every field defaults to null, so a caller passes only the filters it changes and null means
     * the filter was not given.
     */
    data class RecommendFilterAction(
        val departmentId: String? = null,
        val categoryUpdateInfo: CategoryUpdateInfo? = null,
        val sortingId: Int? = null,
        val ageFilterId: Int? = null,
        val selectedCheckButtonId: String? = null
    ) : StateAction {
        data class CategoryUpdateInfo(val depth: Int?, val categoryId: Int)
    }

    data class WebPageAction(
        val webPageQueryData: String
    ) : StateAction

    data class PredictionChallengeAction(
        val item: UxPredictionChallengeItem?
    ) : StateAction

    data class GoodGroupLoadingAction(val isLoadingAction: Boolean, val groupId: String) :
        StateAction
}
