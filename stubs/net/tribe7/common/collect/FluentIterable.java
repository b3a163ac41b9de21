// Stand-in written for this project from its callers, not the seeds library's code: the
// FluentIterable members the app calls, handed on to Guava's FluentIterable, with the seeds
// Predicate adapted to Guava's and Guava's Optional turned into the seeds Optional.
package net.tribe7.common.collect;

import net.tribe7.common.base.Optional;
import net.tribe7.common.base.Predicate;

import java.util.Iterator;

public final class FluentIterable<E> implements Iterable<E> {

    private final com.google.common.collect.FluentIterable<E> mDelegate;

    private FluentIterable(com.google.common.collect.FluentIterable<E> delegate) {
        mDelegate = delegate;
    }

    public static <E> FluentIterable<E> from(Iterable<E> iterable) {
        return new FluentIterable<>(com.google.common.collect.FluentIterable.from(iterable));
    }

    /** A live view of the elements that satisfy the predicate. */
    public FluentIterable<E> filter(Predicate<? super E> predicate) {
        return new FluentIterable<>(mDelegate.filter(toGuava(predicate)));
    }

    /** The first element, or absent when there is none. */
    public Optional<E> first() {
        com.google.common.base.Optional<E> first = mDelegate.first();
        return first.isPresent() ? Optional.of(first.get()) : Optional.<E>absent();
    }

    public ImmutableList<E> toList() {
        return new ImmutableList<>(mDelegate.toList());
    }

    @Override
    public Iterator<E> iterator() {
        return mDelegate.iterator();
    }

    static <T> com.google.common.base.Predicate<T> toGuava(final Predicate<? super T> predicate) {
        if (predicate == null) {
            throw new NullPointerException("predicate");
        }
        return new com.google.common.base.Predicate<T>() {
            @Override
            public boolean apply(T input) {
                return predicate.apply(input);
            }
        };
    }
}
