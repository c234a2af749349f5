/*
 * A ConstraintLayout that pairs an alarm button with a list of banner items. After inflation the
 * list is given a private adapter and a spacing decoration. Callers then set the button's colours
 * and submit banner models to the adapter.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.design.z_components.button.normal.ZButton

class DDPLiveAlarmBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, so this must not be read before the layout's children are
     * inflated, or the non-null lookup fails.
     */
    val btAlarm: ZButton by lazy {
        findViewById<ZButton>(R.id.btAlarm)
    }
    val rvBannerList: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rvBannerList)
    }
    private val listAdapter: Adapter by lazy {
        Adapter()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Set up here because the list child only exists once inflation has finished.
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // With no item animator, submitted lists are applied without change animations.
        rvBannerList.itemAnimator = null
        rvBannerList.addItemDecoration(
            RightSpacingExceptLastItemDecoration(rightSpacing = rvBannerList.context.resolveDimensionPixelSize(R.dimen.spacing_1))
        )
        rvBannerList.adapter = listAdapter
    }

    /**
     * A null colour leaves the current tint untouched rather than clearing it.
     */
    fun setAlarmBgColor(@ColorInt color: Int?) {
        color?.let {
            btAlarm.backgroundTintList = ColorStateList.valueOf(it)
        }
    }

    /**
     * A single colour drives both the text and the icon tint, and null changes neither.
     */
    fun setAlarmContentColor(@ColorInt color: Int?) {
        color?.let {
            btAlarm.setTextColor(it)
            btAlarm.iconTint = ColorStateList.valueOf(it)
        }
    }

    fun setItemList(itemList: List<LiveAlarmBannerItem>) {
        listAdapter.submitList(itemList)
    }

    /**
     * Built with a null listener and typed to banner models bound through binding view holders.
     */
    private class Adapter : ComponentAdapter<LiveAlarmBannerItem, BindingItemViewHolder<LiveAlarmBannerItem>>(
        listener = null
    )
}
