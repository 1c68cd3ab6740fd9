package com.solneto.xbqsdk.core.ui.mine;

import android.content.DialogInterface;

import com.solneto.xbqsdk.util.coroutine.CoroutineLauncher;

import unnamed.Intrinsics;

/**
 * Dialog button handler: the click launches the exit-login coroutine through CoroutineLauncher
 * with the fragment as its owner.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final XbqMineFragment fragment;

    public LogoutClickListener(XbqMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        XbqMineFragment fragment = this.fragment;
        int value = XbqMineFragment.classInitTrigger;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CoroutineLauncher.launch(fragment, new XbqMineFragment$exitLogin$1$1(fragment, null));
    }
}
