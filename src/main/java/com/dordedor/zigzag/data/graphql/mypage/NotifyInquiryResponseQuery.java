/*
 * Singleton query definition backed by query_notify_inquiry_response. The private constructor
 * makes INSTANCE the only way to reach it, and getDependencies is inherited from
 * GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql.mypage;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NotifyInquiryResponseQuery extends GraphResGraphQueries {
    public static final int $stable;
    @NotNull
    public static final NotifyInquiryResponseQuery INSTANCE = new NotifyInquiryResponseQuery();

    static {
        $stable = 8;
    }

    private NotifyInquiryResponseQuery() {
        super(R.string.query_notify_inquiry_response, null, 2, null);
    }
}
