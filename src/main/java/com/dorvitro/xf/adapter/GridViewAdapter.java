/*
 * Shows a grid of picked image paths or URLs, where the literal string "add" marks a plus tile for
 * adding more. getView both draws a tile and edits the shared list: it drops the tile at position
 * 9, removes the add tile once more than nine entries remain, and wires each close button to
 * remove its image and restore the add tile. Every change goes through updateData, which swaps in
 * the list and redraws the grid.
 */
package com.dorvitro.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.R;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Held by reference, so removals made here also change the caller's list.
     */
    private ArrayList<String> imagess;
    private LayoutInflater mInflater;
    private Context mContext;

    private class ViewHolder {
        private ImageView mImage;
        private ImageView close;
    }

    public GridViewAdapter(Context context, ArrayList<String> imagess) {
        this.mContext = context;
        this.imagess = imagess;
        mInflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (imagess != null && imagess.size() > 0) {
            return imagess.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int itemPosition) {
        // Returns the position itself, not the string stored there.
        return itemPosition;
    }

    @Override
    public long getItemId(int itemPosition) {
        return itemPosition;
    }

    @Override
    public View getView(final int itemPosition, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.horizontal_list_item, null);
            holder.mImage = convertView.findViewById(R.id.img_list_item);
            holder.close = convertView.findViewById(R.id.delete_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A lone real image gets no close button from this check, so its visibility stays as the
        // reused view last had it.
        if (!imagess.get(itemPosition).equals("add")) {
            if (imagess.size() > 1) {
                holder.close.setVisibility(View.VISIBLE);
            }

        }
        if (imagess.get(itemPosition).equals("add")) {
            Glide.with(mContext).load(R.mipmap.big_plus).into(holder.mImage);
            holder.close.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(imagess.get(itemPosition)).into(holder.mImage);
        }

        if (itemPosition + 1 == imagess.size() && imagess.get(itemPosition).equals("add")) {
            holder.close.setVisibility(View.GONE);
        }
        // The tenth tile is removed from the list as soon as it is drawn, and the grid redraws.
        if (itemPosition == 9) {
            imagess.remove(itemPosition);
            updateData(imagess);
        }
        if (imagess.size() > 9) {
            if (imagess.remove("add")) {
                updateData(imagess);
            }
            holder.close.setVisibility(View.VISIBLE);
        }

        //删除图片
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // This listener replaces the empty one set just above. remove(Object) drops the first
        // equal string, so with duplicates the earliest copy goes; for example, closing a.jpg in
        // [a.jpg, b.jpg, add] leaves [b.jpg, add].
        holder.close.setOnClickListener(v -> {
            imagess.remove(imagess.get(itemPosition));
            if (!imagess.contains("add")) {
                imagess.add("add");
            }
            updateData(imagess);
        });

        return convertView;
    }

    /**
     * A null argument keeps the current list but still triggers a redraw.
     */
    public void updateData(ArrayList<String> imagess) {
        if (imagess != null) {
            this.imagess = imagess;
        }
        notifyDataSetChanged();
    }
}
