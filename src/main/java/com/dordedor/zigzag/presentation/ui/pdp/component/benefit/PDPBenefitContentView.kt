/*
 * Custom layout that hosts the benefit rows' RecyclerView. Once inflation finishes it attaches a
 * spacing decoration and the adapter. setUiModel then pushes new row lists into that adapter.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.benefit

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.decoration.BottomSpacingItemDecoration
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class PDPBenefitContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val rvList: RecyclerView by lazy {
        findViewById(R.id.rvList)
    }

    private val contentAdapter: PDPBenefitContentAdapter by lazy {
        PDPBenefitContentAdapter()
    }

    /**
     * The lazy rvList lookup needs the inflated children, so it must not be touched before this
     * callback.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Adds spacing_6 below each item, resolved to pixels from the list's context.
        rvList.addItemDecoration(BottomSpacingItemDecoration(bottomOffset = resolveDimensionPixelSize(
            rvList.context,
            R.dimen.spacing_6,
        )))
        rvList.adapter = contentAdapter
    }

    fun setUiModel(model: PDPBenefitContentUIModel?) {
        // A null model leaves the current rows as they are instead of clearing them.
        model ?: return
        contentAdapter.submitList(model.textItemList)
    }
}
