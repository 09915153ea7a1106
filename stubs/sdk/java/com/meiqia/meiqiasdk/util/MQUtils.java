// Stand-in for Meiqia's MQUtils (com.meiqia.meiqiasdk.util.MQUtils, not served here): show displays a short toast.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.widget.Toast;

public class MQUtils {

    public static void show(Context context, int textResId) {
        Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show();
    }
}
