/*
 * Integer ids for data-binding variables, running without gaps from 0 to 90. The binding
 * implementations pass TITLE, SUBTITLE and CLICKABLE to notifyPropertyChanged in their setters.
 * They also compare incoming ids against these constants in setVariable, so a value here decides
 * which setter an id reaches. DataBinderMapperImpl holds names only for ids 0 to 3.
 */
package com.dordedor.zigzag.ui;

public class BindingVariableIds {
  /**
   * Id 0, which DataBinderMapperImpl names "_all"; data binding uses it to signal that every
   * property changed at once.
   */
  public static final int ALL = 0;

  /**
   * Ids 1 to 3 are the only ones besides 0 that DataBinderMapperImpl can turn back into names:
   * "currentPosition", "isClickable" and "totalCount".
   */
  public static final int CURRENT_POSITION = 1;

  /**
   * This id is separate from CLICKABLE (34); the bindings shown here dispatch on CLICKABLE, not on
   * this id.
   */
  public static final int IS_CLICKABLE = 2;

  public static final int TOTAL_COUNT = 3;

  public static final int VARIABLE_4 = 4;

  public static final int VARIABLE_5 = 5;

  public static final int VARIABLE_6 = 6;

  public static final int VARIABLE_7 = 7;

  public static final int VARIABLE_8 = 8;

  public static final int VARIABLE_9 = 9;

  public static final int VARIABLE_10 = 10;

  public static final int VARIABLE_11 = 11;

  public static final int VARIABLE_12 = 12;

  public static final int VARIABLE_13 = 13;

  public static final int VARIABLE_14 = 14;

  /**
   * Both setTitle implementations pass this id to notifyPropertyChanged, and setVariable with 15
   * routes to setTitle.
   */
  public static final int TITLE = 15;

  public static final int VARIABLE_16 = 16;

  public static final int VARIABLE_17 = 17;

  public static final int VARIABLE_18 = 18;

  public static final int VARIABLE_19 = 19;

  public static final int VARIABLE_20 = 20;

  public static final int VARIABLE_21 = 21;

  public static final int VARIABLE_22 = 22;

  public static final int VARIABLE_23 = 23;

  public static final int VARIABLE_24 = 24;

  public static final int VARIABLE_25 = 25;

  public static final int VARIABLE_26 = 26;

  public static final int VARIABLE_27 = 27;

  public static final int VARIABLE_28 = 28;

  public static final int VARIABLE_29 = 29;

  public static final int VARIABLE_30 = 30;

  public static final int VARIABLE_31 = 31;

  public static final int VARIABLE_32 = 32;

  public static final int VARIABLE_33 = 33;

  /**
   * Only NumberBannerPaginationViewBindingImpl reacts to this id: its setVariable casts the value
   * to Boolean and calls setClickable, while SimplePaginationViewBindingImpl returns false for it.
   */
  public static final int CLICKABLE = 34;

  public static final int VARIABLE_35 = 35;

  public static final int VARIABLE_36 = 36;

  public static final int VARIABLE_37 = 37;

  public static final int VARIABLE_38 = 38;

  public static final int VARIABLE_39 = 39;

  public static final int VARIABLE_40 = 40;

  public static final int VARIABLE_41 = 41;

  public static final int VARIABLE_42 = 42;

  public static final int VARIABLE_43 = 43;

  public static final int VARIABLE_44 = 44;

  public static final int VARIABLE_45 = 45;

  public static final int VARIABLE_46 = 46;

  public static final int VARIABLE_47 = 47;

  public static final int VARIABLE_48 = 48;

  public static final int VARIABLE_49 = 49;

  public static final int VARIABLE_50 = 50;

  public static final int VARIABLE_51 = 51;

  public static final int VARIABLE_52 = 52;

  public static final int VARIABLE_53 = 53;

  public static final int VARIABLE_54 = 54;

  public static final int VARIABLE_55 = 55;

  public static final int VARIABLE_56 = 56;

  public static final int VARIABLE_57 = 57;

  public static final int VARIABLE_58 = 58;

  public static final int VARIABLE_59 = 59;

  public static final int VARIABLE_60 = 60;

  public static final int VARIABLE_61 = 61;

  public static final int VARIABLE_62 = 62;

  public static final int VARIABLE_63 = 63;

  public static final int VARIABLE_64 = 64;

  public static final int VARIABLE_65 = 65;

  public static final int VARIABLE_66 = 66;

  public static final int VARIABLE_67 = 67;

  public static final int VARIABLE_68 = 68;

  public static final int VARIABLE_69 = 69;

  public static final int VARIABLE_70 = 70;

  public static final int VARIABLE_71 = 71;

  public static final int VARIABLE_72 = 72;

  public static final int VARIABLE_73 = 73;

  public static final int VARIABLE_74 = 74;

  public static final int VARIABLE_75 = 75;

  public static final int VARIABLE_76 = 76;

  public static final int VARIABLE_77 = 77;

  public static final int VARIABLE_78 = 78;

  public static final int VARIABLE_79 = 79;

  public static final int VARIABLE_80 = 80;

  public static final int VARIABLE_81 = 81;

  public static final int VARIABLE_82 = 82;

  /**
   * Both binding implementations route this id to setSubtitle. It must stay distinct from TITLE
   * and CLICKABLE, because setVariable takes the first equal match in the order SUBTITLE, TITLE,
   * CLICKABLE.
   */
  public static final int SUBTITLE = 83;

  public static final int VARIABLE_84 = 84;

  public static final int VARIABLE_85 = 85;

  public static final int VARIABLE_86 = 86;

  public static final int VARIABLE_87 = 87;

  public static final int VARIABLE_88 = 88;

  public static final int VARIABLE_89 = 89;

  public static final int VARIABLE_90 = 90;
}
