/*
 * Starts the launcher screen as the system would. It checks that the rows are the lvwMain menu
 * entries with empty subtitles, hence the bare "|". Tapping row 1 must start nothing, and tapping
 * row 0 must open the titles screen.
 */
package com.draneza.briredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsMenuAndOnlyRowZeroOpensTitles() throws Exception {
        Activity main = Screens.launch();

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
