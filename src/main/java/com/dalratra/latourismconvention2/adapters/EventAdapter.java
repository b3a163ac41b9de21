/*
 * Displays a list of Event rows, each from item_event, and reports two kinds of row taps to an
 * EventClickListener: opening an event and favoriting it. The events list starts empty and is
 * swapped wholesale by setEvents, which triggers a full rebind. Before either tap is reported, any
 * row left open by the optional ItemTouchHelperExtension swipe helper is closed.
 */
package com.dalratra.latourismconvention2.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.calnolin.models.Event;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.EventHolder;
import com.dalratra.latourismconvention2.listeners.EventClickListener;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import java.util.ArrayList;
import java.util.List;

import net.tribe7.common.base.Optional;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;

public class EventAdapter extends RecyclerView.Adapter<EventHolder> {

    private List<Event> events;
    private ItemTouchHelperExtension mItemTouchHelperExtension;
    private EventClickListener mEventClickListener;
    private ThemeSupplier mThemeSupplier;

    public EventAdapter(ThemeSupplier themeSupplier) {
        this.mThemeSupplier = themeSupplier;
        events = new ArrayList<>();
    }

    /**
     * The favorite button's tag holds the event id as an Integer, not the Event, so the event is
     * looked up by id in the current list; e.g. a tag of 42 finds the first event whose getId() is
     * 42, and an id not in the list does nothing. A listener must be set through
     * setOnEventClickListener before the button is used.
     */
    private View.OnClickListener mOnFavoriteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            final int eventId = (int) v.getTag();
            Optional<Event> event = FluentIterable.from(events)
                    .filter(new Predicate<Event>() {
                        @Override
                        public boolean apply(Event event) {
                            return event.getId() == eventId;
                        }
                    })
                    .first();

            if (event.isPresent()) {
                closeActionViewIfVisible();
                mEventClickListener.onEventFavorited(event.get());
            }
        }
    };

    private View.OnClickListener onEventClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            if(ObjectUtils.isNotNull(mEventClickListener))
            {
                closeActionViewIfVisible();
                // Row taps carry the full Event in the view's tag, so no lookup is needed here.
                Event event = (Event) v.getTag();
                mEventClickListener.onClick(event);
            }
        }
    };


    @Override
    public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new EventHolder(view, mThemeSupplier, mOnFavoriteClickListener, onEventClickListener);
    }

    @Override
    public void onBindViewHolder(EventHolder holder, int position)
    {
        Event event = events.get(position);
        if(ObjectUtils.isNotNull(event))
        {
            holder.configure(event, mThemeSupplier);
        }
    }

    @Override
    public int getItemCount()
    {
        if(ListUtils.isValidList(events))
        {
            return events.size();
        }

        return 0;
    }

    /**
     * Collapses the currently swiped-open row if a swipe helper has been attached with
     * setItemTouchHelperExtension; otherwise does nothing.
     */
    private void closeActionViewIfVisible()
    {
        if(ObjectUtils.isNotNull(mItemTouchHelperExtension))
        {
            mItemTouchHelperExtension.closeOpened();
        }
    }

    public void setItemTouchHelperExtension(ItemTouchHelperExtension itemTouchHelperExtension)
    {
        this.mItemTouchHelperExtension = itemTouchHelperExtension;
    }

    public void setEvents(List<Event> events)
    {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // only after another notify call.
        this.events = events;
        notifyDataSetChanged();
    }

    public void setOnEventClickListener(EventClickListener eventClickListener)
    {
        this.mEventClickListener = eventClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_event;
    }
}
