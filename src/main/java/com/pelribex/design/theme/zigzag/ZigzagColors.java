/*
 * Declares the contract for the zigzag theme's color set: one object that is both a StateProvider
 * and a ZigzagSemanticColors, and that also exposes a large table of palette colors. Callers get
 * the Compose material Colors through getState and the individual palette entries through
 * parameterless accessors returning long. The interface holds no state or defaults itself, so
 * every value comes from the implementing class.
 */
package com.pelribex.design.theme.zigzag;

import androidx.compose.material.Colors;

import design.StateProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Zigzag Theme Colors
 */
public interface ZigzagColors extends StateProvider, ZigzagSemanticColors {
	/**
	 * Redeclared so that the state this provider exposes is typed as Compose material Colors and
	 * marked non-null; implementations must not return null here, and callers may use the result
	 * without a null check.
	 */
	@Override
	@NotNull
	Colors getState();

  /**
   * Uppercase palette: for every letter A to Z there is an unsuffixed accessor plus variants
   * suffixed 0 and 1, 78 methods in all, each returning a color as a primitive long rather than an
   * object.
   */
  long colorA();

  long colorA0();

  long colorA1();

  long colorB();

  long colorB0();

  long colorB1();

  long colorC();

  long colorC0();

  long colorC1();

  long colorD();

  long colorD0();

  long colorD1();

  long colorE();

  long colorE0();

  long colorE1();

  long colorF();

  long colorF0();

  long colorF1();

  long colorG();

  long colorG0();

  long colorG1();

  long colorH();

  long colorH0();

  long colorH1();

  long colorI();

  long colorI0();

  long colorI1();

  long colorJ();

  long colorJ0();

  long colorJ1();

  long colorK();

  long colorK0();

  long colorK1();

  long colorL();

  long colorL0();

  long colorL1();

  long colorM();

  long colorM0();

  long colorM1();

  long colorN();

  long colorN0();

  long colorN1();

  long colorO();

  long colorO0();

  long colorO1();

  long colorP();

  long colorP0();

  long colorP1();

  long colorQ();

  long colorQ0();

  long colorQ1();

  long colorR();

  long colorR0();

  long colorR1();

  long colorS();

  long colorS0();

  long colorS1();

  long colorT();

  long colorT0();

  long colorT1();

  long colorU();

  long colorU0();

  long colorU1();

  long colorV();

  long colorV0();

  long colorV1();

  long colorW();

  long colorW0();

  long colorW1();

  long colorX();

  long colorX0();

  long colorX1();

  long colorY();

  long colorY0();

  long colorY1();

  long colorZ();

  long colorZ0();

  long colorZ1();

  /**
   * The lowercase palette also has 78 accessors, but the letter A has variants 0, 1 and 2 and no
   * unsuffixed accessor, while B to Z follow the unsuffixed, 0, 1 pattern.
   */
  long colorLowerA0();

  long colorLowerA1();

  long colorLowerA2();

  long colorLowerB();

  long colorLowerB0();

  long colorLowerB1();

  long colorLowerC();

  long colorLowerC0();

  long colorLowerC1();

  long colorLowerD();

  long colorLowerD0();

  long colorLowerD1();

  long colorLowerE();

  long colorLowerE0();

  long colorLowerE1();

  long colorLowerF();

  long colorLowerF0();

  long colorLowerF1();

  long colorLowerG();

  long colorLowerG0();

  long colorLowerG1();

  long colorLowerH();

  long colorLowerH0();

  long colorLowerH1();

  long colorLowerI();

  long colorLowerI0();

  long colorLowerI1();

  long colorLowerJ();

  long colorLowerJ0();

  long colorLowerJ1();

  long colorLowerK();

  long colorLowerK0();

  long colorLowerK1();

  long colorLowerL();

  long colorLowerL0();

  long colorLowerL1();

  long colorLowerM();

  long colorLowerM0();

  long colorLowerM1();

  long colorLowerN();

  long colorLowerN0();

  long colorLowerN1();

  long colorLowerO();

  long colorLowerO0();

  long colorLowerO1();

  long colorLowerP();

  long colorLowerP0();

  long colorLowerP1();

  long colorLowerQ();

  long colorLowerQ0();

  long colorLowerQ1();

  long colorLowerR();

  long colorLowerR0();

  long colorLowerR1();

  long colorLowerS();

  long colorLowerS0();

  long colorLowerS1();

  long colorLowerT();

  long colorLowerT0();

  long colorLowerT1();

  long colorLowerU();

  long colorLowerU0();

  long colorLowerU1();

  long colorLowerV();

  long colorLowerV0();

  long colorLowerV1();

  long colorLowerW();

  long colorLowerW0();

  long colorLowerW1();

  long colorLowerX();

  long colorLowerX0();

  long colorLowerX1();

  long colorLowerY();

  long colorLowerY0();

  long colorLowerY1();

  long colorLowerZ();

  long colorLowerZ0();

  long colorLowerZ1();
}
