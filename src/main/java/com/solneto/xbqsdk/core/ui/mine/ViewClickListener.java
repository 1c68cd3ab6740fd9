/*
 * One click handler reused by three screens, chosen by type. Type 0 is the mine fragment's login
 * entry, type 1 closes the other-settings activity, and any other value clears the talk adapter's
 * highlight. For type 0, a logged-in user just gets a login-state refresh. Otherwise the SDK's
 * login intent is started for a result through the fragment's child fragment manager, and the same
 * refresh is used as the result callback.
 */
package com.solneto.xbqsdk.core.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solneto.xbqsdk.XbqSdk;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity;
import com.ralrevel.aichat.adapter.TalkAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ActivityResultHelper;
import unnamed.ResultCallback;
import unnamed.UserManager;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                XbqMineFragment fragment = (XbqMineFragment) this.owner;
                // One lambda serves both paths, so an existing login and a fresh login refresh the
                // fragment in the same way.
                Function0<Unit> onLoggedIn = () -> {
                    fragment.refreshLoginState();
                    return Unit.INSTANCE;
                };
                if (UserManager.isLoggedIn()) {
                    onLoggedIn.invoke();
                } else {
                    Intent intent = XbqSdk.loginIntent.invoke(fragment.requireContext());
                    ResultCallback callback = new ResultCallback(onLoggedIn);
                    ActivityResultHelper.startForResult(fragment.getChildFragmentManager(), intent, callback);
                }
                return;
            }
            case 1: {
                Activity activity = (OtherSettingActivity) this.owner;
                activity.finish();
                return;
            }
            default: {
                TalkAdapter adapter = (TalkAdapter) this.owner;
                // Sets the highlight to -1, which no list row can have.
                adapter.setHighlightedPosition(-1);
                return;
            }
        }
    }

    public ViewClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

}
