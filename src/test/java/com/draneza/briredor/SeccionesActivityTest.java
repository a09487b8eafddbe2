/*
 * Checks the sections screen of a chapter opened with one-based "titulo" and "capitulo" extras. It
 * covers the screen's heading, that each row pairs the same index of the chapter's two section
 * arrays, and that a tap opens articles with the chapter's extras plus a one-based "seccion".
 */
package com.draneza.briredor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeccionesActivityTest {

    /** Starts the sections screen of a chapter and checks its heading and its rows. */
    private static SeccionesActivity assertListsSections(int titulo, int capitulo, String heading,
            int titles, int subtitles, int count) {
        SeccionesActivity secciones = Screens.start(SeccionesActivity.class,
                new Intent().putExtra("titulo", titulo).putExtra("capitulo", capitulo));
        assertEquals(heading,
                secciones.getSupportActionBar().getTitle() + "|" + secciones.getSupportActionBar().getSubtitle());
        String[] rows = Screens.rows(secciones);
        assertEquals(count, rows.length);
        // Every row, not only the count, must match its own index in both arrays.
        for (int row = 0; row < count; row++) {
            assertEquals(Screens.pair(secciones, titles, subtitles, row), rows[row]);
        }
        return secciones;
    }

    @Test
    public void listsTheChaptersSectionsAndOpensTheTappedOne() {
        SeccionesActivity secciones = assertListsSections(2, 4, "Capítulo IV|Nombre del Capítulo IV del Título II",
                R.array.seccion_titulo_I_IV, R.array.seccion_subtitulo_I_IV, 3);
        // Screens.start has already run the queued ad answer, so the banner is expected to be
        // hidden.
        assertEquals(View.GONE, secciones.findViewById(R.id.adView).getVisibility());

        Intent articles = Screens.tap(secciones, 2);
        assertEquals(ArticulosActivity.class.getName(), articles.getComponent().getClassName());
        assertEquals(2, articles.getIntExtra("titulo", 0));
        assertEquals(4, articles.getIntExtra("capitulo", 0));
        // Row 2 is the third section, so "seccion" counts from 1.
        assertEquals(3, articles.getIntExtra("seccion", 0));

        // A second chapter, with seven sections and its own arrays, shows that the screen follows
        // the extras rather than one fixed chapter.
        assertListsSections(5, 1, "Capítulo I|Nombre del Capítulo I del Título V",
                R.array.seccion_titulo_V_I, R.array.seccion_subtitulo_V_I, 7);
    }
}
