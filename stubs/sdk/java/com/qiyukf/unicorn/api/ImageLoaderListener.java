// Stand-in for Qiyu customer service's ImageLoaderListener (not served here).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
