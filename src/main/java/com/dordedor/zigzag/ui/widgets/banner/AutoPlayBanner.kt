package com.dordedor.zigzag.ui.widgets.banner

import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 자동 재생 배너: 화면에 붙어 있는 동안 배너 안의 움직이는 이미지를 재생합니다.
 */
interface AutoPlayBanner : BackgroundViewProvider {

    fun start()

    fun stop()

    /**
     * Starts and stops every animatable drawable (GIF, animated WebP, animated vector) shown by an
     * ImageView inside the banner. A banner that is not a View has nothing to play.
     */
    class AutoPlayController(private val banner: AutoPlayBanner) {

        fun start() {
            animatables().forEach { if (!it.isRunning) it.start() }
        }

        fun stop() {
            animatables().forEach { if (it.isRunning) it.stop() }
        }

        private fun animatables(): List<Animatable> {
            val root = banner as? View ?: return emptyList()
            val result = mutableListOf<Animatable>()
            collect(root, result)
            return result
        }

        private fun collect(view: View, result: MutableList<Animatable>) {
            ((view as? ImageView)?.drawable as? Animatable)?.let { result.add(it) }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) collect(view.getChildAt(i), result)
            }
        }
    }
}
