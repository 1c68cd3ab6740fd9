package com.solneto.xbqsdk.core.ui.mine;

import android.content.DialogInterface;

/**
 * Dialog button handler: the click logs the fragment's user out.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final XbqMineFragment fragment;

    public LogoutClickListener(XbqMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.logout();
    }
}
