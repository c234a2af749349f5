/*
 * Evaluates an expression string with exp4j, adding the comparison and logic operators from
 * ExpressionOperators, and returns the numeric result.
 */
package co.vellezo.offerwall.utils;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class ExpressionEvaluator {
  public static double evaluate2(String expression) {
    // Builds a fresh Expression on each call. Malformed input or unknown symbols make exp4j throw
    // instead of returning a value.
    Expression exp = new ExpressionBuilder(expression).
        operator(ExpressionOperators.getOperators()).build();
    return exp.evaluate();
  }
}
