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
import unnamed.UserSession
import unnamed.setClickListener

@AndroidEntryPoint
class MainActivity : VBActivity<ActivityMainBinding>() {
    companion object {
        const val initialCode = Activity.RESULT_CANCELED
    }

    /**
     * orEmpty keeps a missing login info from printing "null". The greeting then ends after the
     * comma.
     */
    fun updateTitle() {
        binding.titleBar.title = if (UserSession.isLoggedIn()) {
            "你好，" + UserSession.loginInfo()?.userName.orEmpty()
        } else "你好"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.bind(this)
        ActivityHelper.init(this)

        binding.adView.install("mainactivity", this)

        // Sets the title once at creation. Later login or logout changes reach the title through
        // onUserInfoChanged.
        updateTitle()

        binding.titleBar.setOnMenuItemClickListener(MainRightMenuHelper.listener)

        // Every button opens the same TalkActivity, and only the three strings passed to start
        // differ.
        binding.btnBaishitong.setClickListener {
            TalkActivity.STARTER.start("everything", "AI百事通", "百事通")
        }

        binding.btnFanyi.setClickListener {
            TalkActivity.STARTER.start("translate", "AI翻译", "翻译官")
        }

        binding.btnJiehuo.setClickListener {
            TalkActivity.STARTER.start("jiehuo", "AI解惑", "解惑")
        }

        binding.btnXuanji.setClickListener {
            TalkActivity.STARTER.start("xuanji ", "AI玄机", "玄机")
        }

        binding.btnZuojia.setClickListener {
            TalkActivity.STARTER.start("zuojia", "AI作家", "作家")
        }

        binding.btnChushi.setClickListener {
            TalkActivity.STARTER.start("chushi", "AI厨师", "厨师")
        }

        binding.btnShiren.setClickListener {
            TalkActivity.STARTER.start("shiren", "AI诗人", "诗人")
        }

        binding.btnBiancheng.setClickListener {
            TalkActivity.STARTER.start("programming", "AI编程", "编程")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the title bar can be touched
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        updateTitle()
    }
}
