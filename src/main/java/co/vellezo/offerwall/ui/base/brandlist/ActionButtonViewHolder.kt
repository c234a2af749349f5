/*
 * Holds a list row with one image button and forwards its taps to the optional callback. Taps
 * reach the callback only after bindClickListener, which throws if the row lacks the button.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.Resources2

class ActionButtonViewHolder(view: View, private val onButtonClick: (() -> Unit)?) : RecyclerView.ViewHolder(view) {
    private val button : ImageButton? by lazy { itemView.findViewById(Resources2.Id.button_action) }

    private fun handleClick(it: View?) {
        onButtonClick?.invoke()
    }

    fun bindClickListener() {
        button!!.setOnClickListener(this::handleClick)
    }
}
