package com.draneza.briredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsMenuAndOnlyRowZeroOpensTitles() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.draneza.briredor");
        Activity main = Screens.start(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        String[] menu = main.getResources().getStringArray(R.array.lvwMain);
        String[] rows = Screens.rows(main);
        assertEquals(menu.length, rows.length);
        for (int row = 0; row < menu.length; row++) {
            assertEquals(menu[row] + "|", rows[row]);
        }
        assertNull(Screens.tap(main, 1));
        assertEquals(TitulosActivity.class.getName(),
                Screens.tap(main, 0).getComponent().getClassName());
    }
}
