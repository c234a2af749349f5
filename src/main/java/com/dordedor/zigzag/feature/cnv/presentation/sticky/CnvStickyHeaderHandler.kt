package com.dordedor.zigzag.feature.cnv.presentation.sticky

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cnv.renderer.CnvModuleRendererConfig
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.CnvModuleAdapter
import com.dordedor.zigzag.feature.cnv.presentation.CnvModuleViewHolder
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.registry.CnvModuleRegistry

/**
 * 스크롤 상태에 따라 스티키 모듈을 동적으로 표시/숨김 처리
 *
 *
 * 상태 보존 전략:
 * - 스티키 → 비스티키 전환 시: 고정 뷰의 상태 저장 후 뷰 홀더에 복원
 * - 비스티키 → 스티키 전환 시: 뷰 홀더의 상태를 저장해 고정 뷰에 복원 후 뷰 표시
 */
internal class CnvStickyHeaderHandler(
    private val recyclerView: RecyclerView,
    private val stickyContainer: LinearLayout,
    private val registry: CnvModuleRegistry,
    private val rendererConfig: CnvModuleRendererConfig,
    private val getAdapter: () -> CnvModuleAdapter
) {
    // adapter 내의 sticky ViewModel 의 포지션 <-> ViewModel 매핑
    private val moduleByPosition = mutableMapOf<Int, CnvModuleViewModel<out CnvModuleBody>>()
    // 실제 stickyContainer에 붙여지는 항목에 대한 매핑
    private val stickyItems = mutableMapOf<Int, StickyItem>()

    /** (재)연결 */
    fun attach() {
        recyclerView.addOnScrollListener(scrollListener)
    }

    /** 리소스 정리 */
    fun clear() {
        // Visible views leave the container before unbind drops the view reference.
        val it = stickyItems.entries.iterator()
        while (it.hasNext()) {
            val (_, item) = it.next()
            if (item.visible) detachView(item)
            item.unbind()
        }

        moduleByPosition.clear()
        stickyItems.clear()
    }

    /** 분리 */
    fun detach() {
        // Unlike clear(), this also stops scroll callbacks. attach() adds the listener again.
        recyclerView.removeOnScrollListener(scrollListener)
        clear()
    }

    /** stickyContainer 보여지는가 */
    fun hasVisibleItem(): Boolean = stickyItems.values.any { it.visible }

    /**
     * adapter 내용 갱신
     */
    fun update() = refresh()

    /**
     * 스크롤 감지
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateContainerVisibility(dy)
        }
    }

    /**
     * 스티키 컨테이너의 가시성을 갱신하고 각 아이템 상태를 변경
     */
    private fun updateContainerVisibility(dy: Int) {
        // Without a layout manager, nothing changes, including the container's visibility.
        if (recyclerView.layoutManager == null) {
            return
        }

        // 1. 각 아이템 상태 변경
        for (position in stickyItems.keys) {
            updateItem(position, dy)
        }

        // 2. 숨겨진 아이템의 저장된 상태 복구
        restoreViewStates()

        // 3. 컨테이너 가시성 갱신
        stickyContainer.visibility = if (stickyItems.values.any { it.visible })
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * 보이지 않는 아이템들 저장 상태 복구
     */
    private fun restoreViewStates() {
        for (position in stickyItems.keys) {
            val item = stickyItems[position]
            // A visible item keeps its state for the sticky view. Only hidden items hand state
            // back to their holder.
            val state = item?.state ?: continue
            if (item.visible) continue
            val holder = findViewHolder(position) ?: continue
            holder.restoreState(state)
            item.state = null
        }
    }

    /**
     * 해당 위치의 아이템 스티키(고정) 상태를 갱신
     */
    private fun updateItem(position: Int, dy: Int) {
        val item = stickyItems[position] ?: return
        val scrolledOut = isScrolledOut(position)

        when {
            // A hidden item that has not scrolled out is left alone. A visible item that is still
            // scrolled out is hidden only by the ON_SCROLL_UP_ONLY rule.
            !item.visible && scrolledOut -> showIfNeeded(position, item, dy)
            item.visible && !scrolledOut -> releaseItem(position, item)
            item.visible -> releaseOnScrollUp(position, item, dy)
        }
    }

    /**
     * 아이템 스티키 상태 해제 (원래 위치로 돌아옴)
     * 고정 뷰의 상태를 저장한 후 뷰 홀더에 복원
     */
    private fun releaseItem(position: Int, item: StickyItem) {
        // The state is read before the view leaves the container. If no holder is found now,
        // item.state is kept and restoreViewStates applies it later.
        item.state = item.saveState()
        detachView(item)
        restoreItemState(position, item)
    }

    /**
     * 아이템 스티키 해제 (ON_SCROLL_UP_ONLY 전용)
     * 스크롤 방향이 위가 아닌 경우만 처분
     */
    private fun releaseOnScrollUp(position: Int, item: StickyItem, dy: Int) {
        val config = moduleByPosition[position]?.stickyInfo ?: return

        // ON_SCROLL_UP_ONLY는 아래로 스크롤할 때 숨김
        if (config.showPolicy == StickyMode.ON_SCROLL_UP_ONLY && dy > 0) {
            // The item is still scrolled out, so its state stays on the item until
            // restoreViewStates finds the holder.
            item.state = item.saveState()
            detachView(item)
        }
    }

    /**
     * 뷰와 ViewModel을 바인딩하고 컨테이너에 추가
     */
    private fun showIfNeeded(position: Int, item: StickyItem, dy: Int) {
        val config = moduleByPosition[position]?.stickyInfo ?: return
        if (!shouldShow(config.showPolicy, dy)) return

        // The holder's current state replaces any earlier saved state. If no holder is found, it
        // becomes null and nothing is restored below.
        saveItemState(position, item)
        bindRenderer(item, moduleByPosition[position] ?: return)

        item.state?.let { state ->
            item.restoreState(state)
        }

        attachStickyView(position, item)
    }

    /**
     * 뷰를 stickyContainer에서 제거
     */
    private fun detachView(item: StickyItem) {
        val v = item.view ?: return
        item.visible = false
        stickyContainer.removeView(v)
    }

    /**
     * scrolledOut 상태 체크하기
     *
     * ViewHolder 가 있으면 top 이 0 보다 작은지 확인하고,
     * 없으면 GridLayoutManager 의 첫 번째 표시 위치보다 앞에 있는지 확인
     */
    private fun isScrolledOut(position: Int): Boolean {
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        if (holder != null) {
            return holder.itemView.top < 0
        }

        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager) {
            val first = lm.findFirstVisibleItemPosition()
            // Without a holder, only a position before the first reported position counts as
            // scrolled out. Any other layout manager gives false.
            if (first != RecyclerView.NO_POSITION && position < first) {
                return true
            }
        }
        return false
    }

    /**
     * stickyContainer에 뷰를 추가
     */
    private fun attachStickyView(position: Int, item: StickyItem) {
        val v = item.view ?: return
        item.visible = true

        // position보다 작은 position을 가진 표시 중인 항목의 개수로 인덱스 계산
        val idx = if (stickyItems.isEmpty()) {
            0
        } else {
            stickyItems.entries.count { (pos, stickyItem) ->
                stickyItem.visible && pos < position
            }
        }

        stickyContainer.addView(v, idx)
    }

    private fun saveItemState(position: Int, item: StickyItem) {
        val holder = findViewHolder(position)
        val saved = holder?.saveState()
        item.state = saved
    }

    private fun restoreItemState(position: Int, item: StickyItem) {
        val state = item.state ?: return
        val holder = findViewHolder(position) ?: return

        holder.restoreState(state)
        item.state = null
    }

    private fun findViewHolder(position: Int): CnvModuleViewHolder? =
        recyclerView.findViewHolderForAdapterPosition(position) as? CnvModuleViewHolder

    /**
     * 스크롤 방향에 따라 2 가지 표시 정책을 적용
     */
    private fun shouldShow(mode: StickyMode, dy: Int): Boolean = when (mode) {
        StickyMode.NORMAL -> true
        // dy is negative when scrolling up. A refresh passes 0, which never shows these items.
        StickyMode.ON_SCROLL_UP_ONLY -> dy < 0
    }

    /**
     * stickyContainer에 고정할 변경된 ViewModel 로 새로 바인딩
     * 기존 view 가 없을 경우에만 새로 attach
     */
    private fun bindRenderer(item: StickyItem, viewModel: CnvModuleViewModel<out CnvModuleBody>) {
        if (item.view == null) {
            val v = item.renderer.inflateView(stickyContainer.context)
            item.attach(v, rendererConfig)
        }

        item.bind(viewModel)
    }

    /**
     * 스티키 컨텐츠 전면 재구축 및 UI 재생성
     */
    private fun refresh() {
        val adapter = getAdapter.invoke()
        val newStickyPositions = findStickyPositions(adapter)
        // Order matters. Moved items are re-keyed first so removeStaleItems does not unbind them.
        // New positions with no match get items in bindModules.
        reconcileModules(adapter, newStickyPositions)
        removeStaleItems(newStickyPositions)
        bindModules(adapter, newStickyPositions)
        reorderViews()
        // dy 0 re-checks placement after the rebuild without triggering any direction-based rule.
        updateContainerVisibility(0)
    }

    /**
     * 고정되어야 하는 ViewModel 를 탐색
     */
    private fun findStickyPositions(adapter: CnvModuleAdapter): MutableSet<Int> {
        val positions = mutableSetOf<Int>()
        adapter.currentList.forEachIndexed { index, vm ->
            if (vm.stickyInfo != null) {
                positions.add(index)
            }
        }
        return positions
    }

    /**
     * Adapter 변경 감지 후 기존 stickyItems 동기화
     * - 신규 adapter 포지션의 아이템과 기존 보유 동일 viewModel 이 있는가 대응 판단
     * 동일 viewModel이 있을 경우 기존 항목을 유지하고 포지션만 옮김
     */
    private fun reconcileModules(adapter: CnvModuleAdapter, newPositions: Set<Int>) {
        // Example: an item is at 3 and the new sticky set is {5}. Then 3 is old and 5 is a
        // candidate. If they share identity, the item moves to 5 and keeps its view and
        // visibility.
        val oldPositions = stickyItems.keys - newPositions
        val newPositionsToActivate = (newPositions - stickyItems.keys).toMutableSet()

        for (oldPos in oldPositions) {
            val oldVm = moduleByPosition[oldPos] ?: continue

            // 동일 viewModel 을 찾는다
            val matchedPos = newPositionsToActivate.firstOrNull { newPos ->
                runCatching { oldVm.isSameIdentity(adapter.getModuleAt(newPos)) }.getOrDefault(false)
            } ?: continue
            // Removed so that two old items never claim the same new position.
            newPositionsToActivate.remove(matchedPos)

            val newVm = runCatching { adapter.getModuleAt(matchedPos) }.getOrNull() ?: continue

            val oldItem = stickyItems.remove(oldPos) ?: continue
            moduleByPosition.remove(oldPos)
            stickyItems[matchedPos] = oldItem
            moduleByPosition[matchedPos] = newVm

            // 참조만 교체하고 view 는 다시 바인딩
            oldItem.bind(newVm)
        }
    }

    /**
     * 더이상 존재하지 않는 뷰를 제거
     */
    private fun removeStaleItems(newPositions: Set<Int>) {
        val staleKeys = stickyItems.keys - newPositions
        for (k in staleKeys) {
            val item = stickyItems[k] ?: continue
            if (item.visible) detachView(item)
            item.unbind()
        }

        // Both maps are kept on the same key set.
        moduleByPosition.keys.removeAll(staleKeys)
        stickyItems.keys.removeAll(staleKeys)
    }

    /**
     * 각 포지션의 ViewModel 을 Renderer 항목과 연결
     * - 항목이 없으면 Renderer 를 찾아 새로 생성
     * - 모듈 타입이 바뀌었으면 기존 항목을 정리하고 새로 생성
     * - 그 외에는 ViewModel 이 바뀐 경우에만 다시 바인딩
     */
    private fun bindModules(adapter: CnvModuleAdapter, newPositions: Set<Int>) {
        for (pos in newPositions) {
            val vm = runCatching { adapter.getModuleAt(pos) }.getOrNull() ?: continue
            val item = stickyItems[pos]
            if (item == null) {
                val renderer = registry.findRenderer(vm.type) ?: continue
                // The new item starts hidden with no view. The view is created the first time it
                // is shown.
                stickyItems[pos] = StickyItem(renderer)
                moduleByPosition[pos] = vm
                continue
            }

            val oldVm = moduleByPosition[pos]
            // The renderer depends on the module type, so the old view is dropped instead of
            // rebound.
            if (oldVm != null && oldVm.type != vm.type) {
                if (item.visible) detachView(item)
                item.unbind()
                val renderer = registry.findRenderer(vm.type)
                if (renderer == null) {
                    stickyItems.remove(pos)
                    moduleByPosition.remove(pos)
                    continue
                }
                stickyItems[pos] = StickyItem(renderer)
                moduleByPosition[pos] = vm
                continue
            }

            moduleByPosition[pos] = vm
            // This is a reference comparison, so the same instance is not rebound.
            if (oldVm !== vm) {
                item.bind(vm)
            }
        }
    }

    /**
     * stickyContainer 내 뷰 순서를 position 순으로 재정렬
     */
    private fun reorderViews() {
        // 표시 중인 항목만 수집
        val visibleItems = stickyItems.entries
            .filter { it.value.visible && it.value.view != null }
            .sortedBy { it.key }

        visibleItems.forEachIndexed { index, (_, item) ->
            val view = item.view
            // Only views that are out of place are moved, to avoid needless removeView/addView
            // calls.
            if (view != null && stickyContainer.indexOfChild(view) != index) {
                stickyContainer.removeView(view)
                stickyContainer.addView(view, index)
            }
        }
    }
}
