/*
 * Holds a tab's displayed name and the slug stored as its view's tag.
 */
package com.braroto.oss.barista.tabs

class ANTabBarItem(var name : String, var slug : String)
