/*
 * Shows the web page's title in the host activity's toolbar; when the host is not an
 * AppCompatActivity, the title is not shown.
 */
package app.offerwall.title

import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.module.zigzag.ext.setToolbarWithTitle
import co.vellezo.offerwall.ui.web.OfferwallWebFragment

class TitleWebFragment : OfferwallWebFragment() {
    override fun showTitle(title: String) {
        (requireActivity() as? AppCompatActivity)
            ?.setToolbarWithTitle(Resources2.Id.toolbar, title, false)
    }
}
