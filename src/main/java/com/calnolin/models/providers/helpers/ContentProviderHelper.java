package com.calnolin.models.providers.helpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the ContentValues helpers. Each helper registers its model class once, from its static
 * initialiser, and the class's fields are kept under their lower-cased names, one set per class.
 */
public abstract class ContentProviderHelper<T> {

    private static final Map<Class<?>, Map<String, Field>> sFieldSets = new HashMap<>();

    /**
     * Keeps the instance fields the class declares and inherits; a field declared in the class
     * itself wins over an inherited one of the same name.
     */
    protected static synchronized void initFieldSet(Class<?> cls) {
        Map<String, Field> fieldSet = new HashMap<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String key = field.getName().toLowerCase();
                if (!Modifier.isStatic(field.getModifiers()) && !fieldSet.containsKey(key)) {
                    field.setAccessible(true);
                    fieldSet.put(key, field);
                }
            }
        }
        sFieldSets.put(cls, fieldSet);
    }

}
