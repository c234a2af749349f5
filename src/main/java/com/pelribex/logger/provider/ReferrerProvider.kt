/*
 * Tracks the last two page views as referrers for later events and skips page views whose
 * navigation name was registered for exclusion. This is a single process-wide object, so
 * registered names, filters and referrers persist until reset clears them. Filters are stored
 * predicates, and matchesFilter returns true at the first one that matches.
 */
package com.pelribex.logger.provider

import app.analytics2.CategoryEvent
import app.analytics2.LogEvent
import com.pelribex.logger.ks_log.LogProvider
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.NavigationName2

/**
 * # Summary
 * Referrer 제공 객체
 * referrer 의 경우 PAGEVIEW가 필수
 *
 * - 2개의 referrer 정보 stack 형태로 제공
 *
 * - 필터 기능 제공
 *
 * - navigation 이름 필터 기능 제공
 */
object ReferrerProvider : LogProvider {

    private var referrer: LogEvent? = null
    private var previousReferrer: LogEvent? = null

    private val navigationNames = mutableListOf<NavigationName2>()

    private val predicates = mutableListOf<(LogEvent) -> Boolean>()
    var flagged = false

    override fun isEnabled(): Boolean = true

    fun addNavigationNames(vararg logNavigationNameList:NavigationName2){
        navigationNames.addAll(logNavigationNameList)
    }

    fun addFilters(vararg predicateList : (LogEvent)->Boolean){
        predicates.addAll(predicateList)
    }

    fun matchesFilter(logType: LogEvent) : Boolean {
        predicates.forEach {
            if( it(logType) ) return true
        }
        return false
    }


    override fun log(logType: LogEvent) {
        // Example: page views A then B, neither a CategoryEvent, leave referrer B and
        // previousReferrer A. A CategoryEvent page view C then replaces only referrer, giving C
        // and A.
        if( logType.category == NavigationName.PAGEVIEW && !navigationNames.contains(logType.navigation.nameValue) ){
            if( logType !is CategoryEvent ){
                previousReferrer = referrer
            }
            referrer = logType
        }
    }

    override fun flush() {

    }

    fun reset(){
        previousReferrer = null
        referrer = null
        navigationNames.clear()
        predicates.clear()
    }

    fun getReferrerFor(logType: LogEvent) : LogEvent? {
       return when {
            // Plain page views get the latest referrer, and every other event, including
            // CategoryEvent page views, gets the one before it.
            logType !is CategoryEvent && logType.category == NavigationName.PAGEVIEW -> referrer
            else -> previousReferrer
        }
    }
}
