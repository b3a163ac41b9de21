package com.calnolin.utils.adapters;

import android.support.v7.widget.RecyclerView;

import com.calnolin.utils.adapters.holders.BaseViewHolder;

/**
 * Base of the project's RecyclerView adapters.
 */
public abstract class BaseAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
}
