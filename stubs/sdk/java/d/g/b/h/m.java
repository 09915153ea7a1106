// Stand-in for Meiqia's MQUtils under its obfuscated name d.g.b.h.m (not served here): a0 shows a short toast.
package d.g.b.h;

import android.content.Context;
import android.widget.Toast;

public class m {

    public static void a0(Context context, int textResId) {
        Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show();
    }
}
