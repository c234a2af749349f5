package com.dordedor.zigzag.paris;

import org.jetbrains.annotations.NotNull;

/**
 * Root of the foundation kinds; a type picks a kind by implementing the matching nested interface.
 */
public interface Foundation extends ParisUnit {

    /**
     * A foundation holding a single value.
     */
    interface SingleValue<V> extends Foundation {

        V getValue();

    }

    /**
     * A foundation holding separate values for the dark and the normal style.
     */
    interface DarkAndNormal<V> extends Foundation {
        V getDark();

        V getNormal();

    }

    /**
     * A foundation identified by a token key.
     */
    interface Token extends Foundation {

        @NotNull
        String getKey();

    }

    /**
     * Normal and Source add no members and only tag a foundation.
     */
    interface Normal extends Foundation {
    }

    interface Source extends Foundation {

    }

}
