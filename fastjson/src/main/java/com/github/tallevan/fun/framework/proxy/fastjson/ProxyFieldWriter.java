/*
 * This fastjson2 module tags each @ProxyField field to be written by this same class. Writing
 * replaces the field's value with what the static ProxyHelper's proxy returns and writes that as
 * any JSON value. initStatic must set the helper before serialization, and it registers the module
 * only when asked to.
 */
package com.github.tallevan.fun.framework.proxy.fastjson;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.modules.ObjectWriterAnnotationProcessor;
import com.alibaba.fastjson2.modules.ObjectWriterModule;
import com.alibaba.fastjson2.writer.ObjectWriter;
import com.github.tallevan.fun.framework.proxy.core.ProxyField;
import com.github.tallevan.fun.framework.proxy.core.ProxyHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Writes @ProxyField fields as ProxyHelper.proxy(value).
 */
public class ProxyFieldWriter implements ObjectWriter<Object>, ObjectWriterModule, ObjectWriterAnnotationProcessor {
    private static ProxyHelper proxyHelper;

    public static void initStatic(boolean register, ProxyHelper helper) {
        proxyHelper = helper;
        if (register) {
            JSON.register(new ProxyFieldWriter());
        }
    }

    /**
     * The module is its own annotation processor, so registering this one object is enough for
     * getFieldInfo below to be called on bean fields.
     */
    @Override
    public ObjectWriterAnnotationProcessor getAnnotationProcessor() {
        return this;
    }

    @Override
    public void getFieldInfo(BeanInfo beanInfo, FieldInfo fieldInfo, Class objectClass, Field field) {
        if (field.isAnnotationPresent(ProxyField.class)) {
            fieldInfo.writeUsing = ProxyFieldWriter.class;
        }
    }

    @Override
    public void write(JSONWriter jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        // writeAny picks the JSON form from the proxy's runtime type, so a String proxy is written
        // as a quoted string.
        jsonWriter.writeAny(proxyHelper.proxy(object));
    }
}
