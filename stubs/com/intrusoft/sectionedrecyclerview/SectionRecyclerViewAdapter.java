// Stand-in written for this project from its callers, not the library maker's code: a
// RecyclerView adapter that lays its sections out flat, each as a header row followed by its
// child rows, and hands creation and binding to the subclass per row kind.
package com.intrusoft.sectionedrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionRecyclerViewAdapter<S extends Section<C>, C,
        SVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_CHILD = 1;

    private final List<S> mSections;

    /** Keeps its own list of the sections; the children stay in each section's list. */
    public SectionRecyclerViewAdapter(Context context, List<S> sections) {
        mSections = new ArrayList<>(sections);
    }

    public abstract SVH onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindSectionViewHolder(SVH sectionViewHolder, int sectionPosition, S section);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int sectionPosition, int childPosition, C child);

    @Override
    public int getItemCount() {
        int count = 0;
        for (S section : mSections) {
            count += 1 + section.getChildItems().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? VIEW_TYPE_SECTION : VIEW_TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            return onCreateSectionViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        S section = mSections.get(location[0]);
        if (location[1] < 0) {
            onBindSectionViewHolder((SVH) holder, location[0], section);
        } else {
            onBindChildViewHolder((CVH) holder, location[0], location[1],
                    section.getChildItems().get(location[1]));
        }
    }

    /** Removes the child from its section's list and its row from the list view. */
    public void removeChild(int sectionPosition, int childPosition) {
        int row = sectionRow(sectionPosition) + 1 + childPosition;
        mSections.get(sectionPosition).getChildItems().remove(childPosition);
        notifyItemRemoved(row);
    }

    /** Removes the section with its header row and any child rows it still has. */
    public void removeSection(int sectionPosition) {
        int row = sectionRow(sectionPosition);
        int rows = 1 + mSections.get(sectionPosition).getChildItems().size();
        mSections.remove(sectionPosition);
        notifyItemRangeRemoved(row, rows);
    }

    /** The adapter position of the section's header row. */
    private int sectionRow(int sectionPosition) {
        int row = 0;
        for (int index = 0; index < sectionPosition; index++) {
            row += 1 + mSections.get(index).getChildItems().size();
        }
        return row;
    }

    /** {section index, child index} for an adapter position; the child index is -1 for a header. */
    private int[] locate(int position) {
        int remaining = position;
        for (int index = 0; index < mSections.size(); index++) {
            if (remaining == 0) {
                return new int[]{index, -1};
            }
            int children = mSections.get(index).getChildItems().size();
            if (remaining <= children) {
                return new int[]{index, remaining - 1};
            }
            remaining -= 1 + children;
        }
        throw new IndexOutOfBoundsException("position " + position + ", item count " + getItemCount());
    }
}
