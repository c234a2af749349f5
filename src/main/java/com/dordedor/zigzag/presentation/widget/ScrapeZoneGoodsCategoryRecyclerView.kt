/*
 * Shows categories as a horizontal single-select strip and publishes selection changes on an
 * RxJava subject. Both a new list from setCategoryList and a tapped row go through the adapter.
 * The adapter reports the chosen category and its index to a listener before storing it as
 * selected. The listener scrolls to that index and emits on the subject only when the category
 * differs from the previous selection. Each bind compares ids to mark the selected row.
 */
package com.dordedor.zigzag.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.domain.model.Category
import org.koin.core.component.KoinComponent

class ScrapeZoneGoodsCategoryRecyclerView: RecyclerView, KoinComponent {
    /**
     * A PublishSubject delivers only to observers subscribed at emission time, so earlier
     * selections are not replayed.
     */
    private val categorySelectedSubject = io.reactivex.subjects.PublishSubject.create<Category>()
    private val categoryAdapter: CategoryAdapter = CategoryAdapter(object : CategoryAdapter.CategorySelectionListener {
        override fun onCategorySelected(selectedCategory: Category, position: Int, shouldNotify: Boolean) {
            // The scroll runs on every report, even when the selection is unchanged.
            scrollToPosition(position)
            if (shouldNotify) {
                onCategorySelected.onNext(selectedCategory)
            }
        }
    })

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = categoryAdapter
    }

    val onCategorySelected: io.reactivex.subjects.PublishSubject<Category>
        get() = categorySelectedSubject

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Asks the ancestors not to intercept this gesture, so horizontal drags stay with this
        // list rather than a scrolling parent.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(e)
    }

    fun setCategoryList(selectedCategory: Category, categoryList: List<Category>) {
        categoryAdapter.setCategoryList(selectedCategory, categoryList)
    }

    private class CategoryAdapter(private val listener: CategorySelectionListener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var selectedCategory: Category? = null
        private var categories: List<Category>? = null

        override fun getItemCount(): Int {
            return categories?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position outside the current list binds nothing.
            val category = categories?.getOrNull(position) ?: return
            (holder as CategoryViewHolder).update(category, selectedCategory)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            CategoryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.zpay_zone_goods_category_item, parent, false)
            ).let {
                // The position is resolved from the holder at click time rather than captured at
                // creation, because recycled holders move between positions.
                it.itemView.setOnClickListener { v: View? ->
                    onItemClicked(it)
                }
                return it
            }
        }

        private fun onItemClicked(holder: CategoryViewHolder?) {
            // A holder with no adapter position yields -1, getOrNull returns null, and the click
            // is ignored.
            categories?.getOrNull(holder?.absoluteAdapterPosition ?: return)?.let {
                setSelectedCategory(it)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setCategoryList(selectedCategory: Category, categoryList: List<Category>) {
            this.categories = categoryList
            // position of the newly selected category in the new list, 0 when absent
            val position = categoryList.indexOfFirst { it.id == selectedCategory.id }
                .coerceAtLeast(0)
            // This must run before the field is updated, because shouldNotify compares the old
            // selection with the new one by Category equality; storing first would make it always
            // false. For example, with ids a, b, c and b selected, the position is 1.
            listener?.onCategorySelected(
                selectedCategory = selectedCategory,
                position = position,
                shouldNotify = this@CategoryAdapter.selectedCategory != selectedCategory
            )
            this.selectedCategory = selectedCategory
            // Rebinds every row so that both the previously highlighted row and the newly
            // highlighted row refresh.
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setSelectedCategory(selectedCategory: Category) {
            // A null list gives -1, which is coerced to 0 just like a category missing from the
            // list, so the strip scrolls to the first item.
            val position = categories?.indexOfFirst { it.id == selectedCategory.id } ?: -1
            val selectedIndex = position.coerceAtLeast(0)
            listener?.onCategorySelected(
                selectedCategory = selectedCategory,
                position = selectedIndex,
                shouldNotify = this@CategoryAdapter.selectedCategory != selectedCategory
            )
            this.selectedCategory = selectedCategory
            notifyDataSetChanged()
        }

        private class CategoryViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

            fun update(category: Category, selectedCategory: Category?) {
                containerView.run {
                    findViewById<TextView>(ViewIds.tvCategoryName).text = category.name
                    // Highlighting matches by id, and TextUtils.equals treats two null ids as
                    // equal.
                    isSelected = TextUtils.equals(category.id, selectedCategory?.id)
                }
            }
        }

        /**
         * Receives every selection report. shouldNotify is true when the new category is not equal
         * to the stored one, including the first selection after null.
         */
        interface CategorySelectionListener {
            fun onCategorySelected(selectedCategory: Category, position: Int, shouldNotify: Boolean)
        }
    }
}
