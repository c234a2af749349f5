/*
 * Empty final class with no fields or methods, so it holds no state or behavior.
 */
package com.dordedor.zigzag.domain.model;

public final class StoryDocumentKt {}
