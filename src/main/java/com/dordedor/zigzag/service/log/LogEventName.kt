package com.dordedor.zigzag.service.log

/**
 * An event name that can be logged; BrazeEventName's constants are its only implementors.
 */
interface LogEventName
