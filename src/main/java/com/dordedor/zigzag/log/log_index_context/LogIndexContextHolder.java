/*
 * A final class that declares no members of its own.
 */
package com.dordedor.zigzag.log.log_index_context;

public final class LogIndexContextHolder {

}
