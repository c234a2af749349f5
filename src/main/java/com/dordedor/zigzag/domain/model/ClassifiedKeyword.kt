package com.dordedor.zigzag.domain.model

/**
 * One item of a [ClassificationKeywordList]; the list's type ("IMAGE" or "TEXT") tells which kind.
 * ClassifiedKeywordDeserializer fills the items with Gson; no screen reads their fields yet, so
 * the classes carry none.
 */
sealed interface ClassifiedKeyword

class ClassifiedImageKeyword : ClassifiedKeyword

class ClassifiedTextKeyword : ClassifiedKeyword
