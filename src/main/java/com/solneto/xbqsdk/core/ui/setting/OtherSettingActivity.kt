/*
 * Shows the other-settings layout and passes its toolbar navigation click to a ViewClickListener
 * made with this activity and 1.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.duolaimifa.liaotianjiqiren.R
import com.google.android.material.appbar.MaterialToolbar
import com.solneto.xbqsdk.core.ui.mine.ViewClickListener

/** Other settings; its back arrow closes it. */
class OtherSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xbq_activity_other_setting)
        findViewById<MaterialToolbar>(R.id.titlebar).setNavigationOnClickListener(ViewClickListener(this, 1))
    }
}
