package com.dordedor.zigzag;

import androidx.databinding.DataBinderMapper;

// Internal indices of the layouts that have generated bindings.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These fields are private, static and final with literal values, so they are compile-time
   * constants. The compiler copies each value straight into the code of this class that reads it.
   * A change here takes effect only when this class is rebuilt, and no other class can depend on
   * these names.
   */
  private static final int LAYOUT_GROUP_ID_27 = 27;

  /**
   * Declaration order carries no meaning here, and the values are not listed in ascending order.
   * Read one after another, they form runs of twenty that start at 27 and mostly step by 52. The
   * first run is 27, 79, 131, 183 and so on up to 807, then 858, 910, 962 and 1014. The next run
   * starts one higher at 28, and the pattern repeats.
   */
  private static final int LAYOUT_ID_79 = 79;

  private static final int LAYOUT_ID_131 = 131;

  private static final int LAYOUT_ID_183 = 183;

  private static final int LAYOUT_ID_235 = 235;

  private static final int LAYOUT_ID_287 = 287;

  private static final int LAYOUT_ID_339 = 339;

  private static final int LAYOUT_ID_391 = 391;

  private static final int LAYOUT_ID_443 = 443;

  private static final int LAYOUT_ID_495 = 495;

  private static final int LAYOUT_ID_547 = 547;

  private static final int LAYOUT_ID_599 = 599;

  private static final int LAYOUT_ID_651 = 651;

  private static final int LAYOUT_ID_703 = 703;

  private static final int LAYOUT_ID_755 = 755;

  private static final int LAYOUT_ID_807 = 807;

  /**
   * In every run the step into this slot is 51 instead of 52: here 807 + 51 = 858, and in the next
   * run 808 + 51 = 859. The later members are start + 831 + 52·j, for example 27 + 831 + 52 = 910.
   * Since 831 = 16·52 − 1, they equal (start − 1) + 52·(16 + j). No run takes sixteen full steps
   * before its short one, so no later member can equal a member of the run one below. Across all
   * runs and the low block near CODE_ONE, each value in this class appears once. A new value
   * placed by hand should keep that property.
   */
  private static final int LAYOUT_ID_858 = 858;

  private static final int LAYOUT_ID_910 = 910;

  private static final int LAYOUT_ID_962 = 962;

  private static final int LAYOUT_ID_1014 = 1014;

  /**
   * This constant uses a different naming style from its neighbours but belongs to the same
   * sequence. Its value 28 starts the second run (28, 80, 132, ... 808, 859, 911, 963, 1015), just
   * as 27 starts the first. Changing the value would take that run's first member away and could
   * make it equal another constant.
   */
  private static final int categorizedProductListLayoutId = 28;

  private static final int LAYOUT_ID_80 = 80;

  private static final int LAYOUT_ID_132 = 132;

  private static final int LAYOUT_ID_184 = 184;

  private static final int LAYOUT_ID_236 = 236;

  private static final int LAYOUT_ID_288 = 288;

  private static final int LAYOUT_ID_340 = 340;

  private static final int LAYOUT_ID_392 = 392;

  private static final int LAYOUT_ID_444 = 444;

  private static final int LAYOUT_ID_496 = 496;

  private static final int LAYOUT_ID_548 = 548;

  private static final int LAYOUT_ID_600 = 600;

  private static final int LAYOUT_ID_652 = 652;

  private static final int LAYOUT_ID_704 = 704;

  private static final int LAYOUT_ID_756 = 756;

  private static final int LAYOUT_ID_808 = 808;

  private static final int LAYOUT_ID_859 = 859;

  private static final int LAYOUT_ID_911 = 911;

  private static final int LAYOUT_ID_963 = 963;

  private static final int LAYOUT_ID_1015 = 1015;

  /**
   * Whatever its name, the value 29 starts the third run of the sequence (29, 81, 133, ... 809,
   * 860, 912, 964, 1016). Editing it affects that run the same way as editing any other run start.
   */
  private static final int MAJOR_VERSION = 29;

  private static final int LAYOUT_ID_81 = 81;

  private static final int LAYOUT_ID_133 = 133;

  private static final int LAYOUT_ID_185 = 185;

  private static final int LAYOUT_ID_237 = 237;

  private static final int LAYOUT_ID_289 = 289;

  private static final int LAYOUT_ID_341 = 341;

  private static final int LAYOUT_ID_393 = 393;

  private static final int LAYOUT_ID_445 = 445;

  private static final int LAYOUT_ID_497 = 497;

  private static final int LAYOUT_ID_549 = 549;

  private static final int LAYOUT_ID_601 = 601;

  private static final int LAYOUT_ID_653 = 653;

  private static final int LAYOUT_ID_705 = 705;

  private static final int LAYOUT_ID_757 = 757;

  private static final int LAYOUT_ID_809 = 809;

  private static final int LAYOUT_ID_860 = 860;

  private static final int LAYOUT_ID_912 = 912;

  private static final int LAYOUT_ID_964 = 964;

  private static final int LAYOUT_ID_1016 = 1016;

  /**
   * The value 30 starts the fourth run (30, 82, 134, ... 810, 861, 913, 965, 1017). This name also
   * departs from the LAYOUT_ID_ pattern but sits in the same sequence.
   */
  private static final int layoutId30 = 30;

  private static final int LAYOUT_ID_82 = 82;

  private static final int LAYOUT_ID_134 = 134;

  private static final int LAYOUT_ID_186 = 186;

  private static final int LAYOUT_ID_238 = 238;

  private static final int LAYOUT_ID_290 = 290;

  private static final int LAYOUT_ID_342 = 342;

  private static final int LAYOUT_ID_394 = 394;

  private static final int LAYOUT_ID_446 = 446;

  private static final int LAYOUT_ID_498 = 498;

  private static final int LAYOUT_ID_550 = 550;

  private static final int LAYOUT_ID_602 = 602;

  private static final int LAYOUT_ID_654 = 654;

  private static final int LAYOUT_ID_706 = 706;

  private static final int LAYOUT_ID_758 = 758;

  private static final int LAYOUT_ID_810 = 810;

  private static final int LAYOUT_ID_861 = 861;

  private static final int LAYOUT_ID_913 = 913;

  private static final int LAYOUT_ID_965 = 965;

  private static final int LAYOUT_ID_1017 = 1017;

  /**
   * From here on, each run start rises by one and keeps the LAYOUT_ID_ naming. Starts go 31, 32,
   * 33 and so on, so the start of a run is also the number in the name of its first constant.
   */
  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_83 = 83;

  private static final int LAYOUT_ID_135 = 135;

  private static final int LAYOUT_ID_187 = 187;

  private static final int LAYOUT_ID_239 = 239;

  private static final int LAYOUT_ID_291 = 291;

  private static final int LAYOUT_ID_343 = 343;

  private static final int LAYOUT_ID_395 = 395;

  private static final int LAYOUT_ID_447 = 447;

  private static final int LAYOUT_ID_499 = 499;

  private static final int LAYOUT_ID_551 = 551;

  private static final int LAYOUT_ID_603 = 603;

  private static final int LAYOUT_ID_655 = 655;

  private static final int LAYOUT_ID_707 = 707;

  private static final int LAYOUT_ID_759 = 759;

  private static final int LAYOUT_ID_811 = 811;

  private static final int LAYOUT_ID_862 = 862;

  private static final int LAYOUT_ID_914 = 914;

  private static final int LAYOUT_ID_966 = 966;

  private static final int LAYOUT_ID_1018 = 1018;

  private static final int LAYOUT_ID_32 = 32;

  private static final int LAYOUT_ID_84 = 84;

  private static final int LAYOUT_ID_136 = 136;

  private static final int LAYOUT_ID_188 = 188;

  private static final int LAYOUT_ID_240 = 240;

  private static final int LAYOUT_ID_292 = 292;

  private static final int LAYOUT_ID_344 = 344;

  private static final int LAYOUT_ID_396 = 396;

  private static final int LAYOUT_ID_448 = 448;

  private static final int LAYOUT_ID_500 = 500;

  private static final int LAYOUT_ID_552 = 552;

  private static final int LAYOUT_ID_604 = 604;

  private static final int LAYOUT_ID_656 = 656;

  private static final int LAYOUT_ID_708 = 708;

  private static final int LAYOUT_ID_760 = 760;

  private static final int LAYOUT_ID_812 = 812;

  private static final int LAYOUT_ID_863 = 863;

  private static final int LAYOUT_ID_915 = 915;

  private static final int LAYOUT_ID_967 = 967;

  private static final int LAYOUT_ID_1019 = 1019;

  private static final int LAYOUT_ID_33 = 33;

  private static final int LAYOUT_ID_85 = 85;

  private static final int LAYOUT_ID_137 = 137;

  private static final int LAYOUT_ID_189 = 189;

  private static final int LAYOUT_ID_241 = 241;

  private static final int LAYOUT_ID_293 = 293;

  private static final int LAYOUT_ID_345 = 345;

  private static final int LAYOUT_ID_397 = 397;

  private static final int LAYOUT_ID_449 = 449;

  private static final int LAYOUT_ID_501 = 501;

  private static final int LAYOUT_ID_553 = 553;

  private static final int LAYOUT_ID_605 = 605;

  private static final int LAYOUT_ID_657 = 657;

  private static final int LAYOUT_ID_709 = 709;

  private static final int LAYOUT_ID_761 = 761;

  private static final int LAYOUT_ID_813 = 813;

  private static final int LAYOUT_ID_864 = 864;

  private static final int LAYOUT_ID_916 = 916;

  private static final int LAYOUT_ID_968 = 968;

  private static final int LAYOUT_ID_1020 = 1020;

  private static final int LAYOUT_ID_34 = 34;

  private static final int LAYOUT_ID_86 = 86;

  private static final int LAYOUT_ID_138 = 138;

  private static final int LAYOUT_ID_190 = 190;

  private static final int LAYOUT_ID_242 = 242;

  private static final int LAYOUT_ID_294 = 294;

  private static final int LAYOUT_ID_346 = 346;

  private static final int LAYOUT_ID_398 = 398;

  private static final int LAYOUT_ID_450 = 450;

  private static final int LAYOUT_ID_502 = 502;

  private static final int LAYOUT_ID_554 = 554;

  private static final int LAYOUT_ID_606 = 606;

  private static final int LAYOUT_ID_658 = 658;

  private static final int LAYOUT_ID_710 = 710;

  private static final int LAYOUT_ID_762 = 762;

  private static final int LAYOUT_ID_814 = 814;

  private static final int LAYOUT_ID_865 = 865;

  private static final int LAYOUT_ID_917 = 917;

  private static final int LAYOUT_ID_969 = 969;

  private static final int LAYOUT_ID_1021 = 1021;

  private static final int LAYOUT_ID_35 = 35;

  private static final int LAYOUT_ID_87 = 87;

  private static final int LAYOUT_ID_139 = 139;

  private static final int LAYOUT_ID_191 = 191;

  private static final int LAYOUT_ID_243 = 243;

  private static final int LAYOUT_ID_295 = 295;

  private static final int LAYOUT_ID_347 = 347;

  private static final int LAYOUT_ID_399 = 399;

  private static final int LAYOUT_ID_451 = 451;

  private static final int LAYOUT_ID_503 = 503;

  private static final int LAYOUT_ID_555 = 555;

  private static final int LAYOUT_ID_607 = 607;

  private static final int LAYOUT_ID_659 = 659;

  private static final int LAYOUT_ID_711 = 711;

  private static final int LAYOUT_ID_763 = 763;

  private static final int LAYOUT_ID_815 = 815;

  private static final int LAYOUT_ID_866 = 866;

  private static final int LAYOUT_ID_918 = 918;

  private static final int LAYOUT_ID_970 = 970;

  private static final int LAYOUT_ID_1022 = 1022;

  private static final int LAYOUT_ID_36 = 36;

  private static final int LAYOUT_ID_88 = 88;

  private static final int LAYOUT_ID_140 = 140;

  private static final int LAYOUT_ID_192 = 192;

  private static final int LAYOUT_ID_244 = 244;

  private static final int LAYOUT_ID_296 = 296;

  private static final int LAYOUT_ID_348 = 348;

  private static final int LAYOUT_ID_400 = 400;

  private static final int LAYOUT_ID_452 = 452;

  private static final int LAYOUT_ID_504 = 504;

  private static final int LAYOUT_ID_556 = 556;

  private static final int LAYOUT_ID_608 = 608;

  private static final int LAYOUT_ID_660 = 660;

  private static final int LAYOUT_ID_712 = 712;

  private static final int LAYOUT_ID_764 = 764;

  private static final int LAYOUT_ID_816 = 816;

  private static final int LAYOUT_ID_867 = 867;

  private static final int LAYOUT_ID_919 = 919;

  private static final int LAYOUT_ID_971 = 971;

  private static final int LAYOUT_ID_1023 = 1023;

  private static final int LAYOUT_ID_37 = 37;

  private static final int LAYOUT_ID_89 = 89;

  private static final int LAYOUT_ID_141 = 141;

  private static final int LAYOUT_ID_193 = 193;

  private static final int LAYOUT_ID_245 = 245;

  private static final int LAYOUT_ID_297 = 297;

  private static final int LAYOUT_ID_349 = 349;

  private static final int LAYOUT_ID_401 = 401;

  private static final int LAYOUT_ID_453 = 453;

  private static final int LAYOUT_ID_505 = 505;

  private static final int LAYOUT_ID_557 = 557;

  private static final int LAYOUT_ID_609 = 609;

  private static final int LAYOUT_ID_661 = 661;

  private static final int LAYOUT_ID_713 = 713;

  private static final int LAYOUT_ID_765 = 765;

  private static final int LAYOUT_ID_817 = 817;

  private static final int LAYOUT_ID_868 = 868;

  private static final int LAYOUT_ID_920 = 920;

  private static final int LAYOUT_ID_972 = 972;

  private static final int LAYOUT_ID_1024 = 1024;

  private static final int LAYOUT_ID_38 = 38;

  private static final int LAYOUT_ID_90 = 90;

  private static final int LAYOUT_ID_142 = 142;

  private static final int LAYOUT_ID_194 = 194;

  private static final int LAYOUT_ID_246 = 246;

  private static final int LAYOUT_ID_298 = 298;

  private static final int LAYOUT_ID_350 = 350;

  private static final int LAYOUT_ID_402 = 402;

  private static final int LAYOUT_ID_454 = 454;

  private static final int LAYOUT_ID_506 = 506;

  private static final int LAYOUT_ID_558 = 558;

  private static final int LAYOUT_ID_610 = 610;

  private static final int LAYOUT_ID_662 = 662;

  private static final int LAYOUT_ID_714 = 714;

  private static final int LAYOUT_ID_766 = 766;

  private static final int LAYOUT_ID_818 = 818;

  private static final int LAYOUT_ID_869 = 869;

  private static final int LAYOUT_ID_921 = 921;

  private static final int LAYOUT_ID_973 = 973;

  private static final int LAYOUT_ID_1025 = 1025;

  private static final int LAYOUT_ID_39 = 39;

  private static final int LAYOUT_ID_91 = 91;

  private static final int LAYOUT_ID_143 = 143;

  private static final int LAYOUT_ID_195 = 195;

  private static final int LAYOUT_ID_247 = 247;

  private static final int LAYOUT_ID_299 = 299;

  private static final int LAYOUT_ID_351 = 351;

  private static final int LAYOUT_ID_403 = 403;

  private static final int LAYOUT_ID_455 = 455;

  private static final int LAYOUT_ID_507 = 507;

  private static final int LAYOUT_ID_559 = 559;

  private static final int LAYOUT_ID_611 = 611;

  private static final int LAYOUT_ID_663 = 663;

  private static final int LAYOUT_ID_715 = 715;

  private static final int LAYOUT_ID_767 = 767;

  private static final int LAYOUT_ID_819 = 819;

  private static final int LAYOUT_ID_870 = 870;

  private static final int LAYOUT_ID_922 = 922;

  private static final int LAYOUT_ID_974 = 974;

  private static final int LAYOUT_ID_1026 = 1026;

  private static final int LAYOUT_ID_40 = 40;

  private static final int LAYOUT_ID_92 = 92;

  private static final int LAYOUT_ID_144 = 144;

  private static final int LAYOUT_ID_196 = 196;

  private static final int LAYOUT_ID_248 = 248;

  private static final int LAYOUT_ID_300 = 300;

  private static final int LAYOUT_ID_352 = 352;

  private static final int LAYOUT_ID_404 = 404;

  private static final int LAYOUT_ID_456 = 456;

  private static final int LAYOUT_ID_508 = 508;

  private static final int LAYOUT_ID_560 = 560;

  private static final int LAYOUT_ID_612 = 612;

  private static final int LAYOUT_ID_664 = 664;

  private static final int LAYOUT_ID_716 = 716;

  private static final int LAYOUT_ID_768 = 768;

  private static final int LAYOUT_ID_820 = 820;

  private static final int LAYOUT_ID_871 = 871;

  private static final int LAYOUT_ID_923 = 923;

  private static final int LAYOUT_ID_975 = 975;

  private static final int LAYOUT_ID_1027 = 1027;

  private static final int LAYOUT_ID_41 = 41;

  private static final int LAYOUT_ID_93 = 93;

  private static final int LAYOUT_ID_145 = 145;

  private static final int LAYOUT_ID_197 = 197;

  private static final int LAYOUT_ID_249 = 249;

  private static final int LAYOUT_ID_301 = 301;

  private static final int LAYOUT_ID_353 = 353;

  private static final int LAYOUT_ID_405 = 405;

  private static final int LAYOUT_ID_457 = 457;

  private static final int LAYOUT_ID_509 = 509;

  private static final int LAYOUT_ID_561 = 561;

  private static final int LAYOUT_ID_613 = 613;

  private static final int LAYOUT_ID_665 = 665;

  private static final int LAYOUT_ID_717 = 717;

  private static final int LAYOUT_ID_769 = 769;

  private static final int LAYOUT_ID_821 = 821;

  private static final int LAYOUT_ID_872 = 872;

  private static final int LAYOUT_ID_924 = 924;

  private static final int LAYOUT_ID_976 = 976;

  private static final int LAYOUT_ID_1028 = 1028;

  private static final int LAYOUT_ID_42 = 42;

  private static final int LAYOUT_ID_94 = 94;

  private static final int LAYOUT_ID_146 = 146;

  private static final int LAYOUT_ID_198 = 198;

  private static final int LAYOUT_ID_250 = 250;

  private static final int LAYOUT_ID_302 = 302;

  private static final int LAYOUT_ID_354 = 354;

  private static final int LAYOUT_ID_406 = 406;

  private static final int LAYOUT_ID_458 = 458;

  private static final int LAYOUT_ID_510 = 510;

  private static final int LAYOUT_ID_562 = 562;

  private static final int LAYOUT_ID_614 = 614;

  private static final int LAYOUT_ID_666 = 666;

  private static final int LAYOUT_ID_718 = 718;

  private static final int LAYOUT_ID_770 = 770;

  private static final int LAYOUT_ID_822 = 822;

  private static final int LAYOUT_ID_873 = 873;

  private static final int LAYOUT_ID_925 = 925;

  private static final int LAYOUT_ID_977 = 977;

  private static final int LAYOUT_ID_1029 = 1029;

  private static final int LAYOUT_ID_43 = 43;

  private static final int LAYOUT_ID_95 = 95;

  private static final int LAYOUT_ID_147 = 147;

  private static final int LAYOUT_ID_199 = 199;

  private static final int LAYOUT_ID_251 = 251;

  private static final int LAYOUT_ID_303 = 303;

  private static final int LAYOUT_ID_355 = 355;

  private static final int LAYOUT_ID_407 = 407;

  private static final int LAYOUT_ID_459 = 459;

  private static final int LAYOUT_ID_511 = 511;

  private static final int LAYOUT_ID_563 = 563;

  private static final int LAYOUT_ID_615 = 615;

  private static final int LAYOUT_ID_667 = 667;

  private static final int LAYOUT_ID_719 = 719;

  private static final int LAYOUT_ID_771 = 771;

  private static final int LAYOUT_ID_823 = 823;

  private static final int LAYOUT_ID_874 = 874;

  private static final int LAYOUT_ID_926 = 926;

  private static final int LAYOUT_ID_978 = 978;

  private static final int LAYOUT_ID_1030 = 1030;

  private static final int LAYOUT_ID_44 = 44;

  private static final int LAYOUT_ID_96 = 96;

  private static final int LAYOUT_ID_148 = 148;

  private static final int LAYOUT_ID_200 = 200;

  private static final int LAYOUT_ID_252 = 252;

  private static final int LAYOUT_ID_304 = 304;

  private static final int LAYOUT_ID_356 = 356;

  private static final int LAYOUT_ID_408 = 408;

  private static final int LAYOUT_ID_460 = 460;

  private static final int LAYOUT_ID_512 = 512;

  private static final int LAYOUT_ID_564 = 564;

  private static final int LAYOUT_ID_616 = 616;

  private static final int LAYOUT_ID_668 = 668;

  private static final int LAYOUT_ID_720 = 720;

  private static final int LAYOUT_ID_772 = 772;

  private static final int LAYOUT_ID_824 = 824;

  private static final int LAYOUT_ID_875 = 875;

  private static final int LAYOUT_ID_927 = 927;

  private static final int LAYOUT_ID_979 = 979;

  private static final int LAYOUT_ID_1031 = 1031;

  private static final int LAYOUT_ID_45 = 45;

  private static final int LAYOUT_ID_97 = 97;

  private static final int LAYOUT_ID_149 = 149;

  private static final int LAYOUT_ID_201 = 201;

  private static final int LAYOUT_ID_253 = 253;

  private static final int LAYOUT_ID_305 = 305;

  private static final int LAYOUT_ID_357 = 357;

  private static final int LAYOUT_ID_409 = 409;

  private static final int LAYOUT_ID_461 = 461;

  private static final int LAYOUT_ID_513 = 513;

  private static final int LAYOUT_ID_565 = 565;

  private static final int LAYOUT_ID_617 = 617;

  private static final int LAYOUT_ID_669 = 669;

  private static final int LAYOUT_ID_721 = 721;

  private static final int LAYOUT_ID_773 = 773;

  private static final int LAYOUT_ID_825 = 825;

  private static final int LAYOUT_ID_876 = 876;

  private static final int LAYOUT_ID_928 = 928;

  private static final int LAYOUT_ID_980 = 980;

  private static final int LAYOUT_ID_1032 = 1032;

  private static final int LAYOUT_ID_46 = 46;

  private static final int LAYOUT_ID_98 = 98;

  private static final int LAYOUT_ID_150 = 150;

  private static final int LAYOUT_ID_202 = 202;

  private static final int LAYOUT_ID_254 = 254;

  private static final int LAYOUT_ID_306 = 306;

  private static final int LAYOUT_ID_358 = 358;

  private static final int LAYOUT_ID_410 = 410;

  private static final int LAYOUT_ID_462 = 462;

  private static final int LAYOUT_ID_514 = 514;

  private static final int LAYOUT_ID_566 = 566;

  private static final int LAYOUT_ID_618 = 618;

  private static final int LAYOUT_ID_670 = 670;

  private static final int LAYOUT_ID_722 = 722;

  private static final int LAYOUT_ID_774 = 774;

  private static final int LAYOUT_ID_826 = 826;

  private static final int LAYOUT_ID_877 = 877;

  private static final int LAYOUT_ID_929 = 929;

  private static final int LAYOUT_ID_981 = 981;

  private static final int LAYOUT_ID_1033 = 1033;

  private static final int LAYOUT_ID_47 = 47;

  private static final int LAYOUT_ID_99 = 99;

  private static final int LAYOUT_ID_151 = 151;

  private static final int LAYOUT_ID_203 = 203;

  private static final int LAYOUT_ID_255 = 255;

  private static final int LAYOUT_ID_307 = 307;

  private static final int LAYOUT_ID_359 = 359;

  private static final int LAYOUT_ID_411 = 411;

  private static final int LAYOUT_ID_463 = 463;

  private static final int LAYOUT_ID_515 = 515;

  private static final int LAYOUT_ID_567 = 567;

  private static final int LAYOUT_ID_619 = 619;

  private static final int LAYOUT_ID_671 = 671;

  private static final int LAYOUT_ID_723 = 723;

  private static final int LAYOUT_ID_775 = 775;

  private static final int LAYOUT_ID_827 = 827;

  private static final int LAYOUT_ID_878 = 878;

  private static final int LAYOUT_ID_930 = 930;

  private static final int LAYOUT_ID_982 = 982;

  private static final int LAYOUT_ID_1034 = 1034;

  private static final int LAYOUT_ID_48 = 48;

  private static final int LAYOUT_ID_100 = 100;

  private static final int LAYOUT_ID_152 = 152;

  private static final int LAYOUT_ID_204 = 204;

  private static final int LAYOUT_ID_256 = 256;

  private static final int LAYOUT_ID_308 = 308;

  private static final int LAYOUT_ID_360 = 360;

  private static final int LAYOUT_ID_412 = 412;

  private static final int LAYOUT_ID_464 = 464;

  private static final int LAYOUT_ID_516 = 516;

  private static final int LAYOUT_ID_568 = 568;

  private static final int LAYOUT_ID_620 = 620;

  private static final int LAYOUT_ID_672 = 672;

  private static final int LAYOUT_ID_724 = 724;

  private static final int LAYOUT_ID_776 = 776;

  private static final int LAYOUT_ID_828 = 828;

  private static final int LAYOUT_ID_879 = 879;

  private static final int LAYOUT_ID_931 = 931;

  private static final int LAYOUT_ID_983 = 983;

  private static final int LAYOUT_ID_1035 = 1035;

  private static final int LAYOUT_ID_49 = 49;

  private static final int LAYOUT_ID_101 = 101;

  private static final int LAYOUT_ID_153 = 153;

  private static final int LAYOUT_ID_205 = 205;

  private static final int LAYOUT_ID_257 = 257;

  private static final int LAYOUT_ID_309 = 309;

  private static final int LAYOUT_ID_361 = 361;

  private static final int LAYOUT_ID_413 = 413;

  private static final int LAYOUT_ID_465 = 465;

  private static final int LAYOUT_ID_517 = 517;

  private static final int LAYOUT_ID_569 = 569;

  private static final int LAYOUT_ID_621 = 621;

  private static final int LAYOUT_ID_673 = 673;

  private static final int LAYOUT_ID_725 = 725;

  private static final int LAYOUT_ID_777 = 777;

  private static final int LAYOUT_ID_829 = 829;

  private static final int LAYOUT_ID_880 = 880;

  private static final int LAYOUT_ID_932 = 932;

  private static final int LAYOUT_ID_984 = 984;

  private static final int LAYOUT_ID_1036 = 1036;

  private static final int LAYOUT_ID_50 = 50;

  private static final int LAYOUT_ID_102 = 102;

  private static final int LAYOUT_ID_154 = 154;

  private static final int LAYOUT_ID_206 = 206;

  private static final int LAYOUT_ID_258 = 258;

  private static final int LAYOUT_ID_310 = 310;

  private static final int LAYOUT_ID_362 = 362;

  private static final int LAYOUT_ID_414 = 414;

  private static final int LAYOUT_ID_466 = 466;

  private static final int LAYOUT_ID_518 = 518;

  private static final int LAYOUT_ID_570 = 570;

  private static final int LAYOUT_ID_622 = 622;

  private static final int LAYOUT_ID_674 = 674;

  private static final int LAYOUT_ID_726 = 726;

  private static final int LAYOUT_ID_778 = 778;

  private static final int LAYOUT_ID_830 = 830;

  private static final int LAYOUT_ID_881 = 881;

  private static final int LAYOUT_ID_933 = 933;

  private static final int LAYOUT_ID_985 = 985;

  private static final int LAYOUT_ID_1037 = 1037;

  private static final int LAYOUT_ID_51 = 51;

  private static final int LAYOUT_ID_103 = 103;

  private static final int LAYOUT_ID_155 = 155;

  private static final int LAYOUT_ID_207 = 207;

  private static final int LAYOUT_ID_259 = 259;

  private static final int LAYOUT_ID_311 = 311;

  private static final int LAYOUT_ID_363 = 363;

  private static final int LAYOUT_ID_415 = 415;

  private static final int LAYOUT_ID_467 = 467;

  private static final int LAYOUT_ID_519 = 519;

  private static final int LAYOUT_ID_571 = 571;

  private static final int LAYOUT_ID_623 = 623;

  private static final int LAYOUT_ID_675 = 675;

  private static final int LAYOUT_ID_727 = 727;

  private static final int LAYOUT_ID_779 = 779;

  private static final int LAYOUT_ID_831 = 831;

  private static final int LAYOUT_ID_882 = 882;

  private static final int LAYOUT_ID_934 = 934;

  private static final int LAYOUT_ID_986 = 986;

  private static final int LAYOUT_ID_1038 = 1038;

  private static final int LAYOUT_ID_52 = 52;

  private static final int LAYOUT_ID_104 = 104;

  private static final int LAYOUT_ID_156 = 156;

  private static final int LAYOUT_ID_208 = 208;

  private static final int LAYOUT_ID_260 = 260;

  private static final int LAYOUT_ID_312 = 312;

  private static final int LAYOUT_ID_364 = 364;

  private static final int LAYOUT_ID_416 = 416;

  private static final int LAYOUT_ID_468 = 468;

  private static final int LAYOUT_ID_520 = 520;

  private static final int LAYOUT_ID_572 = 572;

  private static final int LAYOUT_ID_624 = 624;

  private static final int LAYOUT_ID_676 = 676;

  private static final int LAYOUT_ID_728 = 728;

  private static final int LAYOUT_ID_780 = 780;

  private static final int LAYOUT_ID_832 = 832;

  private static final int LAYOUT_ID_883 = 883;

  private static final int LAYOUT_ID_935 = 935;

  private static final int LAYOUT_ID_987 = 987;

  private static final int LAYOUT_ID_1039 = 1039;

  /**
   * This constant sits outside the runs. CODE_ONE through CODE_FIVE (1 to 5), together with
   * LAYOUT_GROUP_ID_6 and LAYOUT_GROUP_ID_7 (6 and 7), form a separate low block. No constant here
   * takes a value from 8 to 26, so the low block and the runs cannot meet.
   */
  private static final int CODE_ONE = 1;

  private static final int LAYOUT_ID_53 = 53;

  private static final int LAYOUT_ID_105 = 105;

  private static final int LAYOUT_ID_157 = 157;

  private static final int LAYOUT_ID_209 = 209;

  private static final int LAYOUT_ID_261 = 261;

  private static final int LAYOUT_ID_313 = 313;

  private static final int LAYOUT_ID_365 = 365;

  private static final int LAYOUT_ID_417 = 417;

  private static final int LAYOUT_ID_469 = 469;

  private static final int LAYOUT_ID_521 = 521;

  private static final int LAYOUT_ID_573 = 573;

  private static final int LAYOUT_ID_625 = 625;

  private static final int LAYOUT_ID_677 = 677;

  private static final int LAYOUT_ID_729 = 729;

  private static final int LAYOUT_ID_781 = 781;

  private static final int LAYOUT_ID_833 = 833;

  private static final int LAYOUT_ID_884 = 884;

  private static final int LAYOUT_ID_936 = 936;

  private static final int LAYOUT_ID_988 = 988;

  private static final int LAYOUT_ID_1040 = 1040;

  private static final int CODE_TWO = 2;

  private static final int LAYOUT_ID_54 = 54;

  private static final int LAYOUT_ID_106 = 106;

  private static final int LAYOUT_ID_158 = 158;

  private static final int LAYOUT_ID_210 = 210;

  private static final int LAYOUT_ID_262 = 262;

  private static final int LAYOUT_ID_314 = 314;

  private static final int LAYOUT_ID_366 = 366;

  private static final int LAYOUT_ID_418 = 418;

  private static final int LAYOUT_ID_470 = 470;

  private static final int LAYOUT_ID_522 = 522;

  private static final int LAYOUT_ID_574 = 574;

  private static final int LAYOUT_ID_626 = 626;

  private static final int LAYOUT_ID_678 = 678;

  private static final int LAYOUT_ID_730 = 730;

  private static final int LAYOUT_ID_782 = 782;

  private static final int LAYOUT_ID_834 = 834;

  private static final int LAYOUT_ID_885 = 885;

  private static final int LAYOUT_ID_937 = 937;

  private static final int LAYOUT_ID_989 = 989;

  private static final int LAYOUT_ID_1041 = 1041;

  private static final int CODE_THREE = 3;

  private static final int LAYOUT_ID_55 = 55;

  private static final int LAYOUT_ID_107 = 107;

  private static final int LAYOUT_ID_159 = 159;

  private static final int LAYOUT_ID_211 = 211;

  private static final int LAYOUT_ID_263 = 263;

  private static final int LAYOUT_ID_315 = 315;

  private static final int LAYOUT_ID_367 = 367;

  private static final int LAYOUT_ID_419 = 419;

  private static final int LAYOUT_ID_471 = 471;

  private static final int LAYOUT_ID_523 = 523;

  private static final int LAYOUT_ID_575 = 575;

  private static final int LAYOUT_ID_627 = 627;

  private static final int LAYOUT_ID_679 = 679;

  private static final int LAYOUT_ID_731 = 731;

  private static final int LAYOUT_ID_783 = 783;

  private static final int LAYOUT_ID_835 = 835;

  private static final int LAYOUT_ID_886 = 886;

  private static final int LAYOUT_ID_938 = 938;

  private static final int LAYOUT_ID_990 = 990;

  private static final int LAYOUT_ID_1042 = 1042;

  private static final int CODE_FOUR = 4;

  private static final int LAYOUT_ID_56 = 56;

  private static final int LAYOUT_ID_108 = 108;

  private static final int LAYOUT_ID_160 = 160;

  private static final int LAYOUT_ID_212 = 212;

  private static final int LAYOUT_ID_264 = 264;

  private static final int LAYOUT_ID_316 = 316;

  private static final int LAYOUT_ID_368 = 368;

  private static final int LAYOUT_ID_420 = 420;

  private static final int LAYOUT_ID_472 = 472;

  private static final int LAYOUT_ID_524 = 524;

  private static final int LAYOUT_ID_576 = 576;

  private static final int LAYOUT_ID_628 = 628;

  private static final int LAYOUT_ID_680 = 680;

  private static final int LAYOUT_ID_732 = 732;

  private static final int LAYOUT_ID_784 = 784;

  private static final int LAYOUT_ID_836 = 836;

  private static final int LAYOUT_ID_887 = 887;

  private static final int LAYOUT_ID_939 = 939;

  private static final int LAYOUT_ID_991 = 991;

  private static final int LAYOUT_ID_1043 = 1043;

  private static final int CODE_FIVE = 5;

  private static final int LAYOUT_ID_57 = 57;

  private static final int LAYOUT_ID_109 = 109;

  private static final int LAYOUT_ID_161 = 161;

  private static final int LAYOUT_ID_213 = 213;

  private static final int LAYOUT_ID_265 = 265;

  private static final int LAYOUT_ID_317 = 317;

  private static final int LAYOUT_ID_369 = 369;

  private static final int LAYOUT_ID_421 = 421;

  private static final int LAYOUT_ID_473 = 473;

  private static final int LAYOUT_ID_525 = 525;

  private static final int LAYOUT_ID_577 = 577;

  private static final int LAYOUT_ID_629 = 629;

  private static final int LAYOUT_ID_681 = 681;

  private static final int LAYOUT_ID_733 = 733;

  private static final int LAYOUT_ID_785 = 785;

  private static final int LAYOUT_ID_837 = 837;

  private static final int LAYOUT_ID_888 = 888;

  private static final int LAYOUT_ID_940 = 940;

  private static final int LAYOUT_ID_992 = 992;

  private static final int LAYOUT_ID_1044 = 1044;

  /**
   * This constant continues the low block after CODE_FIVE, with value 6. Its name follows the
   * LAYOUT_GROUP_ID_ form of the first field in the class, but its value lies far below that
   * field's 27.
   */
  private static final int LAYOUT_GROUP_ID_6 = 6;

  private static final int LAYOUT_ID_58 = 58;

  private static final int LAYOUT_ID_110 = 110;

  private static final int LAYOUT_ID_162 = 162;

  private static final int LAYOUT_ID_214 = 214;

  private static final int LAYOUT_ID_266 = 266;

  private static final int LAYOUT_ID_318 = 318;

  private static final int LAYOUT_ID_370 = 370;

  private static final int LAYOUT_ID_422 = 422;

  private static final int LAYOUT_ID_474 = 474;

  private static final int LAYOUT_ID_526 = 526;

  private static final int LAYOUT_ID_578 = 578;

  private static final int LAYOUT_ID_630 = 630;

  private static final int LAYOUT_ID_682 = 682;

  private static final int LAYOUT_ID_734 = 734;

  private static final int LAYOUT_ID_786 = 786;

  private static final int LAYOUT_ID_838 = 838;

  private static final int LAYOUT_ID_889 = 889;

  private static final int LAYOUT_ID_941 = 941;

  private static final int LAYOUT_ID_993 = 993;

  /**
   * At 1045 this is the largest value in the class: 58 + 831 + 3·52 = 1045. It is the last member
   * of the run that starts at 58, so every value here fits in the range 1 to 1045.
   */
  private static final int LAYOUT_ID_1045 = 1045;

  private static final int LAYOUT_GROUP_ID_7 = 7;

  /**
   * The run that starts at 59 follows the same stride as the others: 59, 111, 163, 215 and on by
   * 52. That keeps its values one above the matching members of the run starting at 58.
   */
  private static final int LAYOUT_ID_59 = 59;

  private static final int LAYOUT_ID_111 = 111;

  private static final int LAYOUT_ID_163 = 163;

  private static final int LAYOUT_ID_215 = 215;

  private static final int LAYOUT_ID_267 = 267;

  private static final int LAYOUT_ID_319 = 319;

  private static final int LAYOUT_ID_371 = 371;

  private static final int LAYOUT_ID_423 = 423;

  private static final int LAYOUT_ID_475 = 475;

  private static final int LAYOUT_ID_527 = 527;
}
