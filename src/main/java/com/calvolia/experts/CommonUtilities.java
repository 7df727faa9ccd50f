package com.calvolia.experts;

import android.content.Context;
import android.content.Intent;

public final class CommonUtilities {

    /**
     * Base URL of the server.
     */
    static final String SERVER_URL = "";

    /**
     * Google API project id registered to use GCM.
     */
    public static final String SENDER_ID = "";

    /**
     * Tag used on log messages.
     */
    static final String TAG = "GCM";

    /**
     * Intent used to display a message in the screen.
     */
    public static final String DISPLAY_MESSAGE_ACTION = "com.gt.selfietime.DISPLAY_MESSAGE";

    /**
     * Intent's extra that contains the message to be displayed.
     */
    public static final String EXTRA_MESSAGE = "message";

    /**
     * Sends the text as an implicit broadcast on DISPLAY_MESSAGE_ACTION. Only receivers registered
     * for that action get it, and they read the text from EXTRA_MESSAGE.
     */
    static void displayMessage(Context context, String message) {
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
