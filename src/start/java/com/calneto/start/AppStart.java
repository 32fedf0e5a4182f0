/*
 * A Robolectric run that builds MainActivity through create, start, resume and visible, then
 * prints a snapshot of what it shows. It prints the application class, whether the latest dialog
 * is showing, the window background colour, the requested orientation, the root content view's
 * class and each action of every receiver registered with the application. It asserts nothing; the
 * output is meant to be read.
 */
package com.calneto.start;

import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.calneto.MainActivity;
import com.calneto.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Iterator;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does: MainActivity under MainApplication, on Robolectric, and
 * prints what it shows. Run it with the README's start command.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The most recently created dialog, which at launch is expected to be the splash.
        Dialog splash = ShadowDialog.getLatestDialog();
        System.out.println("== MainActivity started under " + activity.getApplication().getClass().getName());
        System.out.println("splash dialog: " + (splash != null && splash.isShowing() ? "showing" : "not showing"));
        // %08X prints all four bytes of the colour int, alpha first.
        System.out.printf("window background: #%08X%n",
                ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        System.out.println("requested orientation: " + activity.getRequestedOrientation() + " (1 = portrait)");
        // The first child of android.R.id.content is the view the activity set as its content.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("root view: " + root.getClass().getName());
        for (ShadowApplication.Wrapper wrapper : shadowOf(activity.getApplication()).getRegisteredReceivers()) {
            IntentFilter filter = wrapper.getIntentFilter();
            for (Iterator<String> actions = filter.actionsIterator(); actions.hasNext(); ) {
                System.out.println("receiver registered for: " + actions.next());
            }
        }
    }
}
