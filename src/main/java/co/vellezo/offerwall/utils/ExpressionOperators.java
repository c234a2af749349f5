/*
 * Extends exp4j with comparison and boolean operators so expressions can test conditions as
 * numbers. Every operator returns 1 for true and 0 for false, and any nonzero operand counts as
 * true, so results can feed into further arithmetic or logic. All nine operators are built once in
 * a static block and stored in a shared array indexed by the constants below.
 */
package co.vellezo.offerwall.utils;

import net.objecthunter.exp4j.operator.Operator;

public class ExpressionOperators {
  /**
   * Array slots, not precedences; the nine indices 0 to 8 fill the array exactly.
   */
  private static final int LESS_THAN = 0, LESS_EQUAL = 1, GREATER_THAN = 2,
      GREATER_EQUAL = 3, EQUAL = 4, NOT_EQUAL = 5, NOT = 6, OR = 7, AND = 8;
  private static final double TRUE_VALUE = 1, FALSE_VALUE = 0;

  /**
   * The single array shared by every evaluate2 call.
   */
  private static final Operator[] operators = new Operator[9];

  static {
    // Precedence 500 matches exp4j's addition, and the operator is left associative. So 1+2<4
    // reads as (1+2)<4, giving 1, while 4<1+2 reads as (4<1)+2, giving 2.
    operators[LESS_THAN] = new Operator("<", 2, true, 500) {
      @Override
      public double apply(double... doubles) {
        if (doubles[0] < doubles[1]) {
          return TRUE_VALUE;
        } else {
          return FALSE_VALUE;
        }
      }
    };
    operators[LESS_EQUAL] = new Operator("<=", 2, true, 500) {
      @Override
      public double apply(double... doubles) {
        if (doubles[0] <= doubles[1]) {
          return TRUE_VALUE;
        } else {
          return FALSE_VALUE;
        }
      }
    };
    operators[GREATER_THAN] = new Operator(">", 2, true, 500) {
      @Override
      public double apply(double... doubles) {
        if (doubles[0] > doubles[1]) {
          return TRUE_VALUE;
        } else {
          return FALSE_VALUE;
        }
      }
    };
    operators[GREATER_EQUAL] = new Operator(">=", 2, true, 500) {
      @Override
      public double apply(double... doubles) {
        if (doubles[0] >= doubles[1]) {
          return TRUE_VALUE;
        } else {
          return FALSE_VALUE;
        }
      }
    };
    operators[EQUAL] = new Operator("==", 2, true, 500) {
      @Override
      public double apply(double... doubles) {
        // Compares doubles exactly, so 0.1+0.2==0.3 yields 0.
        if (doubles[0] == doubles[1]) {
          return TRUE_VALUE;
        } else {
          return FALSE_VALUE;
        }
      }
    };
    operators[NOT_EQUAL] = new Operator("!=", 2, true, 500) {
      @Override
      public double apply(double... doubles) {
        if (doubles[0] != doubles[1]) {
          return TRUE_VALUE;
        } else {
          return FALSE_VALUE;
        }
      }
    };
    // A one-operand operator at precedence 1000, which binds tighter than the comparisons and the
    // logic operators; !0 gives 1, and !5 gives 0.
    operators[NOT] = new Operator("!", 1, true, 1000) {
      @Override
      public double apply(double... doubles) {
        if (doubles[0] == FALSE_VALUE) {
          return TRUE_VALUE;
        } else {
          return FALSE_VALUE;
        }
      }
    };
    // At precedence 100, the lowest here, a<b||c>d compares both sides before combining them. The
    // && operator shares this level, and with left associativity a||b&&c groups as (a||b)&&c.
    operators[OR] = new Operator("||", 2, true, 100) {
      @Override
      public double apply(double... doubles) {
        // Zero on both sides is the only false case; for example, 0||3 gives 1.
        if ((doubles[0] == FALSE_VALUE) && (doubles[1] == FALSE_VALUE)) {
          return FALSE_VALUE;
        } else {
          return TRUE_VALUE;
        }
      }
    };
    operators[AND] = new Operator("&&", 2, true, 100) {
      @Override
      public double apply(double... doubles) {
        // Both operands must be nonzero; 2&&3 gives 1, while 2&&0 gives 0.
        if ((doubles[0] != FALSE_VALUE) && (doubles[1] != FALSE_VALUE)) {
          return TRUE_VALUE;
        } else {
          return FALSE_VALUE;
        }
      }
    };
  }

  /**
   * Returns the shared array itself, which evaluate2 passes to each new ExpressionBuilder.
   */
  public static Operator[] getOperators() {
    return operators;
  }
}
