/*
 * Relays a fragment's activity results to the callbacks registered by request code in the shared
 * ActivityResultHolder.callbacks array.
 */
package com.solneto.xbqsdk.util.activityresult;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import unnamed.ActivityResultHolder;
import unnamed.ResultCallback;

public class TransferAndroidxFragment extends Fragment {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ResultCallback> callbacks = ActivityResultHolder.callbacks;
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode);
            // The entry is removed once delivered, so a later result with the same code finds no
            // callback. Only resultCode reaches the callback, not data.
            callbacks.remove(requestCode);
        }
    }
}
