/*
 * Annotation that bundles two Compose previews at 480 dpi, a 360x640 dp portrait phone and the
 * same size turned to landscape, so one annotation renders both.
 */
package com.dordedor.zigzag.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.compose.ui.tooling.preview.Preview;

@Retention(RetentionPolicy.RUNTIME)
@Preview.Container(value = {
            @Preview(
                    name = "phone",
                    device = "spec:shape=Normal,width=360,height=640,unit=dp,dpi=480"
            ),
            @Preview(
                    name = "landscape",
                    device = "spec:shape=Normal,width=640,height=360,unit=dp,dpi=480"
            ),
    }
)
public @interface DevicePreviews {
}
