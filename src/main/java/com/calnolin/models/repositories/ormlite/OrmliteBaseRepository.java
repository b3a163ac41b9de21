/*
 * Maps each Repository call onto one ORMLite DAO for a model class keyed by Integer ids. The
 * constructor fetches the DAO once, and every method reuses it. Bulk add and update loop over the
 * single-element methods and sum their line counts, while bulk removal is a single DAO delete.
 * fetchByCriteria and getCountOf share criteriaWhere, which turns a SearchCriteria map into
 * equality clauses or returns null, in which case the caller runs the unfiltered query or count.
 */
package com.calnolin.models.repositories.ormlite;

import android.util.Log;

import com.calnolin.models.repositories.Repository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.builders.QueryBuilder;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link Repository} over an ORMLite DAO of the given helper. A failed statement is logged and
 * gives an empty result (no element, an empty list or a count of 0).
 */
public class OrmliteBaseRepository<T> implements Repository<T> {

    private static final String TAG = "OrmliteRepository";

    /**
     * Set once in the constructor, so subclasses can rely on it being non-null once construction
     * has finished.
     */
    protected final Dao<T, Integer> mDao;

    public OrmliteBaseRepository(OrmLiteSqliteOpenHelper helper, Class<T> modelClass) {
        try {
            mDao = helper.getDao(modelClass);
        } catch (SQLException e) {
            // Unlike every other method here, a DAO failure at this point aborts construction with
            // an unchecked exception instead of being logged.
            throw new IllegalStateException("No table for " + modelClass.getSimpleName(), e);
        }
    }

    @Override
    public T fetchById(int id) {
        try {
            // queryForId gives null when no row has this id, and the catch also gives null, so
            // callers cannot tell a missing row from a failed query.
            return mDao.queryForId(id);
        } catch (SQLException e) {
            Log.e(TAG, "fetchById", e);
            return null;
        }
    }

    @Override
    public List<T> fetchAll() {
        try {
            return mDao.queryForAll();
        } catch (SQLException e) {
            Log.e(TAG, "fetchAll", e);
            return new ArrayList<>();
        }
    }

    @Override
    public List<T> fetchByCriteria(SearchCriteria searchCriteria) {
        try {
            Where<T, Integer> where = criteriaWhere(mDao.queryBuilder().where(), searchCriteria);
            // A null where means there were no criteria, so every row of the table is returned.
            return where == null ? mDao.queryForAll() : where.query();
        } catch (SQLException e) {
            Log.e(TAG, "fetchByCriteria", e);
            return new ArrayList<>();
        }
    }

    @Override
    public int addElements(List<T> elements) {
        int count = 0;
        for (T element : elements) {
            // Elements are saved one at a time with no transaction, so a failing element adds 0
            // and the rest still run. For example, with three elements where the second fails, the
            // earlier and later saves stay in place.
            count += addElement(element);
        }
        return count;
    }

    @Override
    public int addElement(T element) {
        try {
            // createOrUpdate inserts when no row has the element's id and updates the row
            // otherwise. The number of changed lines is what the bulk methods add up.
            return mDao.createOrUpdate(element).getNumLinesChanged();
        } catch (SQLException e) {
            Log.e(TAG, "addElement", e);
            return 0;
        }
    }

    @Override
    public int updateElements(List<T> elements) {
        int count = 0;
        for (T element : elements) {
            count += updateElement(element);
        }
        return count;
    }

    @Override
    public int updateElement(T element) {
        try {
            return mDao.update(element);
        } catch (SQLException e) {
            Log.e(TAG, "updateElement", e);
            return 0;
        }
    }

    @Override
    public int removeElements(List<T> elements) {
        try {
            // One delete covers the whole list, so a failure returns 0 for all of its elements,
            // unlike add and update, which count element by element.
            return mDao.delete(elements);
        } catch (SQLException e) {
            Log.e(TAG, "removeElements", e);
            return 0;
        }
    }

    @Override
    public int removeElement(T element) {
        try {
            return mDao.delete(element);
        } catch (SQLException e) {
            Log.e(TAG, "removeElement", e);
            return 0;
        }
    }

    @Override
    public void refreshElement(T element) {
        try {
            mDao.refresh(element);
        } catch (SQLException e) {
            Log.e(TAG, "refreshElement", e);
        }
    }

    @Override
    public QueryBuilder<T> queryBuilder() {
        return new OrmliteQueryBuilder<>(mDao.queryBuilder());
    }

    @Override
    public long getCountOf(SearchCriteria searchCriteria) {
        try {
            Where<T, Integer> where = criteriaWhere(mDao.queryBuilder().where(), searchCriteria);
            // As in fetchByCriteria, no criteria means counting the whole table.
            return where == null ? mDao.countOf() : where.countOf();
        } catch (SQLException e) {
            Log.e(TAG, "getCountOf", e);
            return 0;
        }
    }

    /**
     * Adds an eq clause for each criterion, joined by and; null when there are none.
     */
    private Where<T, Integer> criteriaWhere(Where<T, Integer> where, SearchCriteria searchCriteria)
            throws SQLException {
        // A null SearchCriteria and a null or empty map are all treated alike: no filter.
        Map<String, Object> criteria = searchCriteria == null ? null : searchCriteria.getCriteriaMap();
        if (criteria == null || criteria.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, Object> criterion : criteria.entrySet()) {
            where.eq(criterion.getKey(), criterion.getValue());
        }
        // ORMLite's and(n) joins the last n clauses, and a single clause needs no join. Example:
        // {a: 1, b: 2} adds eq(a, 1) and eq(b, 2), then and(2) gives a = 1 AND b = 2.
        if (criteria.size() > 1) {
            where.and(criteria.size());
        }
        return where;
    }
}
