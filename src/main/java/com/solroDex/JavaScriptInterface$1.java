package com.solroDex;

import android.app.NotificationManager;

/**
 * Runnable that clears that notification whenever it runs.
 */
class JavaScriptInterface$1 implements Runnable
{
    final JavaScriptInterface outer;
    final NotificationManager notificationManager;
    
    JavaScriptInterface$1(final JavaScriptInterface outer, final NotificationManager notificationManager) {
        this.outer = outer;
        this.notificationManager = notificationManager;
    }
    
    @Override
    public void run() {
        // Removes only the untagged notification with id 1; other notifications stay shown.
        this.notificationManager.cancel(1);
    }
}
