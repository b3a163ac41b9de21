/*
 * Groups a list of events under one header label for a sectioned RecyclerView section. The
 * constructor takes the events and the label, getChildItems hands back the stored list, and
 * getSectionText returns the label.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import com.intrusoft.sectionedrecyclerview.Section;
import com.calnolin.models.Event;

import java.util.List;

import net.tribe7.common.collect.Lists;

public class EventSectionHeader implements Section<Event> {

    private List<Event> childList;
    private String sectionText;

    public EventSectionHeader(List<Event> list, String sectionText) {
        childList = Lists.newArrayList(list);
        this.sectionText = sectionText;
    }

    @Override
    public List<Event> getChildItems() {
        return childList;
    }

    public String getSectionText() {
        return sectionText;
    }
}
