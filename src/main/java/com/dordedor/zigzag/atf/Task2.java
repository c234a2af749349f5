/*
 * A unit of work with no parameters and no result, run by calling execute.
 */
package com.dordedor.zigzag.atf;

public interface Task2 {
  void execute();
}
