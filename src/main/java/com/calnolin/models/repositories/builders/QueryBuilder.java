/*
 * Fluent query contract over model type T. The where clause, ordering, column selection and
 * counting configure the builder, then query or queryForFirst runs it.
 */
package com.calnolin.models.repositories.builders;

import java.util.List;

public interface QueryBuilder<T> {
    Where<T> where();

    QueryBuilder<T> orderBy(String field, boolean ascending);

    QueryBuilder<T> orderByRaw(String rawOrderBy);

    QueryBuilder<T> setCountOf(boolean set);

    long countOf();

    QueryBuilder<T> selectColumns(String... columns);

    QueryBuilder<T> selectColumns(List<String> columns);

    List<T> query();

    T queryForFirst();
}
