/*
 * Declares the integer ids of data binding variables as public constants, one for each value from
 * 0 to 90 with no gaps or repeats, and each name ends in its own value.
 */
package com.pelribex.design;

/**
 * Data binding variable ids.
 */
public class BindingIds {
  /**
   * The declarations interleave two runs of values, here 26 beside 78 and so on up to 38 beside
   * 90, but order has no effect since each is an independent compile-time constant.
   */
  public static final int bindingId26 = 26;

  /**
   * These are static final ints with constant initializers, so Java inlines them into the code
   * that reads them, and a changed value reaches other classes only after they are recompiled.
   */
  public static final int bindingId78 = 78;

  public static final int bindingId27 = 27;

  public static final int bindingId79 = 79;

  public static final int bindingId28 = 28;

  public static final int bindingId80 = 80;

  public static final int bindingId29 = 29;

  public static final int bindingId81 = 81;

  public static final int bindingId30 = 30;

  public static final int bindingId82 = 82;

  public static final int bindingId31 = 31;

  public static final int bindingId83 = 83;

  public static final int bindingId32 = 32;

  public static final int bindingId84 = 84;

  public static final int bindingId33 = 33;

  public static final int bindingId85 = 85;

  public static final int bindingId34 = 34;

  public static final int bindingId86 = 86;

  public static final int bindingId35 = 35;

  public static final int bindingId87 = 87;

  public static final int bindingId36 = 36;

  public static final int bindingId88 = 88;

  public static final int bindingId37 = 37;

  public static final int bindingId89 = 89;

  public static final int bindingId38 = 38;

  public static final int bindingId90 = 90;

  public static final int bindingId39 = 39;

  /**
   * From here through 51 the values rise one at a time, with no partner from the upper range.
   */
  public static final int bindingId40 = 40;

  public static final int bindingId41 = 41;

  public static final int bindingId42 = 42;

  public static final int bindingId43 = 43;

  public static final int bindingId44 = 44;

  public static final int bindingId45 = 45;

  public static final int bindingId46 = 46;

  public static final int bindingId47 = 47;

  public static final int bindingId48 = 48;

  public static final int bindingId49 = 49;

  public static final int bindingId50 = 50;

  public static final int bindingId51 = 51;

  /**
   * Value 0 is the only id that DataBinderMapperImpl names: its convertBrIdToString(0) returns
   * "_all", while every other value here gets null from that method.
   */
  public static final int bindingId0 = 0;

  /**
   * From here to the end, each value n from 0 to 25 sits next to n plus 52, which covers 52
   * through 77.
   */
  public static final int bindingId52 = 52;

  public static final int bindingId1 = 1;

  public static final int bindingId53 = 53;

  public static final int bindingId2 = 2;

  public static final int bindingId54 = 54;

  public static final int bindingId3 = 3;

  public static final int bindingId55 = 55;

  public static final int bindingId4 = 4;

  public static final int bindingId56 = 56;

  public static final int bindingId5 = 5;

  public static final int bindingId57 = 57;

  public static final int bindingId6 = 6;

  public static final int bindingId58 = 58;

  public static final int bindingId7 = 7;

  public static final int bindingId59 = 59;

  public static final int bindingId8 = 8;

  public static final int bindingId60 = 60;

  public static final int bindingId9 = 9;

  public static final int bindingId61 = 61;

  public static final int bindingId10 = 10;

  public static final int bindingId62 = 62;

  public static final int bindingId11 = 11;

  public static final int bindingId63 = 63;

  public static final int bindingId12 = 12;

  public static final int bindingId64 = 64;

  public static final int bindingId13 = 13;

  public static final int bindingId65 = 65;

  public static final int bindingId14 = 14;

  public static final int bindingId66 = 66;

  public static final int bindingId15 = 15;

  public static final int bindingId67 = 67;

  public static final int bindingId16 = 16;

  public static final int bindingId68 = 68;

  public static final int bindingId17 = 17;

  public static final int bindingId69 = 69;

  public static final int bindingId18 = 18;

  public static final int bindingId70 = 70;

  public static final int bindingId19 = 19;

  public static final int bindingId71 = 71;

  public static final int bindingId20 = 20;

  public static final int bindingId72 = 72;

  public static final int bindingId21 = 21;

  public static final int bindingId73 = 73;

  public static final int bindingId22 = 22;

  public static final int bindingId74 = 74;

  public static final int bindingId23 = 23;

  public static final int bindingId75 = 75;

  public static final int bindingId24 = 24;

  public static final int bindingId76 = 76;

  public static final int bindingId25 = 25;

  /**
   * The largest value is 90, declared earlier; a new id needs a value none of these use, such as
   * 91, to keep every id distinct.
   */
  public static final int bindingId77 = 77;
}
