package com.dordedor.zigzag.component.domain.model;

import org.jetbrains.annotations.NotNull;

/**
 * Adds no methods of its own, so an implementation only has to supply the id and type from
 * DDPLayoutable.
 */
public interface DDPComponent extends DDPLayoutable {

    @NotNull
    String IGNORED_ID = "";
    /**
     * Negative, so it can never equal a non-negative list position.
     */
    int IGNORED_INDEX = -1;

    // Qualified so the initializer does not refer to this field by its simple name
    @NotNull
    public static final Companion Companion = DDPComponent.Companion.$$INSTANCE;

    /**
     * Repeats the two interface constants; keep both copies equal when changing either.
     */
    public final class Companion {

        @NotNull
        public static final String IGNORED_ID = "";
        public static final int IGNORED_INDEX = -1;
        static final Companion $$INSTANCE = new Companion();

        /**
         * The private constructor keeps $$INSTANCE the only instance.
         */
        private Companion() {}
    }
}
