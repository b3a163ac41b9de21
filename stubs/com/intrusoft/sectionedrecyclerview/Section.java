// Stand-in written for this project from its callers, not the library maker's code: one section
// of a SectionRecyclerViewAdapter, shown as a header row followed by one row per child.
package com.intrusoft.sectionedrecyclerview;

import java.util.List;

public interface Section<C> {

    /** The section's children. The adapter removes children from this list in removeChild. */
    List<C> getChildItems();
}
