/*
 * Downloads a file from a URL on a background task and then offers to install it as an APK
 * package. Creating an ApkDownloader starts the work at once: the constructor calls startUpdate,
 * which checks the URL and passes it to startDownloadTask, which builds a DownloadFileTask and
 * executes it. The task saves the response body either straight into a folder on primary storage
 * or into a document tree whose URI is read from the app's preferences, and records the outcome in
 * downloadResult. onPostExecute then either calls installApk, which asks for confirmation and
 * launches the system installer with the saved file's URI, or shows an error and notifies the
 * cancel listener.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.purple.iptv.smart.jlwxx.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.utils.UtilMethods;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ApkDownloader {

    /**
     * Request code matched in onRequestPermissionsResult; results arriving with any other code are
     * ignored.
     */
    public static final int REQUEST_PERMISSION = 1001;
    public static final String TAG = "AutoDownloadFileFrom";
    /**
     * Used for strings, storage and dialogs; on API 24 and later installApk casts it to Activity,
     * and if it is not one the cast throws into the catch that shows the error toast.
     */
    public Context context;
    /**
     * downloadUrl must be non-null, non-empty and contain "http" for startUpdate to start
     * anything; fileName is the name given to the saved file on either storage path.
     */
    public String downloadUrl, fileName;
    public int minute;
    /**
     * Notified when the user declines the permission dialog or a download fails; may be null, and
     * every call site checks for that.
     */
    public DialogCallbacks.CancelListener onCancelListener;
    public boolean isApkFromPlugin;
    public Dialog dialog;

    public List<String> permissionList;
    /**
     * The most recently started task; startDownloadTask replaces it without cancelling an earlier
     * one, and installApk reads its outputUri.
     */
    public DownloadFileTask downloadTask;

    /**
     * Fields are assigned before startUpdate runs because the task reads downloadUrl and fileName
     * from this instance; constructing the object therefore starts a download right away when the
     * URL passes the check.
     */
    public ApkDownloader(Context mActivity, String downloadUrl,String recoding_file_name, int minute, DialogCallbacks.CancelListener cancelListener, boolean isapkfromplugin) {
        this.context = mActivity;
        this.downloadUrl = downloadUrl;
        this.isApkFromPlugin = isapkfromplugin;
        this.fileName=recoding_file_name;
        this.minute=minute;
        this.onCancelListener = cancelListener;
        startUpdate();
    }

    /**
     * Starts a fresh task with no progress views.
     */
    public void startDownload() {
        startDownloadTask(null, null);
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // An empty grantResults array does nothing. Each granted entry met before a denied one
        // calls startDownload; the first denied entry shows the permission dialog and ends the
        // loop.
        if (requestCode == REQUEST_PERMISSION) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.showPermissionDialog(context, new DialogCallbacks.PermissionDialogListener() {
                        @Override
                        public void onPositive(Dialog dialog) {
                            // Choosing the positive action goes back through checkPermission,
                            // which starts a new download task.
                            checkPermission();
                        }

                        @Override
                        public void onNegative(Dialog dialog) {
                            if (onCancelListener != null)
                                onCancelListener.onCancel();
                        }
                    });
                    return;
                }
                startDownload();
            }
        }
    }

    /**
     * Only logs and starts the download; no permission state is inspected here.
     */
    public final void checkPermission() {
        Log.e(TAG, "checkPermission: called");

        startDownload();
    }

    public void cancelDownload() {
        // Only a task still in RUNNING is cancelled, and cancel(true) also interrupts its worker
        // thread. AsyncTask then calls onCancelled instead of onPostExecute, and since onCancelled
        // is empty, a cancelled run shows no toast and never reaches installApk.
        if (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
            downloadTask.cancel(true);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class DownloadFileTask extends AsyncTask<String, String, String> {

        public String saveFolder;
        public String fileName;
        public ProgressBar progressBar;
        public TextView progressText;
        public Context context;
        /**
         * 0 means failure and 1 success; it becomes 1 only after the output stream has been
         * flushed and closed without an exception.
         */
        public int downloadResult = 0;
        public File outputFile;
        public Uri outputUri;
        public OutputStream outputStream;
        public int bytesRead;

        public DownloadFileTask(Context mContext, ProgressBar progressBar, TextView progressText) {
            Log.e(TAG, "DownloadFileFromUrl: called");
            this.progressBar = progressBar;
            this.progressText = progressText;
            this.context = mContext;
            // The folder name is the app name with a leading slash, passed to
            // UtilMethods.getDownloadPath to build the target directory.
            this.saveFolder = "/"+context.getString(R.string.app_name);

        }

        /**
         * Empty, so the values published by doInBackground are not shown anywhere.
         */
        @Override
        public void onProgressUpdate(String... progress) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "onPreExecute: called");
        }

        /**
         * Downloading file in background thread
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public String doInBackground(String... f_url) {
            Log.e(TAG, "doInBackground: called");
            // Cancellation is checked only here, before connecting.
            if (!isCancelled()) {
                Log.e(TAG, "doInBackground: called if");
                try {
                    // Only the first argument is used; startDownloadTask always passes
                    // downloadUrl.
                    URL url = new URL(f_url[0]);
                    HttpURLConnection conection = (HttpURLConnection) url.openConnection();
                    conection.connect();
                    Log.e(TAG, "doInBackground: ...1" + f_url[0]);
                    // getResponseCode sends the request and blocks until the status line arrives.
                    int responseCode = conection.getResponseCode();
                    Log.e(TAG, "doInBackground: ...2" + responseCode);
                    UtilMethods.debugLog("app1234_status",String.valueOf(responseCode));
                    // A 200 goes to the copy in the else branch; a 301 is followed once through
                    // its Location header; any other status, including other redirect codes, ends
                    // with downloadResult 0.
                    if (responseCode != 200) {
                        if (responseCode == 301) {
                            // A missing or relative Location makes new URL throw
                            // MalformedURLException, which the outer catch turns into
                            // downloadResult 0.
                            String newUrl = conection.getHeaderField("Location");

                            // open the new connnection again
                            URL url1 = new URL(newUrl);
                            conection = (HttpURLConnection) url1.openConnection();
                            conection.connect();
                            // this will be useful so that you can show a typical 0-100% progress bar
                            int lengthOfFile = conection.getContentLength();
                            // download the file
                            InputStream input = new BufferedInputStream(url1.openStream(),8192);

                            String dirPath = UtilMethods.getDownloadPath(context,saveFolder);
                            Log.e(TAG, "doInBackground: ... if 4"+dirPath);
                            Log.e(TAG, "doInBackground: ...if 4 lengthoffile :"+lengthOfFile);

                            File dirFile = new File(dirPath);
                            UtilMethods.debugLog("app1234_getPath",dirFile.getAbsolutePath());
                            UtilMethods.debugLog("app1234_dirFile.exists()",String.valueOf(dirFile.exists()));
                            if (!dirFile.exists()) {
                                Log.e(TAG, "doInBackground: ...if 5");
                                // mkdir creates only the last path segment, so its parent must
                                // already exist; a failed mkdir is only logged, and the later
                                // stream open decides the outcome.
                                boolean isCreated = dirFile.mkdir();
                                UtilMethods.debugLog("app1234_createFile",String.valueOf(isCreated));
                            }

                            // Read from the outer instance on every run, so the task uses the name
                            // current at download time.
                            fileName = ApkDownloader.this.fileName;
                            UtilMethods.debugLog("app1234_file_name",String.valueOf(fileName));

                            // primary storage is written directly, other storage through the saved document tree
                            if (dirFile.getAbsolutePath().contains("emulated")) {
                                Log.e(TAG, "doInBackground: ...6 if ");
                                outputFile = new File(dirFile + "/" + fileName);
                                if (outputFile.exists() && !outputFile.isDirectory()) {
                                    outputFile.delete();
                                }
                                outputFile = new File(dirFile + "/" + fileName);
                                // After the delete, exists() is normally false and the stream
                                // starts an empty file; if the old file could not be deleted, the
                                // append flag is true and the new bytes go after its old contents.
                                outputStream = new FileOutputStream(outputFile.getAbsolutePath(), outputFile.exists());

                                Log.e(TAG, "doInBackground: ...6.1 if ");
                            } else {
                                Log.e(TAG, "doInBackground: ...7 if ");
                                // Uri.parse of a null stored value throws, which the outer catch
                                // records as a failure.
                                String storageUri = MyApplication.getInstance().getPrefManager().getStorageUri();
                                DocumentFile folder = DocumentFile.fromTreeUri(context, Uri.parse(storageUri));
                                UtilMethods.debugLog("app1234_document", String.valueOf(folder));
                                if (folder != null) {
                                    try {
                                        // The document is created with the MIME type given here
                                        // and the configured name; any exception while creating or
                                        // opening it is only logged, leaving outputStream null so
                                        // the check below fails the run.
                                        DocumentFile apkFile = folder.createFile("video/MP2T", fileName);
                                        UtilMethods.debugLog("app1234_apkFile", String.valueOf(apkFile));

                                        if (apkFile != null) {
                                            outputUri = apkFile.getUri();
                                            outputStream = context.getContentResolver().openOutputStream(outputUri);
                                        }
                                    } catch (Exception e) {
                                        UtilMethods.debugLog("app1234_ee1111", String.valueOf(e));

                                    }

                                }

                            }

                            Log.e(TAG, "doInBackground: ...8");
                            UtilMethods.debugLog("app1234_outputStream", String.valueOf(outputStream));
                            // Covers every way the storage step can end without a stream: no
                            // folder, no created document, or a swallowed exception.
                            if (outputStream == null) {
                                Log.e(TAG, "doInBackground: ...9");
                                downloadResult = 0;
                                return null;
                            }
                            Log.e(TAG, "doInBackground: ...10");

                            byte data[] = new byte[8192];
                            long total = 0;

                            while ((bytesRead = input.read(data)) != -1) {
                                total += bytesRead;
                                // publishing the progress....
                                if (lengthOfFile != -1) {
                                    // total is a long, so total * 100 cannot overflow an int; for
                                    // example 4096 bytes of a 16384-byte file gives 409600 / 16384
                                    // = 25. getContentLength returns -1 when the length is
                                    // unknown, and then an empty string is published instead.
                                    int progress = (int) ((total * 100) / lengthOfFile);
                                    publishProgress(progress + "");
                                } else {
                                    publishProgress("");
                                }
                                Log.e(TAG, "doInBackground: ...10.1 writing...");
                                outputStream.write(data, 0, bytesRead);
                            }

                            input.close();

                        } else {
                            Log.e(TAG, "doInBackground: ...12");
                            downloadResult = 0;
                            return null;
                        }


                    }else{
                        // The 200 path repeats the redirect path step for step: length from
                        // conection, body through a second request from url.openStream().
                        int lengthOfFile = conection.getContentLength();
                        // download the file
                        InputStream input = new BufferedInputStream(url.openStream(),8192);

                        String dirPath = UtilMethods.getDownloadPath(context,saveFolder);
                        Log.e(TAG, "doInBackground: ...4 else "+dirPath);
                        Log.e(TAG, "doInBackground: ...4 lengthoffile else  :"+lengthOfFile);

                        File dirFile = new File(dirPath);
                        UtilMethods.debugLog("app1234_getPath",dirFile.getAbsolutePath());
                        UtilMethods.debugLog("app1234_dirFile.exists()",String.valueOf(dirFile.exists()));
                        if (!dirFile.exists()) {
                            Log.e(TAG, "doInBackground: ...5");
                            boolean isCreated = dirFile.mkdir();
                            UtilMethods.debugLog("app1234_createFile",String.valueOf(isCreated));
                        }

                        fileName = ApkDownloader.this.fileName;
                        UtilMethods.debugLog("app1234_file_name",String.valueOf(fileName));

                        // Same storage choice as the redirect path: a direct file under an
                        // "emulated" path, otherwise a document in the saved tree.
                        if (dirFile.getAbsolutePath().contains("emulated")) {
                            Log.e(TAG, "doInBackground: ...6");
                            outputFile = new File(dirFile + "/" + fileName);
                            if (outputFile.exists() && !outputFile.isDirectory()) {
                                outputFile.delete();
                            }
                            outputFile = new File(dirFile + "/" + fileName);
                            // As above, the append flag is true only when the old file survived
                            // its delete.
                            outputStream = new FileOutputStream(outputFile.getAbsolutePath(), outputFile.exists());

                            Log.e(TAG, "doInBackground: ...6.1");
                        } else {
                            Log.e(TAG, "doInBackground: ...7");
                            String storageUri = MyApplication.getInstance().getPrefManager().getStorageUri();
                            DocumentFile folder = DocumentFile.fromTreeUri(context, Uri.parse(storageUri));
                            UtilMethods.debugLog("app1234_document", String.valueOf(folder));
                            if (folder != null) {
                                try {
                                    DocumentFile apkFile = folder.createFile("video/MP2T", fileName);
                                    UtilMethods.debugLog("app1234_apkFile", String.valueOf(apkFile));

                                    if (apkFile != null) {
                                        outputUri = apkFile.getUri();
                                        outputStream = context.getContentResolver().openOutputStream(outputUri);
                                    }
                                } catch (Exception e) {
                                    UtilMethods.debugLog("app1234_ee1111", String.valueOf(e));

                                }

                            }

                        }

                        Log.e(TAG, "doInBackground: ...8");
                        UtilMethods.debugLog("app1234_outputStream", String.valueOf(outputStream));
                        // Stops here with a failure when neither storage route produced a stream.
                        if (outputStream == null) {
                            Log.e(TAG, "doInBackground: ...9");
                            downloadResult = 0;
                            return null;
                        }
                        Log.e(TAG, "doInBackground: ...10");

                        byte data[] = new byte[8192];
                        long total = 0;

                        while ((bytesRead = input.read(data)) != -1) {
                            total += bytesRead;
                            // publishing the progress....
                            if (lengthOfFile != -1) {
                                // Same percentage as the redirect path, for example 8192 of 16384
                                // bytes gives 50.
                                int progress = (int) ((total * 100) / lengthOfFile);
                                publishProgress(progress + "");
                            } else {
                                publishProgress("");
                            }
                            Log.e(TAG, "doInBackground: ...10.1 writing...");
                            outputStream.write(data, 0, bytesRead);
                        }

                        input.close();
                    }
                    Log.e(TAG, "doInBackground: ...3");

                    Log.e(TAG, "doInBackground: ...11");
                    // flushing output
                    outputStream.flush();

                    // closing streams
                    outputStream.close();
                    // Reached only by the 200 and 301 paths, both of which have a non-null
                    // outputStream here; success is set after close, so an error while flushing or
                    // closing leaves downloadResult at 0.
                    downloadResult = 1;

                } catch (Exception e) {
                    // Any network, storage or write error lands here and marks failure, which
                    // onPostExecute reports.
                    Log.e(TAG, "doInBackground: ...13");
                    downloadResult = 0;
                    UtilMethods.debugLog("app1234_Error:", String.valueOf(e));
                }

            } else {
                Log.e(TAG, "doInBackground: called else");
            }
            // Always returns null; onPostExecute reads downloadResult and the output fields
            // instead of this value.
            return null;
        }

        @Override
        public void onPostExecute(final String fileUrl) {
            if (context != null) {
                UtilMethods.debugLog("app1234_response_result:", String.valueOf(downloadResult));
                if (downloadResult == 1) {
                    installApk(outputFile);
                } else {
                    UtilMethods.debugLog("app1234_elseee:", "elseee");
                    UtilMethods.debugLog("app1234_onCancelUpdateListener", String.valueOf(onCancelListener));

                    // Every failure shows the same generic message, then hands control back
                    // through the cancel listener if one was given.
                    Toast.makeText(context, context.getString(R.string.str_error_unknown), Toast.LENGTH_LONG).show();
                    if (onCancelListener != null) {
                        onCancelListener.onCancel();
                    }

                }
            }
        }

        @Override
        public void onCancelled(String s) {
        }
    }

    /**
     * Shows a confirmation dialog and launches the installer only when the user confirms. A
     * non-null file is turned into a URI; a null one means the document-tree path was used, and
     * downloadTask.outputUri is taken instead.
     */
    public final void installApk(File okFileUrl) {

        DialogUtils.showConfirmDialog(context, new DialogCallbacks.ConfirmDialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                try {
                    Intent intent = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // a file written through the document tree is handed on by its document URI
                        Uri uri = okFileUrl != null ? FileProvider.getUriForFile(context, "com.purple.iptv.smart.player.provider", okFileUrl) : downloadTask.outputUri;
                        UtilMethods.debugLog("update123_", String.valueOf(uri));
                        intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                        intent.setData(uri);
                        // The read grant lets the installer open the content URI it receives.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ((Activity) context).startActivityForResult(intent, SplashActivity.INSTALL_REQUEST_CODE);
                    } else {
                        // Older versions accept a plain file URI, and NEW_TASK lets startActivity
                        // work when the context is not an Activity.
                        Uri uri = okFileUrl != null ? Uri.fromFile(okFileUrl) : downloadTask.outputUri;
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any failure to build the URI or start the installer only logs and shows a
                    // short toast; the cancel listener is not called here.
                    Log.e(TAG, "installApk: error" + e.getMessage());
                    Toast.makeText(context, "Something went wrong while updating Apk.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });

    }

    /**
     * An AsyncTask can run only once, so each call builds a new task and overwrites downloadTask;
     * the view arguments are only stored by the task.
     */
    public final void startDownloadTask(ProgressBar progressBar, TextView progressText) {
        Log.e(TAG, "startDownloadTask: called");
        UtilMethods.debugLog("app1234_1111",String.valueOf(downloadUrl));

       downloadTask=new DownloadFileTask(context, progressBar, progressText);
        downloadTask.execute(downloadUrl);
    }

    public final void startUpdate() {
        Log.e(TAG, "startUpdate: called 1");
        UtilMethods.debugLog("app1234_status",String.valueOf(downloadUrl));
        if (context != null) {
            // The URL must be non-null, non-empty and contain "http" anywhere; otherwise nothing
            // starts and no listener is notified.
            if (downloadUrl != null && !downloadUrl.equalsIgnoreCase("") && downloadUrl.contains("http")) {
                Log.e(TAG, "startUpdate: called 2");
                startDownloadTask(null, null);
            }
        }
    }

}
