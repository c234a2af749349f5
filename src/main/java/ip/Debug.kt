package ip

import com.dordedor.zigzag.util.assertCondition

object Debug {

    /**
     * A debug-only assertion in the app's form (see assertCondition): it only returns the condition
     * and never throws, so release behaviour does not depend on it.
     */
    fun debugAssert(condition: Boolean, lazyMessage: () -> Any): Boolean =
        assertCondition(condition, lazyMessage)
}
