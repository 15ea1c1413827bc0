package com.github.tallevan.fun.framework.core.cache;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public interface LockService {
    /**
     * 默认120秒超时，直接执行
     */
    default <T> T lockKey(String key, Supplier<T> supplier) {
        // Fixed 120-second lock timeout; callers whose supplier needs a different bound use the
        // four-argument overload.
        return lockKey(key, 120L, TimeUnit.SECONDS, supplier);
    }
    /**
     * 分布式锁
     * @param key 锁的key
     * @param lockTimeout 锁超时时间，超时后锁自动释放
     * @param timeUnit 锁超时时间单位
     * @param supplier 无参有返回值方法
     * @param <T> 方法返回值泛型
     */
    <T> T lockKey(String key, long lockTimeout, TimeUnit timeUnit, Supplier<T> supplier);

}
