// Stand-in written for this project from its callers, not the seeds library's code: a read-only
// List over a Guava ImmutableList, as returned by FluentIterable.toList().
package net.tribe7.common.collect;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ImmutableList<E> extends AbstractList<E> implements RandomAccess {

    private final com.google.common.collect.ImmutableList<E> mDelegate;

    ImmutableList(com.google.common.collect.ImmutableList<E> delegate) {
        mDelegate = delegate;
    }

    @Override
    public E get(int index) {
        return mDelegate.get(index);
    }

    @Override
    public int size() {
        return mDelegate.size();
    }
}
