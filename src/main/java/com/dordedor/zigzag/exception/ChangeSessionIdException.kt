/*
 * Unchecked exception that carries only a caller-supplied message, with no cause.
 */
package com.dordedor.zigzag.exception

class ChangeSessionIdException(message: String) : RuntimeException(message)
