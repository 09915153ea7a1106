package com.dorvitro.xf.viewModel;

import android.graphics.Bitmap;

/**
 * One picture offered for sharing: a URL or a generated poster bitmap, and whether it is selected.
 */
public class CreatShareModel {

    /**
     * The setter stores the reference it is given, so a large poster stays in memory while this
     * item is held.
     */
    private Bitmap bitmap;
    private String url;
    /**
     * select starts false, and setSelect is its only writer.
     */
    private boolean select;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
