package image.boxmodifier

import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.z7_2
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.q_2

/**
 * Appends two modifiers built from boxConstraints, in this order.
 */
@q_2
public fun Modifier.applyBoxConstraints(boxConstraints: m0_2): Modifier =
    then(z7_2.C(this, boxConstraints.d(), boxConstraints.a()))
        .then(z7_2.j(this, boxConstraints.e(), boxConstraints.b()))
