/*
 * Item-click handler shared by two lists; the type code given at construction picks the behaviour.
 * Type 0 treats `owner` as the mine fragment and acts on the tapped button's id string: it opens
 * screens, shares the app, or starts account deletion. Any other type treats `owner` as the
 * product activity and moves the product adapter's single selection to the tapped row. The owner
 * must match the type, or the cast throws `ClassCastException` when the item is clicked.
 */
package com.solneto.xbqsdk.core.ui.mine;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity;
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductAdapter;
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.Unit;
import unnamed.AccountDialogs;
import unnamed.ShareUtils;
import unnamed.UserManager;

public final class MineItemClickListener implements OnItemClickListener {
    /**
     * 0 selects the mine-fragment button handling; every other value selects the product-list
     * selection handling.
     */
    public final int type;
    public final Object owner;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            case 0: {
                XbqMineFragment fragment = (XbqMineFragment) owner;
                // The button id read from the adapter item decides the action. An id not listed
                // below reaches the default branch and does nothing.
                XbqMineButtonBean item = fragment.getMineAdapter().getItem(position);
                switch (item.getButtonId()) {
                    case "feedback":
                        ActivityUtils.startActivity(XbqFeedbackActivity.class);
                        return;
                    case "about":
                        ActivityUtils.startActivity(XbqAboutActivity.class);
                        return;
                    case "userAgreement":
                        XbqWebviewActivity.Companion.startUserAgreement();
                        return;
                    case "privacy":
                        XbqWebviewActivity.Companion.startPrivacyPolicy();
                        return;
                    case "deleteSelfAccount":
                        // Account deletion needs a logged-in user; otherwise only a short toast is
                        // shown.
                        if (!UserManager.isLoggedIn()) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // Password accounts go through the delete-account dialog. It is given the
                        // fragment's user repository and a callback that refreshes the fragment's
                        // login state.
                        if (UserManager.isPasswordAccount()) {
                            AccountDialogs.showDeleteAccountDialog(fragment.requireActivity(), fragment.getUserRepository(), () -> {
                                fragment.refreshLoginState();
                                return Unit.INSTANCE;
                            });
                            return;
                        }
                        // WeChat accounts start a WeChat `SendAuth` authorization with state
                        // `delete_user`. The SDK echoes this state back in its response, so the
                        // reply can be told apart from a normal login.
                        if (UserManager.isWeChatAccount()) {
                            try {
                                SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "delete_user";
                                // `sendReq` returns false when the request could not be sent, and
                                // a failure toast follows. Any exception from resolving `wxApi` or
                                // from sending is caught, and its message is shown.
                                if (!fragment.wxApi.getValue().sendReq(req)) {
                                    ToastUtils.showShort("注销失败");
                                }
                                return;
                            } catch (Throwable e) {
                                ToastUtils.showShort("注销失败," + e.getMessage());
                                return;
                            }
                        } else {
                            // Accounts that are neither password nor WeChat accounts cannot be
                            // deleted here.
                            ToastUtils.showShort("该账号无法注销");
                            return;
                        }
                    case "shareApp":
                        ShareUtils.shareApp(fragment.requireContext());
                        return;
                    default:
                        break;
                }
                // Unknown button ids fall through and do nothing.
                return;
            }
            default: {
                CommonProductActivity activity = (CommonProductActivity) owner;
                CommonProductAdapter productAdapter = activity.getProductAdapter();
                // Example: selection at row 2, tap row 5. `selectedPosition` becomes 5,
                // `selectedProduct` becomes item 5, and rows 2 and 5 are both redrawn so the old
                // row loses its highlight. Tapping the selected row redraws that row twice.
                int previousPosition = productAdapter.selectedPosition;
                productAdapter.selectedPosition = position;
                productAdapter.selectedProduct = productAdapter.getItem(position);
                productAdapter.notifyItemChanged(previousPosition);
                productAdapter.notifyItemChanged(position);
                return;
            }
        }

    }

    /**
     * The argument order is owner first, then type, which is the reverse of the field order.
     */
    public MineItemClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
