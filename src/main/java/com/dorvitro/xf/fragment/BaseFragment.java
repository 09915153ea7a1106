/*
 * Tracks Retrofit calls started for a fragment so they can all be cancelled together when the
 * fragment is destroyed.
 */
package com.dorvitro.xf.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BaseFragment extends Fragment {

    private List<Call> requests = new ArrayList<Call>();

    public void addRequest(Call call) {
        // Null calls are ignored so callers can pass a result unchecked.
        if (call == null) {
            return;
        }

        requests.add(call);
    }

    public void cancelRequests() {
        if (!requests.isEmpty()) {
            for (Call call : requests) {
                call.cancel();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every call added since the fragment was created.
        cancelRequests();
    }
}
