/*
 * Tests the two-argument lockKey overload by making the four-argument form return all of its
 * arguments joined into one string.
 */
package com.github.tallevan.fun.framework.core.cache;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LockServiceTest implements LockService {
    @Override
    public <T> T lockKey(String key, long lockTimeout, TimeUnit timeUnit, Supplier<T> supplier) {
        return (T) (key + lockTimeout + timeUnit + supplier.get());
    }

    @Test
    void defaultLocksFor120Seconds() {
        // The expected string is the key, then 120, then SECONDS, then the supplier's result.
        assertEquals("k120SECONDSv", lockKey("k", () -> "v"));
    }
}
