package com.dordedor.zigzag.feature.cnv.domain.model;

import fi.a_2;
import fi.b_2;
import fi.e_2;
import fi.f_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;

/**
 * Kotlin opt-in marker at warning level: use without opting in compiles, but warns. Kept in class
 * files only.
 */
@e_2(a_2.BINARY)
@f_2(allowedTargets = {b_2.CLASS, b_2.FUNCTION, b_2.PROPERTY})
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING, message = "서버 API 응답이 아닌 앱에서 직접 생성하는 모듈입니다.")
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface CnvAppDefinedModule {
}
