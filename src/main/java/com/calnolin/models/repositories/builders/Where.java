/*
 * Fluent filter contract in which each comparison, like, in, null check or raw SQL clause returns
 * a Where so calls can chain. The not, and and or methods join conditions either inline or across
 * given Where objects, and query or queryForFirst runs the filter.
 */
package com.calnolin.models.repositories.builders;

import java.util.List;

public interface Where<T> {
    Where<T> ne(String field, Object value);

    Where<T> eq(String field, Object value);

    Where<T> in(String field, Object... values);

    Where<T> isNotNull(String field);

    Where<T> raw(String sql, String[] selectionArgs);

    Where<T> lt(String field, Object value);

    Where<T> le(String field, Object value);

    Where<T> gt(String field, Object value);

    Where<T> ge(String field, Object value);

    Where<T> not();

    Where<T> and();

    Where<T> and(Where<T> first, Where<T> second, Where<T>... other);

    Where<T> or();

    Where<T> or(Where<T> first, Where<T> second, Where<T>... other);

    Where<T> like(String field, Object value);

    List<T> query();

    T queryForFirst();
}
