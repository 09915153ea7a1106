// Stand-in for Meiqia's BaseAppDialog (not served here): the DialogFragment base of the app's permission dialogs.
package com.meiqia.meiqiasdk.dialog;

import androidx.fragment.app.DialogFragment;

public class BaseAppDialog extends DialogFragment {
}
