/*
 * Forwards each builder call to one wrapped ORMLite QueryBuilder and returns itself so that calls
 * chain. The configuration methods (ordering, column selection and count mode) change the wrapped
 * builder in place. where() wraps that same builder's clause set, so clauses added through it
 * apply to later query, queryForFirst and countOf calls on this object. The execution methods log
 * a SQLException and give an empty list, null or 0 instead of throwing.
 */
package com.calnolin.models.repositories.ormlite;

import android.util.Log;

import com.calnolin.models.repositories.builders.QueryBuilder;
import com.calnolin.models.repositories.builders.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The project's {@link QueryBuilder} over ORMLite's.
 */
public class OrmliteQueryBuilder<T> implements QueryBuilder<T> {

    private static final String TAG = "OrmliteQueryBuilder";

    /**
     * Owned by this wrapper alone; every setting and clause ends up in this one ORMLite builder.
     */
    private final com.j256.ormlite.stmt.QueryBuilder<T, Integer> mBuilder;

    /**
     * Created on the first where() call and reused after that, so every where() call returns the
     * same wrapper and adds to the same clauses.
     */
    private Where<T> mWhere;

    public OrmliteQueryBuilder(com.j256.ormlite.stmt.QueryBuilder<T, Integer> builder) {
        mBuilder = builder;
    }

    @Override
    public Where<T> where() {
        if (mWhere == null) {
            mWhere = new OrmliteWhere<>(mBuilder.where());
        }
        return mWhere;
    }

    @Override
    public QueryBuilder<T> orderBy(String field, boolean ascending) {
        mBuilder.orderBy(field, ascending);
        return this;
    }

    @Override
    public QueryBuilder<T> orderByRaw(String rawOrderBy) {
        mBuilder.orderByRaw(rawOrderBy);
        return this;
    }

    @Override
    public QueryBuilder<T> setCountOf(boolean set) {
        mBuilder.setCountOf(set);
        return this;
    }

    @Override
    public long countOf() {
        try {
            // A failure yields 0, which is the same value an empty result gives, so callers cannot
            // tell the two apart.
            return mBuilder.countOf();
        } catch (SQLException e) {
            Log.e(TAG, "countOf", e);
            return 0;
        }
    }

    @Override
    public QueryBuilder<T> selectColumns(String... columns) {
        mBuilder.selectColumns(columns);
        return this;
    }

    @Override
    public QueryBuilder<T> selectColumns(List<String> columns) {
        mBuilder.selectColumns(columns);
        return this;
    }

    @Override
    public List<T> query() {
        try {
            // A failed query returns a new empty list, which callers can treat exactly like "no
            // matches".
            return mBuilder.query();
        } catch (SQLException e) {
            Log.e(TAG, "query", e);
            return new ArrayList<>();
        }
    }

    @Override
    public T queryForFirst() {
        try {
            return mBuilder.queryForFirst();
        } catch (SQLException e) {
            Log.e(TAG, "queryForFirst", e);
            return null;
        }
    }
}
