/*
 * Makes Spring scan the proxy package and its subpackages for components to register.
 */
package com.github.tallevan.fun.framework.proxy.core;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * The body stays empty because only the annotations do the work.
 */
@Configuration
@ComponentScan(value = "com.github.tallevan.fun.framework.proxy")
public class ProxyAutoConfiguration {

}
