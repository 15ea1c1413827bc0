package com.github.tallevan.fun.framework.proxy.core;

/**
 * The application's bean: a field's real value to its JSON value and back.
 */
public interface ProxyHelper {
    Object proxy(Object value);

    Object restore(Object proxy);
}
