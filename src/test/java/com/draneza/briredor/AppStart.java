package com.draneza.briredor;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: launches the activity that the manifest names as launcher, as the launcher
 * would, and prints its title and the rows of its list. Run with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = Screens.launch();
        System.out.println(activity.getTitle() + " (" + activity.getLocalClassName() + ")");
        ListView list = activity.findViewById(R.id.lvwMain);
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView titulo = list.getChildAt(row).findViewById(R.id.titulo);
            System.out.println("  " + titulo.getText());
        }
    }
}
