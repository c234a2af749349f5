/*
 * Opt-in marker for modules the app builds itself rather than taking from a server API response,
 * as its warning message states. Using a marked class, function or property without opting in
 * gives a warning, not an error. The marker is kept in class files but not at runtime.
 */
package com.dordedor.zigzag.feature.cnv.domain.model;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING, message = "서버 API 응답이 아닌 앱에서 직접 생성하는 모듈입니다.")
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface CnvAppDefinedModule {
}
