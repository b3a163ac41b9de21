// Stand-in written for this project from its callers, not the seeds library's code: the one
// Iterators member the app calls, handed on to Guava's Iterators.
package net.tribe7.common.collect;

import net.tribe7.common.base.Predicate;

import java.util.Iterator;

public final class Iterators {

    private Iterators() {
    }

    /** Index of the first element that satisfies the predicate, or -1 when none does. */
    public static <T> int indexOf(Iterator<T> iterator, Predicate<? super T> predicate) {
        return com.google.common.collect.Iterators.indexOf(iterator, FluentIterable.toGuava(predicate));
    }
}
