/*
 * Lets a WebView page save a blob: download as a file the user can open. The app runs the script
 * from getBase64StringFromBlobUrl in the page. That script fetches the blob, turns it into a data
 * URL and calls getBase64FromBlobData, which decodes the data into a file and posts a notification
 * that opens it.
 */
package com.solroDex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

import com.utility.APAFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The "Android" bridge of the web pages: saves a blob: download. getBase64StringFromBlobUrl gives
 * the script that reads the blob and hands its data URL back to getBase64FromBlobData, which
 * writes the file, shows notification 1 for it and clears that notification a little later.
 */
public class JavaScriptInterface {
    /**
     * All downloads share one id, so each new notification replaces the previous one.
     */
    static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "downloads";
    /**
     * The value is in milliseconds, so the notification is removed five seconds after it is
     * posted.
     */
    private static final long NOTIFICATION_CLEAR_DELAY = 5000;

    private final Context context;

    public JavaScriptInterface(Context context) {
        this.context = context;
    }

    public String getBase64StringFromBlobUrl(String blobUrl) {
        // Any URL that begins with "blob" gets the fetch script; anything else only logs to the
        // page console.
        if (blobUrl.startsWith("blob")) {
            return "javascript: var xhr = new XMLHttpRequest();"
                    + "xhr.open('GET', '" + blobUrl + "', true);"
                    + "xhr.responseType = 'blob';"
                    + "xhr.onload = function(e) {"
                    + "  if (this.status == 200) {"
                    + "    var reader = new FileReader();"
                    + "    reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };"
                    + "    reader.readAsDataURL(this.response);"
                    + "  }"
                    + "};"
                    + "xhr.send();";
        }
        return "javascript: console.log('Not a blob URL');";
    }

    /** Receives "data:<mime>;base64,<data>" from the page's script. */
    @android.webkit.JavascriptInterface
    public void getBase64FromBlobData(String dataUrl) throws IOException {
        // Splits at the first comma. For "data:application/pdf;base64,<data>", the header is
        // "data:application/pdf;base64", the MIME type is "application/pdf", and MimeTypeMap gives
        // the extension "pdf".
        int comma = dataUrl.indexOf(',');
        String header = dataUrl.substring(0, comma);
        String mimeType = header.substring("data:".length(), header.indexOf(';'));
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage isn't available, and the file then
        // goes to internal storage.
        if (folder == null) {
            folder = context.getFilesDir();
        }
        // Names carry the current time in milliseconds, as in download_<millis>.pdf. A MIME type
        // with no known extension gives a name without an extension.
        File file = new File(folder, "download_" + System.currentTimeMillis()
                + (extension == null ? "" : "." + extension));
        // If decoding or writing throws, the stream is still closed and no notification is shown.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT));
        }
        showDownloadNotification(file, mimeType);
    }

    private void showDownloadNotification(File file, String mimeType) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The authority is the package name plus ".provider", and it must match the app's declared
        // provider for a content URI to be returned.
        Uri uri = APAFileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent open = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, which is updated to
        // point at the latest file.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle("File downloaded")
                .setContentText(file.getName())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
        // Bridge calls arrive off the main thread, so the cancel is posted to the main looper.
        // When it runs, it clears whatever notification 1 is showing at that time.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                notificationManager.cancel(NOTIFICATION_ID);
            }
        }, NOTIFICATION_CLEAR_DELAY);
    }
}
