/*
 * Robolectric tests of the app's startup and of loading a downloaded bundle. SoLoader is put in
 * test mode once, before the tests, so React can start without native libraries. The first test
 * checks the MoEngage log, the splash dialog and the React root view. The second test calls the
 * OTA module directly and checks which bundle path the host reports.
 */
package com.solsalin

import com.facebook.react.ReactRootView
import com.facebook.react.bridge.*
import com.facebook.soloader.SoLoader
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    companion object {
        @BeforeClass @JvmStatic fun soLoaderInTestMode() = SoLoader.setInTestMode()
    }

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val host = app.reactNativeHost

    @Test
    fun appStartsMoEngageThenMainActivityShowsSplashAndReact() {
        assertTrue(ShadowLog.getLogsForTag("MoEngage").any { it.msg == "YOUR_MOENGAGE_APP_ID" })
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(Shadows.shadowOf(activity).contentView is ReactRootView)
    }

    @Test
    fun downloadedBundleIsLoadedAndFailedDownloadKeepsIt() {
        // getJSBundleFile is reached by reflection; before any download it returns null.
        val jsBundleFile = host.javaClass.getDeclaredMethod("getJSBundleFile").apply { isAccessible = true }
        assertNull(jsBundleFile(host))
        val module = host.reactInstanceManager.packages.filterIsInstance<OTAUpdatePackage>()[0]
            .createNativeModules(ReactApplicationContext(app))[0]
        val url = File(app.cacheDir, "b").apply { writeText("b") }.toURI().toString()
        var resolved = 0
        module.downloadBundle(url, PromiseImpl({ resolved++ }, null))
        // The missing file makes the read throw, so only the first call resolves: resolved stays 1
        // and the bundle keeps "b".
        module.downloadBundle("$url-missing", PromiseImpl({ resolved++ }, null))
        assertEquals(1, resolved)
        assertEquals("b", File(jsBundleFile(host) as String).readText())
    }
}
