// Stand-in for Alibaba login's CallbackContext (not served here): no login page was ever started, so no result is handled.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
