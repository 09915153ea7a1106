/*
 * Shows every image path in the media store in a grid, newest first, and lets the user tick up to
 * 9, starting from the paths passed in "selectorList". The selected list drives everything: toggle
 * edits it, the adapter reads it to draw check marks, and showCount writes its size into the done
 * button. Done returns the list with result code 1. Back finishes without setting a result.
 */
package com.dorvitro.xf.widgets.selectorpicture;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to 9 pictures from the device's media store. The extra "selectorList" carries the paths picked
 * before; the result (code 1) carries the paths picked now under the same name.
 */
public class PictureSelActivity extends Activity {
    public static final int RESULT_PICKED = 1;
    private static final int MAX_PICTURES = 9;
    private final List<String> pictures = new ArrayList<>();
    /**
     * It is an ArrayList because putStringArrayListExtra takes that type.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private TextView doneView;
    private PictureAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_sel);
        ArrayList<String> before = getIntent().getStringArrayListExtra("selectorList");
        if (before != null) {
            selected.addAll(before);
        }
        doneView = findViewById(R.id.picture_done);
        findViewById(R.id.picture_back).setOnClickListener(v -> finish());
        doneView.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra("selectorList", selected);
            setResult(RESULT_PICKED, data);
            finish();
        });
        // Pictures load before the adapter is created, so the grid's first count already includes
        // them.
        loadPictures();
        GridView grid = findViewById(R.id.picture_grid);
        // When there are no pictures, the empty view takes the grid's place.
        grid.setEmptyView(findViewById(R.id.picture_empty));
        adapter = new PictureAdapter();
        grid.setAdapter(adapter);
        // Grid positions index pictures directly, matching getItemId.
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(pictures.get(position)));
        showCount();
    }

    /**
     * The pictures of the media store, newest first.
     */
    private void loadPictures() {
        String[] columns = {MediaStore.Images.Media.DATA};
        // Only the DATA column is projected, so column 0 holds the path. Try-with-resources closes
        // the cursor, and a null cursor leaves the list empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                pictures.add(cursor.getString(0));
            }
        }
    }

    private void toggle(String path) {
        // Removing a path is always allowed. Adding at the limit only shows a toast: with 9
        // picked, a tenth tap returns before anything changes or redraws.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= MAX_PICTURES) {
            ToastUtil.toast(getString(R.string.picture_sel_limit, MAX_PICTURES));
            return;
        } else {
            selected.add(path);
        }
        // Redraws the grid so the check marks follow the new selection.
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        doneView.setText(getString(R.string.picture_sel_done, selected.size(), MAX_PICTURES));
    }

    private class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public Object getItem(int position) {
            return pictures.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // Item views are inflated once and then reused, so every part is set again on each
                // call.
                view = getLayoutInflater().inflate(R.layout.picture_sel_item, parent, false);
            }
            String path = pictures.get(position);
            Glide.with(PictureSelActivity.this).load(path).into((ImageView) view.findViewById(R.id.picture_image));
            // The check view's selected state mirrors whether this path is in the selected list.
            view.findViewById(R.id.picture_check).setSelected(selected.contains(path));
            return view;
        }
    }
}
