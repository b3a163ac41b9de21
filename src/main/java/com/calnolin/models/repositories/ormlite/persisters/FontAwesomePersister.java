package com.calnolin.models.repositories.ormlite.persisters;

import com.calnolin.models.FontAwesome;
import com.google.gson.Gson;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

/**
 * Keeps a FontAwesome in one text column as its Gson JSON, the form PageContentProviderHelper
 * uses.
 */
public class FontAwesomePersister extends StringType {

    private static final FontAwesomePersister sSingleton = new FontAwesomePersister();
    private static final Gson sGson = new Gson();

    private FontAwesomePersister() {
        super(SqlType.STRING, new Class<?>[] { FontAwesome.class });
    }

    /**
     * ORMLite looks this method up by reflection on a persisterClass.
     */
    public static FontAwesomePersister getSingleton() {
        return sSingleton;
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) {
        return javaObject == null ? null : sGson.toJson(javaObject);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) {
        return sqlArg == null ? null : sGson.fromJson((String) sqlArg, FontAwesome.class);
    }
}
