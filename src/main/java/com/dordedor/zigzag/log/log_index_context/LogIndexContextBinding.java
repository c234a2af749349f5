/*
 * Fixes the proxy type of LogIndexContext to LogIndexContext2.LogIndexStore and adds no members.
 */
package com.dordedor.zigzag.log.log_index_context;

public interface LogIndexContextBinding extends LogIndexContext<LogIndexContext2.LogIndexStore> {
}
