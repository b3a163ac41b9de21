/*
 * Generic data-access contract for one model type: fetch by id, all or criteria, add, update,
 * remove or refresh elements, count matches, and open a fluent QueryBuilder.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.repositories.builders.QueryBuilder;

import java.util.List;

public interface Repository<T> {
    T fetchById(int id);

    List<T> fetchAll();

    List<T> fetchByCriteria(SearchCriteria searchCriteria);

    int addElements(List<T> elements);

    int addElement(T element);

    int updateElements(List<T> elements);

    int updateElement(T element);

    int removeElements(List<T> elements);

    int removeElement(T element);

    void refreshElement(T element);

    QueryBuilder<T> queryBuilder();

    long getCountOf(SearchCriteria searchCriteria);
}
