// Stand-in for Qiyu customer service's OnMessageItemClickListener (not served here).
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
