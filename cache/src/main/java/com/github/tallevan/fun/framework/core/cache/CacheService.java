package com.github.tallevan.fun.framework.core.cache;

import java.util.concurrent.TimeUnit;

/**
 * Cached values are strings, documented as JSON. set bounds lifetime by timeout and unit, while
 * put bounds only write retries.
 */
public interface CacheService {
    /**
     * 从缓存中获取数据
     *
     * @param key 缓存key
     *
     * @return 返回缓存中的数据
     */
    String get(String key);

    /**
     * 设置缓存数据
     *
     * @param key 缓存key
     * @param data json格式字符串
     * @param timeout 超时时间
     * @param timeUnit 超时时间单位
     */
    void set(String key, String data, long timeout, TimeUnit timeUnit);

    /**
     * 存入缓存
     *
     * @param key 缓存key
     * @param data json格式字符串
     * @param maxRetry 缓存写入失败最大重试次数
     */
    void put(String key, String data, long maxRetry);

    /**
     * 移除指定key的缓存数据
     *
     * @param key 缓存key
     */
    void remove(String key);
}
