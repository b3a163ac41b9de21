// Stand-in written for this project from its callers, not the seeds library's code: the
// net.tribe7 "seeds" collect classes are served by no registry, so the few Lists members the
// app calls hand on to Guava's Lists.
package net.tribe7.common.collect;

import java.util.ArrayList;

public final class Lists {

    private Lists() {
    }

    public static <E> ArrayList<E> newArrayList() {
        return com.google.common.collect.Lists.newArrayList();
    }

    /** A new mutable list holding the elements of the iterable, in its order. */
    public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
        return com.google.common.collect.Lists.newArrayList(elements);
    }
}
