package com.garsatia.core.util.security

/**
 * What the root checks look for: the directories su is installed in, root managers and apps that
 * need root, system properties of insecure builds and system paths that must not be writable.
 */
object RootIndicators {
    fun suDirectories(): List<String> = listOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
        "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
        "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    )

    fun rootManagementApps(): List<String> = listOf(
        "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
        "com.noshufou.android.su.elite", "com.koushikdutta.superuser", "com.thirdparty.superuser",
        "com.yellowes.su", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global", "com.alephzain.framaroot"
    )

    fun dangerousApps(): List<String> = listOf(
        "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro", "de.robv.android.xposed.installer", "com.saurik.substrate"
    )

    fun dangerousProperties(): List<Pair<String, String>> = listOf(
        "ro.debuggable" to "1",
        "ro.secure" to "0"
    )

    fun writablePaths(): List<String> = listOf(
        "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    )
}
