/*
 * Holds a tag's display name and slug with its selection flag, and copies that flag onto the tag's
 * text view once a view is attached; when there is no view, select and unselect change only the
 * flag.
 */
package com.braroto.oss.barista.tabs

import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.TextView
import co.vellezo.offerwall.Resources2

class ANTagItem(var name: String, var slug: String) {
    var isSelected: Boolean =false

    var view: View ?= null

    /**
     * On API 28 and later the text gets weight 500 through Typeface.create; older versions fall
     * back to the bold style.
     */
    fun select() {
        isSelected =true

        view?.let {
            it.findViewById<TextView>(Resources2.Id.tagText)?.let { textView ->
                textView.isSelected = true

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    textView.setTypeface(Typeface.create(textView.typeface, 500, false))
                }else{
                    textView.setTypeface(textView.typeface, Typeface.BOLD)
                }
            }
        }
    }

    /**
     * Reverses select, using weight 400 on API 28 and later and the normal style on older
     * versions.
     */
    fun unselect() {
        isSelected = false

        view?.let {
            it.findViewById<TextView>(Resources2.Id.tagText)?.let { textView ->
                textView.isSelected = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    textView.setTypeface(Typeface.create(textView.typeface, 400, false))
                }else{
                    textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
                }
            }
        }
    }
}
