package com.pelribex.design.theme.zigzag

/**
 * Opacity tokens of the Zigzag design system, provided by LocalZigzagOpacity.
 */
class ZigzagOpacity
