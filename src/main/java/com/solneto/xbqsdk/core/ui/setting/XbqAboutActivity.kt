/*
 * Fills the about page from the package's own metadata, so nothing here changes per build. The
 * icon resource and the label come from applicationInfo. The version line is 版本 followed by the
 * versionName that PackageManager reports for this package, read with no extra flags.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.duolaimifa.liaotianjiqiren.R
import com.google.android.material.appbar.MaterialToolbar

/** The app's icon, name and version. */
class XbqAboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xbq_activity_about)
        findViewById<MaterialToolbar>(R.id.titlebar).setNavigationOnClickListener { finish() }
        findViewById<ImageView>(R.id.ivAboutIcon).setImageResource(applicationInfo.icon)
        findViewById<TextView>(R.id.tvAboutName).text = applicationInfo.loadLabel(packageManager)
        findViewById<TextView>(R.id.tvAboutVersion).text =
            "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
