package com.dordedor.zigzag.util;

import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

/**
 * Id 값을 생성하기 위한 Class
 */
public final class IdGenerator {

    @NotNull
    public static final IdGenerator INSTANCE = new IdGenerator();

    private IdGenerator() {
    }

    @NotNull
    private static final AtomicLong counter = new AtomicLong(0);

    /**
     * 호출할 때마다 다음 id 값을 생성할 수 있는 함수
     * @return next id value
     */
    public long nextId() {
        // Atomic, so concurrent callers get distinct ids; numbering starts at 0 each time the
        // class loads.
        return counter.getAndIncrement();
    }
}
