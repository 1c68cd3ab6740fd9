/*
 * Home screen whose title greets the current user and whose feature buttons each open TalkActivity
 * with a fixed set of strings. Title-bar menu clicks go to MainRightMenuHelper.listener. The title
 * is set once in onCreate and rebuilt in onUserInfoChanged, an EventBus handler for
 * UserInfoChanged, so a login or logout elsewhere refreshes the greeting.
 */
package com.ralrevel.aichat.ui

import android.app.Activity
import android.os.Bundle
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.ralrevel.aichat.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityHelper
import unnamed.MainRightMenuHelper
import unnamed.UserManager
import unnamed.setClickListener

@AndroidEntryPoint(VBActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    companion object {
        const val initialCode = Activity.RESULT_CANCELED
    }

    /**
     * When a user is logged in, the greeting is followed by the user name; if the login info or
     * its userName is null, the name part is empty, so only the greeting prefix shows. When nobody
     * is logged in, the plain greeting is used.
     */
    fun updateTitle() {
        binding.titleBar.title = if (UserManager.isLoggedIn()) {
            "你好，" + UserManager.getLoginInfo()?.userName.orEmpty()
        } else "你好"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.bind(this)
        ActivityHelper.init(this)

        binding.adView.install("mainactivity", this)

        updateTitle()

        binding.titleBar.setOnMenuItemClickListener(MainRightMenuHelper.listener)

        // Each button passes TalkActivity.launch three strings: a lowercase key, a label that
        // starts with AI, and a shorter name.
        binding.baishitongButton.setClickListener {
            TalkActivity.launch("everything", "AI百事通", "百事通")
        }

        binding.fanyiButton.setClickListener {
            TalkActivity.launch("translate", "AI翻译", "翻译官")
        }

        binding.jiehuoButton.setClickListener {
            TalkActivity.launch("jiehuo", "AI解惑", "解惑")
        }

        binding.xuanjiButton.setClickListener {
            TalkActivity.launch("xuanji ", "AI玄机", "玄机")
        }

        binding.zuojiaButton.setClickListener {
            TalkActivity.launch("zuojia", "AI作家", "作家")
        }

        binding.chushiButton.setClickListener {
            TalkActivity.launch("chushi", "AI厨师", "厨师")
        }

        binding.shirenButton.setClickListener {
            TalkActivity.launch("shiren", "AI诗人", "诗人")
        }

        binding.bianchengButton.setClickListener {
            TalkActivity.launch("programming", "AI编程", "编程")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, which is required because updateTitle writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        updateTitle()
    }
}
