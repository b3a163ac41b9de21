// Stand-in written for this project from its callers, not the seeds library's code: a map whose
// values are unique too, so it can be looked up backwards through inverse().
package net.tribe7.common.collect;

import java.util.Map;

public interface BiMap<K, V> extends Map<K, V> {

    /** The same mappings seen from value to key. */
    BiMap<V, K> inverse();
}
