/*
 * Spring configuration that, only when a ProxyHelper bean exists, passes the injected helper to
 * the static setup of ProxyFieldReader and ProxyFieldWriter.
 */
package com.github.tallevan.fun.framework.proxy.fastjson;

import com.github.tallevan.fun.framework.proxy.core.ProxyHelper;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnBean({ProxyHelper.class})
public class ProxyFastjsonConfig {
    @Resource
    private ProxyHelper proxyHelper;

    // Runs after @Resource injection, so proxyHelper is already set when both static initializers
    // receive it.
    @PostConstruct
    public void afterPropertiesSet() {
        ProxyFieldReader.initStatic(true, proxyHelper);
        ProxyFieldWriter.initStatic(true, proxyHelper);
    }
}
