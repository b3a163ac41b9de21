/*
 * Shows favorited events grouped into sections, using the sectioned RecyclerView adapter base
 * class with a header row per EventSectionHeader and an EventHolder per child Event. Tapping a
 * row's favorite button unfavorites the event: the listener is told, the child row is removed and,
 * when its section has no events left, the section goes too. The adapter keeps its own list of
 * headers, which it must keep aligned by index with the sections held by the base class.
 */
package com.dalratra.latourismconvention2.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.intrusoft.sectionedrecyclerview.SectionRecyclerViewAdapter;
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.calnolin.models.Event;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.holders.EventHolder;
import com.dalratra.latourismconvention2.adapters.holders.EventSectionHeader;
import com.dalratra.latourismconvention2.adapters.holders.SectionHolder;
import com.dalratra.latourismconvention2.listeners.EventClickListener;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

import java.util.List;

import net.tribe7.common.collect.Lists;

public class FavoriteEventAdapter extends SectionRecyclerViewAdapter<EventSectionHeader, Event, SectionHolder, EventHolder> {

    public static final String TAG = FavoriteEventAdapter.class.getSimpleName();

    private Context context;
    private List<EventSectionHeader> sectionHeaders;
    private ItemTouchHelperExtension mItemTouchHelperExtension;
    private EventClickListener mEventClickListener;
    private ThemeSupplier mThemeSupplier;

    public FavoriteEventAdapter(Context context,
                                List<EventSectionHeader> sectionHeaderItemList, EventClickListener eventClickListener, ThemeSupplier themeSupplier) {
        super(context, sectionHeaderItemList);
        this.context = context;
        // A separate list from the one given to super; the section indices used for removal come
        // from this list, so both must change together.
        this.sectionHeaders = Lists.newArrayList(sectionHeaderItemList);
        this.mEventClickListener = eventClickListener;
        this.mThemeSupplier = themeSupplier;
    }

    private View.OnClickListener mOnFavoriteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The button tag holds the event's id; sections and their children are scanned in
            // order and only the first event with that id is removed.
            final int eventId = (int) v.getTag();
            for (int index = 0; index < sectionHeaders.size(); index++) {

                EventSectionHeader header = sectionHeaders.get(index);

                List<Event> events = header.getChildItems();
                for (int childIndex = 0; childIndex < events.size(); childIndex ++) {
                    Event event = events.get(childIndex);
                    if (event.getId() == eventId ) {
                        closeActionViewIfVisible();

                        mEventClickListener.onEventUnfavorited(event);
                        Log.d(TAG, "Header " + header.getSectionText() + "  with event " + event.getTitle() + " removed");

                        // Worked case: with sections A (2 events) and B (1 event), tapping B's
                        // event removes child 0 of section 1, leaves B empty, and then removes
                        // section 1 from both the base adapter and sectionHeaders, keeping their
                        // indices equal.
                        removeChild(index, childIndex);
                        if(!ListUtils.isValidList(header.getChildItems()))
                        {
                            removeSection(index);
                            sectionHeaders.remove(index);
                        }

                        // Returning right away keeps the loops from reading indices that the
                        // removal just shifted.
                        return ;
                    }
                }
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
                Event event = (Event) v.getTag();
                mEventClickListener.onClick(event);
            }
        }
    };

    @Override
    public SectionHolder onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType)
    {
        // Both layouts are fixed, so the viewType argument is not consulted when creating headers
        // or children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_favorite_header, sectionViewGroup, false);
        return new SectionHolder(view, mThemeSupplier);
    }

    @Override
    public EventHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_favorite_event, childViewGroup, false);
        return new EventHolder(view, mThemeSupplier, mOnFavoriteClickListener, onEventClickListener);
    }

    @Override
    public void onBindSectionViewHolder(SectionHolder sectionViewHolder, int sectionPosition, EventSectionHeader section)
    {
        // Only the section's text is bound; styling comes from the ThemeSupplier given when the
        // holder was created.
        sectionViewHolder.name.setText(section.getSectionText());
    }

    @Override
    public void onBindChildViewHolder(EventHolder eventHolder, int sectionPosition, int childPosition, Event child)
    {
        eventHolder.configure(child, mThemeSupplier);
    }

    /**
     * Closes the swiped-open row, if any, before a tap is reported; a no-op until
     * setItemTouchHelperExtension is called.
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
}
