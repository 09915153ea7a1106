/*
 * Shows a list of image path strings in which the sentinel entry "add" stands for a plus tile.
 * Each getView call reuses a ViewHolder, loads either the plus drawable or the path through Glide,
 * and sets the delete button's visibility. Binding can also trim the list: it drops the entry at
 * position 9 and removes "add" once more than nine entries exist. A delete tap runs removeImage,
 * which edits the same list, puts "add" back at the end if it is missing, and refreshes via
 * updateImages.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.R;

import java.util.ArrayList;

public class ImageListAdapter extends BaseAdapter {
    /**
     * Holds the caller's list reference, so every removal and append here changes that same list.
     */
    private ArrayList<String> images;
    private Context context;
    private LayoutInflater inflater;

    // 继承BaseAdapter适配器
    public ImageListAdapter(Context c, ArrayList<String> images) {
        this.context = c;
        this.images = images;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Removes by value, so the first equal string goes, not always the one at pos: with
     * ["a","b","a"], pos 2 removes index 0. Appending "add" only when absent keeps exactly one
     * plus tile, placed last.
     */
    private void removeImage(int pos, View v) {
        images.remove(images.get(pos));

        if (!images.contains("add"))
        images.add("add");
        updateImages(images);
    }

    /**
     * A null argument keeps the current list but still triggers a redraw.
     */
    public void updateImages(ArrayList<String> newImages) {
        if (newImages != null) {
            images = newImages;
        } // end if
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows.
        if ((images != null) && (images.size() > 0)) {
            return images.size();
        } else {
            return 0;
        } // end else
    }

    @Override
    public Object getItem(int pos) {
        // Returns the position itself, not the path string at it.
        return pos;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.horizontal_list_item, null);
            holder.setImage(view
                    .findViewById(R.id.img_list_item));
            holder.setDeleteButton(view
                    .findViewById(R.id.delete_iv));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A real image gets a visible delete button only when the list holds more than one entry;
        // otherwise the button keeps whatever visibility the reused view had.
        if (!this.images.get(pos).equals("add") && this.images.size() > 1) {
            holder.getDeleteButton().setVisibility(View.VISIBLE);
        } // end if
        if ((images.get(pos)).equals("add")) {
            // The plus tile loads a bundled mipmap instead of a path and never offers delete.
            Glide.with(context).load(R.mipmap.big_plus).into(holder.getImage());
            holder.getDeleteButton().setVisibility(View.GONE);
        } else {
            Glide.with(context).load(images.get(pos)).into(holder.getImage());

        } // end else

        if ((pos + 1) == images.size()
                && images.get(pos).equals("add")) {
            holder.getDeleteButton().setVisibility(View.GONE);
        } // end if
// 限制上传图片张数
        if(pos == 9)
        {
            // Example: ten entries with "add" at index 9; binding index 9 removes it and redraws,
            // leaving nine images.
            images.remove(pos);
            updateImages(images);
        }
        if(images.size() > 9)
        {
            // Dropping the sentinel once there are more than nine entries hides the plus tile, and
            // the row still shows its delete button.
            if (images.remove("add")) {
                updateImages(images);
            }
            holder.getDeleteButton().setVisibility(View.VISIBLE);
        }


        holder.getDeleteButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The lambda captures pos from this bind; a reused view is bound again, so the listener
        // tracks its current row.
        holder.getDeleteButton().setOnClickListener(v -> removeImage(pos, v));

        return view;
    }

    /**
     * Caches the image and delete views found at inflation so reused rows skip findViewById; the
     * setters return the view they store.
     */
    public class ViewHolder {
        private ImageView image;
        private ImageView deleteButton;

        private ViewHolder() {
        }

        public ImageView getImage() {
            return image;
        }

        public ImageView setImage(ImageView image) {
            this.image = image;
            return image;
        }

        public ImageView getDeleteButton() {
            return deleteButton;
        }

        public ImageView setDeleteButton(ImageView deleteButton) {
            this.deleteButton = deleteButton;
            return deleteButton;
        }
    }
}
