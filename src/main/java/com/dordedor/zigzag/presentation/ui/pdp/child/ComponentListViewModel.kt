package com.dordedor.zigzag.presentation.ui.pdp.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.presentation.model.ReviewListItem2 as PDPComponentUIModel
import com.dordedor.zigzag.presentation.ui.pdp.PdpComponentsStore
import com.dordedor.zigzag.presentation.ui.pdp.component.PdpUiModelMapper
import com.dordedor.zigzag.service.bookmark.BookmarkService

/**
 * 전체 컴포넌트와 재조회 컴포넌트를 하나의 변수로 합쳐서 내려주기 위한 ViewModel
 */
class ComponentListViewModel(
    componentList: List<CommonComponent>,
    enabledUBL: Boolean,
    pdpUIModelMapper: PdpUiModelMapper,
    refetchedComponentStateHolder: PdpComponentsStore,
    bookmarkService: BookmarkService,
) : PDPComponentListViewModel(
    componentList,
    enabledUBL,
    pdpUIModelMapper,
    refetchedComponentStateHolder,
    bookmarkService
) {

    // true라면 baseComponents + refetchedComponents 의 조합을 완료하였다는 의미
    // baseComponents 와 refetchedComponents 를 임의의 순서에 맞게 합치기 위해 사용
    private var combined: Boolean = false

    // PDP에서 초기 세팅되는 컴포넌트 리스트
    private val baseComponents: MutableLiveData<List<PDPComponentUIModel>?> = MutableLiveData(null)

    // 아이템 갱신을 필요로하는 재조회된 컴포넌트 리스트
    private val refetchedComponents: MutableLiveData<List<PDPComponentUIModel>?> = MutableLiveData(null)

    // 실제 뷰에서 관찰할 컴포넌트 리스트
    private val mergedComponents: LiveData<List<PDPComponentUIModel>?>

    /**
     * Both sources start as null, so until both lists arrive the merged list holds base alone, or
     * an empty list if base is still null.
     */
    init {
        // 두개의 LiveData 가 갱신 되었을 때마다 mergeComponents()를 호출해줌
        // mergeComponents()는 두 리스트를 합친후 mergedComponents 의 값을 설정
        val mediator = MediatorLiveData<List<PDPComponentUIModel>?>()
        mediator.addSource(baseComponents) {
            onBaseChanged(mediator)
        }
        mediator.addSource(refetchedComponents) {
            onRefetchedChanged(mediator)
        }
        mergedComponents = mediator
    }

    private fun onBaseChanged(mediator: MediatorLiveData<List<PDPComponentUIModel>?>) {
        mergeComponents(mediator)
    }

    private fun onRefetchedChanged(mediator: MediatorLiveData<List<PDPComponentUIModel>?>) {
        mergeComponents(mediator)
    }

    /**
     * Once both lists are non-null, one last base+refetched list is emitted and the flag freezes
     * it. Later updates are ignored until reset().
     */
    private fun mergeComponents(mediator: MediatorLiveData<List<PDPComponentUIModel>?>) {
        // base + refetched 중 하나가 먼저 업데이트 될 경우 combined 가
        // base + refetched 조합이 된다는 보장이 되지 않으므로 combined 플래그를 사용
        if (combined) return
        combined = baseComponents.value != null && refetchedComponents.value != null

        // Base always comes first. For example, base [A, B] and refetched [C] give [A, B, C].
        // Refetched on its own, without base, gives an empty list.
        mediator.setValue(
            baseComponents.value?.plus(refetchedComponents.value ?: emptyList()) ?: emptyList()
        )
    }

    fun getMergedComponents(): LiveData<List<PDPComponentUIModel>?> {
        return mergedComponents
    }

    /**
     * The flag is cleared before the sources are nulled so that those null updates get through and
     * set the merged list back to empty.
     */
    fun reset() {
        combined = false
        baseComponents.value = null
        refetchedComponents.value = null
    }

    /**
     * 최초 받아와지는 컴포넌트 리스트 업데이트
     */
    fun updateBaseComponents(components: List<CommonComponent>?) {
        // LiveData.setValue must be called on the main thread. This applies to both update
        // methods.
        baseComponents.value = pdpUIModelMapper.mapComponents(components)
    }

    /**
     * 재조회된 컴포넌트 리스트 업데이트
     */
    fun updateRefetchedComponents(components: List<CommonComponent>?) {
        refetchedComponents.value = pdpUIModelMapper.mapComponents(components)
    }
}
