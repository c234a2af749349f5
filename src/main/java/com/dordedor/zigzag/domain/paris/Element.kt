/*
 * Marks Paris elements as a kind of ParisUnit, with no members.
 */
package com.dordedor.zigzag.domain.paris

interface Element : ParisUnit
