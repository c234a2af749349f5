package com.pelribex.logger.tti

/**
 * The screens that import TtiLogger measure their time to interactive with the same tracker.
 */
typealias TtiLogger = TtiTracker
