/*
 * Checks that the article and chapter screens handle the up arrow. It also checks that each screen
 * resolves the expected parent: chapters above articles, and titles above chapters.
 */
package com.draneza.briredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class UpArrowTest {

    @Test
    public void upLeadsFromArticlesToChaptersAndFromChaptersToTitles() {
        assertUpLeadsTo(CapitulosActivity.class, Screens.start(ArticulosActivity.class,
                new Intent().putExtra("titulo", 1).putExtra("capitulo", 1)));
        assertUpLeadsTo(TitulosActivity.class,
                Screens.start(CapitulosActivity.class, new Intent().putExtra("pos", 0)));
    }

    private static void assertUpLeadsTo(Class<?> above, AppCompatActivity screen) {
        // android.R.id.home is the item the up arrow delivers, and the screen must report it as
        // handled.
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
        // Reads the parent intent that the support library resolves for the screen. No screen is
        // started by this check.
        assertEquals(above.getName(), screen.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
