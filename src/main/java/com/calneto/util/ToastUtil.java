package com.calneto.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calneto.MainApplication;

public class ToastUtil {

    /**
     * Shows a short toast; callable from any thread, the toast is shown on the main thread.
     */
    public static void showToast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainApplication.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
