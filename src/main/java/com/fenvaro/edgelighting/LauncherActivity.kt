package com.fenvaro.edgelighting

import android.app.Activity
import edge.lighting.livewallpaper.R
import unnamed.BaseTermsActivity

/** The app's start: the terms on the first launch, a short countdown later; then the main screen. */
class LauncherActivity : BaseTermsActivity() {

    override fun getNextActivityClass(): Class<out Activity> = MainActivity::class.java

    override fun getPermissionList(): List<CharSequence> = listOf(
        getString(R.string.launcher_permission_overlay),
        getString(R.string.launcher_permission_storage)
    )
}
