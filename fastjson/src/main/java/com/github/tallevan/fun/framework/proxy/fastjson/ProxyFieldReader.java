/*
 * This fastjson2 module marks each @ProxyField field to be read by this same class. Reading parses
 * the raw JSON value and passes it to a static ProxyHelper, whose restore gives back the field's
 * value. initStatic must set that helper before any such field is read, and it registers the
 * module only when asked to.
 */
package com.github.tallevan.fun.framework.proxy.fastjson;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.modules.ObjectReaderModule;
import com.alibaba.fastjson2.reader.ObjectReader;
import com.github.tallevan.fun.framework.proxy.core.ProxyField;
import com.github.tallevan.fun.framework.proxy.core.ProxyHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Reads @ProxyField fields through ProxyHelper.restore.
 */
public class ProxyFieldReader implements ObjectReader<Object>, ObjectReaderModule {
    private static ProxyHelper proxyHelper;

    public static void initStatic(boolean register, ProxyHelper helper) {
        proxyHelper = helper;
        if (register) {
            JSON.register(new ProxyFieldReader());
        }
    }

    @Override
    public void getFieldInfo(FieldInfo fieldInfo, Class objectClass, Field field) {
        if (field.isAnnotationPresent(ProxyField.class)) {
            // Only the class is recorded here, so the reader that fastjson2 runs gets its helper
            // through the static field.
            fieldInfo.readUsing = ProxyFieldReader.class;
        }
    }

    @Override
    public Object readObject(JSONReader jsonReader, Type fieldType, Object fieldName, long features) {
        return proxyHelper.restore(jsonReader.readAny());
    }
}
