// Stand-in written for this project from its callers, not the seeds library's code: a read-only
// BiMap over Guava's ImmutableBiMap, built with builder().put(..).build().
package net.tribe7.common.collect;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public final class ImmutableBiMap<K, V> extends AbstractMap<K, V> implements BiMap<K, V> {

    private final com.google.common.collect.ImmutableBiMap<K, V> mDelegate;

    private ImmutableBiMap(com.google.common.collect.ImmutableBiMap<K, V> delegate) {
        mDelegate = delegate;
    }

    public static <K, V> Builder<K, V> builder() {
        return new Builder<>();
    }

    @Override
    public V get(Object key) {
        return mDelegate.get(key);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return mDelegate.entrySet();
    }

    @Override
    public Collection<V> values() {
        return mDelegate.values();
    }

    @Override
    public ImmutableBiMap<V, K> inverse() {
        return new ImmutableBiMap<>(mDelegate.inverse());
    }

    public static final class Builder<K, V> {

        private final com.google.common.collect.ImmutableBiMap.Builder<K, V> mDelegate =
                com.google.common.collect.ImmutableBiMap.builder();

        private Builder() {
        }

        public Builder<K, V> put(K key, V value) {
            mDelegate.put(key, value);
            return this;
        }

        /** Throws IllegalArgumentException when two entries share a key or a value. */
        public ImmutableBiMap<K, V> build() {
            return new ImmutableBiMap<>(mDelegate.build());
        }
    }
}
