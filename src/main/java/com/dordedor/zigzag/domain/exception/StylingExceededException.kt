package com.dordedor.zigzag.domain.exception

/**
 * 이미지를 포함한 스타일링 콘텐츠 생성 혹은 수정을 시도하였으나 현재 이미지 수 등록 가능 개수 초과
 *
 * @param limitCount 최대 등록 가능 이미지 수
 */
class StylingExceededException(val limitCount: Int) : RuntimeException()
