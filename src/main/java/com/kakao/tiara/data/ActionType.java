/*
 * Declares seven action type constants with no fields or behavior.
 */
package com.kakao.tiara.data;

public enum ActionType {
    Pageview,
    Event,
    Ecommerce,
    Usage,
    ViewImp,
    Location,
    App
}
