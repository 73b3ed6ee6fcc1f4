/*
 * Robolectric tests for the DNS VPN service and the update downloader. Each test talks to a
 * MockWebServer that setUp starts and tearDown shuts down, and responses are queued in the order
 * the code will request them. The VPN test starts the service with a DNS model, stops it by
 * broadcast, then checks its preference flag and static running state. The downloader tests build
 * ApkDownloader, idle the main looper until its dialog or cancel listener shows the outcome, then
 * confirm the install and read the intent it started. downloadFolder sets up a primary-storage
 * folder, and TreeProvider serves a document tree on other storage that the app finds through the
 * storage_uri preference.
 */
package com.ixsalin.iptv.android

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.os.Environment
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.update.ApkDownloader
import app.vpn.DnsVpnService
import com.ixsalin.iptv.android.activities.SplashActivity
import com.ixsalin.iptv.android.models.CurrentDNSModel
import com.purple.iptv.smart.jlwxx.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and queue.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun vpnServiceStartsWithADnsModelAndDeactivateStopsItAndClearsItsPrefs() {
        val dns = CurrentDNSModel().apply { dnsIpAddress = "127.0.0.1"; dnsPrimaryIp = "127.0.0.1" }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DnsVpnService::class.java)
            .putExtra(DnsVpnService.EXTRA_DNS_MODEL, dns)
        // startCommand(0, 1) delivers the intent with no flags and start id 1.
        val controller = Robolectric.buildService(DnsVpnService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(service)
        assertTrue(prefs.getBoolean("isStarted", false))
        // setPackage limits delivery to this app, where the service is expected to receive
        // ACTION_DEACTIVATE.
        service.sendBroadcast(Intent(DnsVpnService.ACTION_DEACTIVATE).setPackage(service.packageName))
        // The receiver runs when the main looper is idled, so the test polls until the service has
        // called stopSelf.
        waitUntil { shadowOf(service).isStoppedBySelf }
        assertFalse(service.keepRunning)
        controller.destroy()
        // Passes when destroy removes the flag or leaves it false; only a stored true fails.
        assertFalse(prefs.contains("isStarted") && prefs.getBoolean("isStarted", true))
        assertFalse(DnsVpnService.getRunning())
    }

    /**
     * Points Robolectric's external storage at a folder under the cache dir and creates its
     * Downloads folder. It returns the app-named subfolder there, where the downloader is expected
     * to write; that subfolder is not created here.
     */
    private fun downloadFolder(activity: Activity): File {
        // A device's external storage lies under /storage/emulated/0.
        val storage = File(activity.cacheDir, "storage/emulated/0")
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        val downloads = File(storage, Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        return File(downloads, activity.getString(R.string.app_name))
    }

    /**
     * A fresh 20000-byte body whose bytes run 0, 1, 2 and wrap from 127 to -128; only its length
     * is checked.
     */
    private fun apk() = MockResponse().setBody(Buffer().write(ByteArray(20000) { it.toByte() }))

    /** Confirms the install dialog and returns what it started. */
    private fun confirmInstall(activity: Activity): ShadowActivity.IntentForResult {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets ten milliseconds of main-looper time pass, so work the click posted with a short
        // delay runs before the started activity is read.
        advance(10)
        // Takes the next started-for-result intent off the shadow, or null if the click started
        // nothing.
        return shadowOf(activity).nextStartedActivityForResult
    }

    @Test
    fun downloadFollowsARedirectThenInstallsThroughTheFileProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val folder = downloadFolder(activity)
        // The first request gets a 301 to /real.apk, so the file can only arrive if the downloader
        // follows the redirect.
        server.enqueue(MockResponse().setResponseCode(301).setHeader("Location", server.url("/real.apk")))
        server.enqueue(apk())
        // A second copy stays queued; the test passes whether or not it is requested.
        server.enqueue(apk())
        // The cancel listener fails the test if it is called. Nothing else is called on the
        // downloader, so the constructor itself must start the download.
        ApkDownloader(activity, server.url("/update.apk").toString(), "update.apk", 0, { error("cancelled") }, false)
        // The install dialog appearing marks the end of the download; waitUntil idles the main
        // looper until then, or for at most five seconds.
        waitUntil { ShadowDialog.getLatestDialog() != null }
        // All 20000 bytes must land as update.apk in the app-named Downloads folder.
        assertEquals(20000L, File(folder, "update.apk").length())
        val started = confirmInstall(activity)
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, started.intent.action)
        // The data URI must carry this FileProvider authority, and the request code must be the
        // one SplashActivity defines.
        assertEquals("com.purple.iptv.smart.player.provider", started.intent.data!!.authority)
        assertEquals(SplashActivity.INSTALL_REQUEST_CODE, started.requestCode)
    }

    /** A document tree on other storage: names each document it creates under its parent. */
    class TreeProvider : ContentProvider() {
        /**
         * Serves DocumentsContract's create call. It reads the parent URI and display name from
         * the extras and returns a document URI in the parent's tree, with id tree id + "/" +
         * name. For example, tree usb0 and update.apk give document usb0/update.apk, the URI the
         * test below registers a stream for. Null extras, or extras without a parent, throw at !!.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
            val parent = extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
            putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent,
                DocumentsContract.getTreeDocumentId(parent) + "/" + extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)))
        }
        override fun onCreate() = true
        /**
         * Every other operation does nothing: queries and lookups return null, and edits change no
         * rows.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun downloadOffPrimaryStorageWritesThroughTheDocumentTreeAndInstallsThatDocument() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // External storage is set to a path outside /storage/emulated/0, so the downloader is
        // expected to write through the document tree instead of a file folder.
        ShadowEnvironment.setExternalStorageDirectory(File(activity.cacheDir, "storage/usb0").toPath())
        // Registers the provider under the authority the tree URI names, so the resolver routes
        // the create call to it.
        Robolectric.setupContentProvider(TreeProvider::class.java, "test.documents")
        val tree = DocumentsContract.buildTreeDocumentUri("test.documents", "usb0")
        // The tree goes where the app reads it, a storage_uri string in the app_prefs preferences;
        // commit writes it before the download starts.
        activity.getSharedPreferences("app_prefs", 0).edit().putString("storage_uri", tree.toString()).commit()
        // The URI TreeProvider returns for update.apk under usb0.
        val document = DocumentsContract.buildDocumentUriUsingTree(tree, "usb0/update.apk")
        val written = java.io.ByteArrayOutputStream()
        // Output opened on this URI collects in the byte buffer, which stands in for the
        // document's contents.
        shadowOf(activity.contentResolver).registerOutputStream(document, written)
        // Two copies are queued; the test passes whether one or both are requested.
        repeat(2) { server.enqueue(apk()) }
        ApkDownloader(activity, server.url("/update.apk").toString(), "update.apk", 0, { error("cancelled") }, false)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(20000, written.size())
        val started = confirmInstall(activity)
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, started.intent.action)
        // The install must use the document URI itself, not a FileProvider URI.
        assertEquals(document, started.intent.data)
    }

    @Test
    fun failedDownloadToastsAndCallsTheCancelListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Storage is prepared as in the other tests, so the only failure set up is the 404 below.
        downloadFolder(activity)
        server.enqueue(MockResponse().setResponseCode(404))
        var cancelled = false
        ApkDownloader(activity, server.url("/missing.apk").toString(), "update.apk", 0, { cancelled = true }, false)
        // Waits up to five seconds for the listener to be called.
        waitUntil { cancelled }
        // The toast must show the app's generic unknown-error string.
        assertEquals(activity.getString(R.string.str_error_unknown), ShadowToast.getTextOfLatestToast())
    }
}
