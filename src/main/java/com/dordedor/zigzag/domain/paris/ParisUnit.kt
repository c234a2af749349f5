/*
 * Root marker shared by Paris foundations and elements; no members.
 */
package com.dordedor.zigzag.domain.paris

interface ParisUnit
