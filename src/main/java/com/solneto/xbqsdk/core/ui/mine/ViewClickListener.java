package com.solneto.xbqsdk.core.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solneto.xbqsdk.XbqSdk;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity;
import com.ralrevel.aichat.adapter.TalkAdapter;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityResultHelper;
import unnamed.ResultCallback;
import unnamed.UserManager;

/**
 * Shared click handler chosen by type: 0 handles login from XbqMineFragment, 1 closes
 * OtherSettingActivity, and any other value clears the TalkAdapter highlight. The owner must match
 * the type.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                XbqMineFragment fragment = (XbqMineFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Function0<Unit> onLoggedIn = () -> {
                    fragment.refreshLoginState();
                    return Unit.INSTANCE;
                };
                // A logged-in user runs the follow-up at once. Otherwise the login intent from
                // XbqSdk's factory is started for a result, and the same follow-up is passed to
                // the result callback.
                if (UserManager.isLoggedIn()) {
                    onLoggedIn.invoke();
                } else {
                    XbqSdk sdk = XbqSdk.INSTANCE;
                    Function1 loginIntentFactory = XbqSdk.loginIntent;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Intent intent = (Intent) loginIntentFactory.invoke(context);
                    ResultCallback callback = new ResultCallback(onLoggedIn);
                    AtomicInteger requestCodes = ActivityResultHelper.requestCodeCounter;
                    ActivityResultHelper.startForResult(fragment.getChildFragmentManager(), intent, callback);
                }
                return;
            }
            case 1: {
                Activity activity = (OtherSettingActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                TalkAdapter adapter = (TalkAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // -1 is passed as the position, clearing the current highlight.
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
