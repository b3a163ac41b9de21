/*
 * Wraps one ORMLite Where and forwards each clause method to it, returning itself so that clauses
 * chain. Methods that name a column turn ORMLite's checked SQLException into an unchecked
 * IllegalArgumentException through invalid. The query methods instead log a failure and return an
 * empty list or null. raw binds each selection argument as a string. The multi-argument and/or use
 * only how many arguments were passed, not the arguments themselves.
 */
package com.calnolin.models.repositories.ormlite;

import android.util.Log;

import com.calnolin.models.repositories.builders.Where;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The project's {@link Where} over ORMLite's. As in ORMLite, the clauses given to
 * and/or are the ones built on this same object before.
 */
public class OrmliteWhere<T> implements Where<T> {

    private static final String TAG = "OrmliteWhere";

    /**
     * Every clause accumulates in this single ORMLite object, and query and queryForFirst run the
     * statement of the builder it came from.
     */
    private final com.j256.ormlite.stmt.Where<T, Integer> mWhere;

    public OrmliteWhere(com.j256.ormlite.stmt.Where<T, Integer> where) {
        mWhere = where;
    }

    /**
     * An invalid clause (an unknown column, a value of the wrong type) is a programming error.
     */
    private static IllegalArgumentException invalid(SQLException e) {
        // The message and cause are kept, so the column or type problem still shows in the stack
        // trace.
        return new IllegalArgumentException(e.getMessage(), e);
    }

    @Override
    public Where<T> ne(String field, Object value) {
        try {
            mWhere.ne(field, value);
        } catch (SQLException e) {
            throw invalid(e);
        }
        return this;
    }

    @Override
    public Where<T> eq(String field, Object value) {
        try {
            mWhere.eq(field, value);
        } catch (SQLException e) {
            throw invalid(e);
        }
        return this;
    }

    @Override
    public Where<T> in(String field, Object... values) {
        try {
            mWhere.in(field, values);
        } catch (SQLException e) {
            throw invalid(e);
        }
        return this;
    }

    @Override
    public Where<T> isNotNull(String field) {
        try {
            mWhere.isNotNull(field);
        } catch (SQLException e) {
            throw invalid(e);
        }
        return this;
    }

    @Override
    public Where<T> raw(String sql, String[] selectionArgs) {
        // A null array gives no bind arguments. Each value becomes a STRING SelectArg, bound in
        // order. Example: "a = ? AND b = ?" with {"x", "y"} binds x to the first ? and y to the
        // second.
        ArgumentHolder[] args = new ArgumentHolder[selectionArgs == null ? 0 : selectionArgs.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = new SelectArg(SqlType.STRING, selectionArgs[i]);
        }
        mWhere.raw(sql, args);
        return this;
    }

    @Override
    public Where<T> lt(String field, Object value) {
        try {
            mWhere.lt(field, value);
        } catch (SQLException e) {
            throw invalid(e);
        }
        return this;
    }

    @Override
    public Where<T> le(String field, Object value) {
        try {
            mWhere.le(field, value);
        } catch (SQLException e) {
            throw invalid(e);
        }
        return this;
    }

    @Override
    public Where<T> gt(String field, Object value) {
        try {
            mWhere.gt(field, value);
        } catch (SQLException e) {
            throw invalid(e);
        }
        return this;
    }

    @Override
    public Where<T> ge(String field, Object value) {
        try {
            mWhere.ge(field, value);
        } catch (SQLException e) {
            throw invalid(e);
        }
        return this;
    }

    @Override
    public Where<T> not() {
        // With no argument, ORMLite negates the next clause that is added.
        mWhere.not();
        return this;
    }

    @Override
    public Where<T> and() {
        // With no argument, ORMLite joins the clause before this call with the next one added.
        mWhere.and();
        return this;
    }

    @SafeVarargs
    @Override
    public final Where<T> and(Where<T> first, Where<T> second, Where<T>... other) {
        // first, second and other are never read; only the count matters, because ORMLite's and(n)
        // joins the last n clauses built on this object. Example: and(a, b, c) has other.length 1,
        // so it calls and(3).
        mWhere.and(other.length + 2);
        return this;
    }

    @Override
    public Where<T> or() {
        mWhere.or();
        return this;
    }

    @SafeVarargs
    @Override
    public final Where<T> or(Where<T> first, Where<T> second, Where<T>... other) {
        // Works the same way as the multi-argument and: or(a, b) calls or(2) on the two most
        // recent clauses, whatever objects were passed.
        mWhere.or(other.length + 2);
        return this;
    }

    @Override
    public Where<T> like(String field, Object value) {
        try {
            mWhere.like(field, value);
        } catch (SQLException e) {
            throw invalid(e);
        }
        return this;
    }

    @Override
    public List<T> query() {
        try {
            // A failure gives an empty list, which callers cannot tell apart from a query with no
            // matches.
            return mWhere.query();
        } catch (SQLException e) {
            Log.e(TAG, "query", e);
            return new ArrayList<>();
        }
    }

    @Override
    public T queryForFirst() {
        try {
            return mWhere.queryForFirst();
        } catch (SQLException e) {
            Log.e(TAG, "queryForFirst", e);
            return null;
        }
    }
}
