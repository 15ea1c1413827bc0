/*
 * Round-trips a bean through fastjson2 with the test itself as the ProxyHelper: proxy puts "p" in
 * front of the text form of the value, and restore drops the first character.
 */
package com.github.tallevan.fun.framework.proxy.fastjson;

import com.alibaba.fastjson2.JSON;
import com.github.tallevan.fun.framework.proxy.core.ProxyField;
import com.github.tallevan.fun.framework.proxy.core.ProxyHelper;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(classes = ProxyFastjsonTest.class)
@EnableAutoConfiguration
class ProxyFastjsonTest implements ProxyHelper {
    public static class Item {
        @ProxyField
        public Long id;
        public String name;
    }

    @Override
    public Object proxy(Object value) {
        return "p" + value;
    }

    @Override
    public Object restore(Object proxy) {
        return proxy.toString().substring(1);
    }

    @Test
    void proxyFieldRoundTripsThroughHelper() {
        String json = "{\"id\":\"p5\",\"name\":\"p6\"}";
        // Reading restores "p5" to "5" for id, and writing proxies it back to "p5". Name has no
        // @ProxyField, so "p6" passes through unchanged and the output matches the input.
        assertEquals(json, JSON.toJSONString(JSON.parseObject(json, Item.class)));
    }
}
