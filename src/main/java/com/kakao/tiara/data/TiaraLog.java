/*
 * Plain holder for one log record, with one field per section and Meta used for both event and
 * page metadata; the fields are package-private, so only code in this package fills them.
 */
package com.kakao.tiara.data;

import androidx.annotation.RestrictTo;

import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TiaraLog {
    Action action;
    Bucket bucket;
    Click click;
    Common common;
    Map<String, Object> custom_props;
    Ecommerce ecommerce;
    List<EcommerceContent> ecommerce_contents;
    Env env;
    Meta event_meta;
    Install install;
    Map<String, Object> location_props;
    Meta page_meta;
    Sdk sdk;
    Search search;
    Usage usage;
    User user;
    Map<String, String> user_ex_account;
    Map<String, String> user_ex_anonymous;
    List<ViewImpContent> viewimp_contents;
}
