/*
 * Sets up the React Native host and the push/analytics SDK when the app process starts. The host
 * builds its native package list from the autolinked packages plus OTAUpdatePackage. It loads a
 * downloaded JS bundle when one exists on disk and the packaged bundle otherwise. onCreate loads
 * native libraries first, then builds the MoEngage configuration and hands it to MoEInitializer.
 */
package com.solsalin

import androidx.multidex.MultiDexApplication
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.soloader.SoLoader
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.react.MoEInitializer
import java.io.File

class MainApplication : MultiDexApplication(), ReactApplication {

    private val reactNativeHost: ReactNativeHost =
        object : DefaultReactNativeHost(this) {
            override fun getPackages(): List<ReactPackage> {
                // The autolinked list is copied into a mutable list so that OTAUpdatePackage can
                // be appended to it.
                val packageList = PackageList(this).packages.toMutableList()
                packageList.add(OTAUpdatePackage())
                return packageList
            }

            override fun getJSMainModuleName(): String = "index"

            override fun getJSBundleFile(): String? {
                val bundleDir = File(applicationContext.filesDir, "bundle")
                val lastBundle = File(bundleDir, "main.jsbundle")

                // Only the file's existence is checked, so any file at
                // filesDir/bundle/main.jsbundle wins; deleting it reverts to the packaged bundle.
                return if (lastBundle.exists()) {
                    lastBundle.absolutePath  // Load downloaded OTA update
                } else {
                    super.getJSBundleFile()  // Load default bundle from assets
                }
            }

            override fun getUseDeveloperSupport(): Boolean = false
        }

    override fun getReactNativeHost(): ReactNativeHost = reactNativeHost

    override fun onCreate() {
        super.onCreate()
        SoLoader.init(this, false)
        val config = MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID", DataCenter.DATA_CENTER_4)
            .configureLogs(LogConfig(5))
            .configureNotificationMetaData(
                NotificationConfig(R.mipmap.ic_launcher, R.mipmap.ic_launcher)
            )

        // The configuration only takes effect here, through the React initializer's default
        // instance.
        MoEInitializer.initializeDefaultInstance(this, config)
    }
}
