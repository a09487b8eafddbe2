package com.draneza.briredor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens as the app does and reads and taps their lists. */
final class Screens {
    private Screens() {}

    /** Starts the screen with the intent and lets its posted work (the ad answer too) run. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the screen that the manifest names as launcher, the way the launcher does. */
    static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.draneza.briredor");
        return start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    }

    /** The shown rows, each as "title|subtitle". */
    static String[] rows(Activity activity) {
        ListView list = activity.findViewById(R.id.lvwMain);
        String[] rows = new String[list.getAdapter().getCount()];
        for (int row = 0; row < rows.length; row++) {
            View view = list.getAdapter().getView(row, null, list);
            rows[row] = ((TextView) view.findViewById(R.id.titulo)).getText() + "|"
                    + ((TextView) view.findViewById(R.id.subtitulo)).getText();
        }
        return rows;
    }

    /** Taps a row and returns the intent of the screen that it started, or null. */
    static Intent tap(Activity activity, int row) {
        ListView list = activity.findViewById(R.id.lvwMain);
        list.performItemClick(list.getChildAt(row), row, row);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** "title|subtitle" of a pair of arrays at one index. */
    static String pair(Activity activity, int titles, int subtitles, int index) {
        return activity.getResources().getStringArray(titles)[index] + "|"
                + activity.getResources().getStringArray(subtitles)[index];
    }
}
