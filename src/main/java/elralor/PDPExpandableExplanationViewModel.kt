/*
 * Exposes an expandable explanation component to its layout: a title and item models derived from
 * the component LiveData, plus an expanded flag that starts collapsed and that toggleExpanded
 * flips.
 */
package elralor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPExpandableExplanation
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel

class PDPExpandableExplanationViewModel(
    parameters: PDPComponentViewModel.Parameters,
    component: PDPExpandableExplanation?
) : PDPComponentViewModel<PDPExpandableExplanation>(parameters, component) {

    override val layoutRes: Int = R.layout.view_pdp_component_expanable_explanation

    private val mutableExpanded: MutableLiveData<Boolean> = MutableLiveData(false)
    val expanded: LiveData<Boolean>
        get() = mutableExpanded

    /**
     * Both mapped LiveData recompute whenever componentLiveData emits a new component.
     */
    val itemTitle: LiveData<TextElement> = componentLiveData.map { it.itemTitle }
    val items: LiveData<List<PDPExpandableExplanationItemUIModel>> = componentLiveData.map {
        it.itemList.map { item -> PDPExpandableExplanationItemUIModel(item.name, item.description) }
    }

    fun toggleExpanded() {
        // An unset value counts as collapsed. Writing value directly means this must be called on
        // the main thread.
        mutableExpanded.value = !(expanded.value ?: false)
    }
}
