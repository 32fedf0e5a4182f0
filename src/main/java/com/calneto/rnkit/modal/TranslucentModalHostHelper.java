package com.calneto.rnkit.modal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

class TranslucentModalHostHelper {

    /**
     * The size a modal's content gets: the window's size range in the current orientation plus the
     * status bar, which the translucent dialog draws under.
     */
    static Point getModalHostSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point min = new Point();
        Point max = new Point();
        Point size = new Point();
        display.getCurrentSizeRange(min, max);
        display.getSize(size);

        Resources resources = context.getResources();
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarId > 0 ? resources.getDimensionPixelSize(statusBarId) : 0;

        if (size.x < size.y) {
            return new Point(min.x, max.y + statusBarHeight);
        } else {
            return new Point(max.x, min.y + statusBarHeight);
        }
    }
}
