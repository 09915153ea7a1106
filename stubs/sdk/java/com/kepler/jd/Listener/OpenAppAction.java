// Stand-in for JD Kepler's OpenAppAction (not served here).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    /** The JD app took the link. */
    int OpenAppAction_result_APP = 0;
    /** The JD app is not installed; the caller opens the link itself. */
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status, String msg);
}
