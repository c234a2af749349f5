/*
 * Feeds QuickMenuItem lists into QuickMenuViewHolder rows through DiffUtil, leaving identity and
 * content checks to the item itself. A click reaches the adapter as a position from the holder and
 * is resolved against currentList. An active item is swapped for a disabled copy before the click
 * listener is told. Every bind reports its item to renderedListener once the image either loads or
 * fails.
 */
package com.dordedor.zigzag.component.presentation.view.quick_menu

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dordedor.zigzag.atf.ResultCallback
import app.ui.QuickMenuItem

/**
 * 리스트로 보여질 빠른 메뉴 항목 어댑터입니다.
 */
class QuickMenuListAdapter(listener: QuickMenuView.ItemClickListener? = null) :
    ListAdapter<QuickMenuItem, QuickMenuViewHolder>(
        object : DiffUtil.ItemCallback<QuickMenuItem>() {
            /**
             * Only consulted for pairs that areItemsTheSame matched, and decides whether such a
             * row is rebound.
             */
            override fun areContentsTheSame(oldItem: QuickMenuItem, newItem: QuickMenuItem): Boolean = oldItem.hasSameContent(newItem)
            override fun areItemsTheSame(oldItem: QuickMenuItem, newItem: QuickMenuItem): Boolean = oldItem.isSameItem(newItem)
        },
    ) {

    // 아이템 클릭 리스너
    var listener: QuickMenuView.ItemClickListener? = listener

    // 아이템 렌더링(이미지 로드 완료/실패) 리스너
    var renderedListener: ResultCallback? = null

    // 아이템 클릭 이벤트 핸들
    private fun handleItemClick(view: View, position: Int) {
        // A stale or NO_POSITION index, for example -1 from a holder that is being removed,
        // returns null here, so the click is dropped.
        val item: QuickMenuItem = currentList.getOrNull(position) ?: return
        // 활성 상태인 아이템은 클릭 시 비활성 상태로 갱신
        if (item.isActive) {
            // The list diff runs asynchronously, and the listener below still receives the
            // original item with isActive set to true.
            submitList(currentList.map { if (it == item) it.withEnabled(false) else it })
        }
        // 아이템 클릭 이벤트 위임
        listener?.onItemClick(view, item)
    }

    // 이미지 로드 결과를 렌더링 리스너에 전달
    private fun onImageLoaded(item: QuickMenuItem, @Suppress("unused") image: Drawable): Boolean {
        // Returning false is the same value on both success and failure, so loaded and failed rows
        // are treated alike.
        renderedListener?.onResult(item)
        return false
    }

    private fun onImageFailed(item: QuickMenuItem, @Suppress("unused") error: Throwable?): Boolean {
        renderedListener?.onResult(item)
        return false
    }

    // The item is captured at bind time, so a callback that arrives later still reports the item
    // this holder was bound to.
    override fun onBindViewHolder(holder: QuickMenuViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(
            item = getItem(position),
            onImageLoaded = { onImageLoaded(item, it) },
            onImageFailed = { err -> onImageFailed(item, err) },
        )
    }

    // getItem is passed by reference so the holder can look up its current item for tracking at
    // the time it is asked.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickMenuViewHolder = QuickMenuViewHolder(
        QuickMenuItemView(parent.context),
        getItem = ::getItem,
        onItemClicked = { view, position -> handleItemClick(view, position) },
    )
}
