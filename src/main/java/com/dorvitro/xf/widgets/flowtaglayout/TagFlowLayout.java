/*
 * Builds one child per adapter item and keeps at most one tag selected, tracked by its child index
 * in selectedPosition (-1 for none). Each click listener carries its tag's position. onTagClicked
 * updates the views' selected state, calls the adapter hooks and then reports the tap.
 */
package com.dorvitro.xf.widgets.flowtaglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout whose children come from a TagAdapter. A tap on a tag selects it (view selected
 * state, adapter.onSelected), unselecting the tag chosen before; a tap on the selected tag
 * unselects it. Every tap is then reported to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private int selectedPosition = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // A new adapter starts with nothing selected and replaces every old tag view.
        selectedPosition = -1;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = createTag(adapter, i);
            // The position is copied into a final local so each listener keeps its own index.
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(v, position);
                }
            });
            addView(tag);
        }
    }

    /**
     * This generic helper binds the wildcard adapter's type, so the result of getItem can be
     * passed to getView.
     */
    private <T> View createTag(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void onTagClicked(View view, int position) {
        if (selectedPosition == position) {
            selectedPosition = -1;
            view.setSelected(false);
            adapter.onUnselected(position, view);
        } else {
            // The previous index is used only while it still names a child. The old tag is
            // unselected before the new one is selected, so the hooks see "off" before "on".
            if (selectedPosition >= 0 && selectedPosition < getChildCount()) {
                int previous = selectedPosition;
                View previousView = getChildAt(previous);
                selectedPosition = -1;
                previousView.setSelected(false);
                adapter.onUnselected(previous, previousView);
            }
            selectedPosition = position;
            view.setSelected(true);
            adapter.onSelected(position, view);
        }
        // The listener runs after the selection has changed, for selecting and unselecting taps
        // alike, and its boolean result is not used.
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }
}
