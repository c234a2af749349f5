/*
 * Shows a selected body measurement with a dropdown list of values from min to max in gap steps,
 * opening or closing the list with a height animation. setItem stores the data, rebuilds the rows,
 * scrolls to the target value once the list is applied, then sets expanding, whose setter animates
 * the list between two dimension heights. Taps on the selected text and on rows are not handled
 * here; they go to the ActionMediator, so the open state changes only when a new item arrives
 * through setItem. onFinishInflate must run before setItem, since it wires the adapter and layout
 * manager.
 */
package com.dordedor.zigzag.presentation.ui.user.body.selection

import actions.ActionMediator
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem.UserBodyInputSelection
import com.dordedor.zigzag.presentation.util.requestFocusRectOnScreen

/**
 * 신체 입력 선택 뷰
 */
@StabilityInferred(parameters = 0)
class UserBodyInputSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * initViews needs the inflated child views, which exist only once this callback runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    /**
     * 액션 매개자
     */
    private var actionMediator: ActionMediator? = null

    /**
     * With null, taps on the selected text and on rows are dropped.
     */
    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    /**
     * 펼쳐진 상태 여부
     */
    private var expanding: Boolean = false
        set(value) {
            // The guard stops a repeated setItem with the same state from replaying the animation;
            // only a change animates, e.g. false to true runs from collapsedHeight to
            // expandedHeight.
            if (field != value) {
                field = value
                val (start, end) = if (value) {
                    collapsedHeight to expandedHeight
                } else {
                    expandedHeight to collapsedHeight
                }
                animateHeight(rvItemList, start, end)
            }
        }

    /** 현재 표시 중인 선택형 정보 */
    private var selectionInputInfo: UxUserBodySelectionInputInfo? = null

    /**
     * 선택 값 클릭 시 펼침 토글 액션을 전달한다.
     */
    private fun onTvSelectedClick(view: View) {
        // Without a key, the elvis return leaves before onItemClick runs, so the tap is dropped.
        // isExpanded reflects visibility, which stays VISIBLE during a collapse until the
        // animation ends.
        actionMediator?.onItemClick(
            view = view,
            item = UserBodyInputSelection.ToggleExpandingTap(
                key = selectionInputInfo?.key ?: return,
                isExpanded = rvItemList.visibility == View.VISIBLE
            )
        )
    }

    /**
     * 선택형 입력 정보 설정
     */
    private fun setSelectionInputInfo(info: UxUserBodySelectionInputInfo) {
        selectionInputInfo = info
        // The scroll target is one gap above the stored value, or anchor when nothing is selected;
        // e.g. selectedValue 160 with gap 5 scrolls to 165.
        val selectedValue = info.selectedValue?.plus(info.gap) ?: info.anchor
        val items = buildItems(info)
        // Scrolling in the commit callback waits until the diffed list is applied, so the target
        // position exists.
        listAdapter.submitList(items) {
            scrollToValue(items, selectedValue)
        }
    }

    /**
     * 아이템 세팅
     */
    fun setItem(item: UserBodyInputSelection?) {
        item ?: return
        setSelectionInputInfo(item.data)
        // Assigned after the list update; the setter animates only when this differs from the
        // current state.
        expanding = item.isExpanded
    }

    /**
     * 리스트 어댑터
     */
    private val listAdapter by lazy {
        ComponentAdapter<UserBodyInputSelectionItemUiModel, BindingItemViewHolder<UserBodyInputSelectionItemUiModel>>(
            object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    actionMediator?.onItemClick(view, item)
                }
            }
        )
    }

    /** 선택 가능한 값 아이템 목록을 구성한다. */
    private fun buildItems(info: UxUserBodySelectionInputInfo): List<UserBodyInputSelectionItemUiModel> {
        return buildList {
            val start = info.min
            val end = info.max
            val step = info.gap
            // A zero or negative gap would never advance current, so it fails fast with
            // IllegalArgumentException.
            require(step > 0) { "Step must be positive, was: $step." }
            var current = start
            // The range is inclusive: min 150, max 160, gap 5 gives 150, 155, 160. If min exceeds
            // max, the list is empty.
            while (current <= end) {
                // sectionLabel and label both receive the same formatted value.
                val label = UserBodyInputSelection.formatValue(info, current)
                add(
                    UserBodyInputSelectionItemUiModel(
                        sectionKey = info.key,
                        sectionLabel = label,
                        label = label,
                        value = current
                    )
                )
                current += step
            }
        }
    }

    private val listLayoutManager by lazy { LinearLayoutManager(context) }

    /**
     * 목록을 지정한 값 위치로 스크롤한다.
     */
    private fun scrollToValue(items: List<UserBodyInputSelectionItemUiModel>, targetValue: Int) {
        // A target off the gap grid or outside min..max leaves the scroll position unchanged.
        val position = items.indexOfFirst { it.value == targetValue }.takeIf { it >= 0 } ?: return
        // Posted so the scroll runs after RecyclerView has laid out the new rows.
        rvItemList.post { scrollToPosition(position) }
    }

    private fun scrollToPosition(position: Int) {
        // 대상 값을 목록의 첫 번째 줄에 배치한다.
        listLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * 목록 높이
     */
    private val collapsedHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.user_body_input_selection_item_list_collapsed_height)
    }

    private val expandedHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.user_body_input_selection_item_list_height)
    }

    /**
     * 초기화
     */
    private fun initViews() {
        tvSelected.setOnClickListener(::onTvSelectedClick)
        // With no item animator, diff updates apply without per-item animations.
        rvItemList.itemAnimator = null
        rvItemList.layoutManager = listLayoutManager
        rvItemList.adapter = listAdapter
        rvItemList.addItemDecoration(
            DividerItemDecoration(rvItemList.context, DividerItemDecoration.VERTICAL).apply {
                val dividerDrawable = ContextCompat.getDrawable(rvItemList.context, R.drawable.list_divider_1_gray_100)
                if (dividerDrawable != null) {
                    setDrawable(dividerDrawable)
                }
            }
        )
        // During a gesture the parent is asked not to intercept, so drags scroll this nested list
        // instead of an outer scroller. UP or CANCEL releases that hold, and returning false
        // leaves the event to the RecyclerView.
        rvItemList.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                rv.parent.requestDisallowInterceptTouchEvent(
                    when (e.action) {
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> false
                        else -> true
                    }
                )

                return false
            }
        })

        // 접혀진 상태로 설정
        val lp = rvItemList.layoutParams
        // Starts at collapsed height and GONE, matching the initial false of expanding, so the
        // first expand animates from collapsedHeight.
        lp.height = collapsedHeight
        rvItemList.visibility = View.GONE
        rvItemList.layoutParams = lp
    }

    /**
     * 애니메이션 높이
     */
    private fun animateHeight(view: View, fromHeight: Int, toHeight: Int) {
        val animator = ValueAnimator.ofInt(fromHeight, toHeight)
        animator.duration = ANIMATION_DURATION_MS
        animator.addUpdateListener { animation ->
            applyAnimatedHeight(view, animation)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Made visible at the start in both directions, so an expand shows from its first
                // frame.
                rvItemList.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // This reads the current expanding rather than the direction this animation ran.
                // After expanding, the list is brought on screen; after collapsing, it is hidden.
                if (expanding) {
                    view.post { view.requestFocusRectOnScreen() }
                } else {
                    rvItemList.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    /**
     * 애니메이션 높이 적용
     */
    private fun applyAnimatedHeight(view: View, animation: ValueAnimator) {
        // Each frame writes the interpolated height and reassigns layoutParams, which triggers a
        // new layout pass.
        val animatedHeight = animation.animatedValue as Int
        val lp = view.layoutParams
        lp.height = animatedHeight

        view.layoutParams = lp
    }

    /**
     * Resolved on first use, which is initViews.
     */
    private val tvSelected by lazy { findViewById<TextView>(R.id.tvSelected) }
    private val rvItemList by lazy { findViewById<RecyclerView>(R.id.rvItemList) }

    companion object {
        private const val ANIMATION_DURATION_MS = 150L
    }
}
