/*
 * Shows an avatar image with a label and switches the label's look between two chip text styles as
 * the view's selected state changes. Selection goes through setSelected into updateStyle, which
 * first applies the chosen text appearance and then sets the text colour.
 */
package component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.binding2.AvatarItemBinding
import com.dordedor.zigzag.R as R2
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.DesignResources

class AvatarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the item's image and text views become children of
     * this layout.
     */
    private val binding = AvatarItemBinding.inflate(LayoutInflater.from(context), this)

    // 스타일 세팅
    private val unselectedStyle = DesignResources.ChipStyle.textUnselected
    private val selectedStyle = DesignResources.ChipStyle.textSelected

    init {
        setBackgroundResource(R2.drawable.avatarItemBackground)
    }

    /** 선택 스타일 업데이트 */
    private fun updateStyle() {
        TextViewCompat.setTextAppearance(
            binding.tvText,
            if (isSelected) selectedStyle else unselectedStyle,
        )
        // Set after the appearance, so this colour replaces any colour that either style applies.
        binding.tvText.setTextColor(ContextCompat.getColor(context, R2.color.avatarItemText))
    }

    /** 아바타 이미지 설정 */
    fun setImage(foundation: ImageFoundation?) {
        binding.ivImage.setImageFoundation(foundation)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Restyles only when selection is set.
        updateStyle()
    }

    fun setText(text: CharSequence?) {
        binding.tvText.text = text
    }
}
