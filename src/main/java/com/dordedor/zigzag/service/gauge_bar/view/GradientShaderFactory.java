/*
 * Gives a ShapeDrawable a horizontal linear gradient sized to the drawable: solid startColor from
 * the left edge up to midStop, then blending into endColor at the right edge.
 */
package com.dordedor.zigzag.service.gauge_bar.view;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    final int startColor;
    final int endColor;
    final float midStop;

    GradientShaderFactory(int startColor, int endColor, float midStop) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.midStop = midStop;
    }

    @Override
    public Shader resize(int width, int height) {
        // With midStop 0.6 and width 100, pixels 0 to 60 stay startColor, and the last 40 blend
        // into endColor.
        return new LinearGradient(
                0f, 0f,
                width, 0f,
                new int[]{startColor, startColor, endColor},
                new float[]{0f, midStop, 1f},
                Shader.TileMode.CLAMP);
    }
}
