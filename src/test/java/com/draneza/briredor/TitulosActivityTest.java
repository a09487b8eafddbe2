/*
 * Starts the titles screen and checks its eight rows against the numbers and names arrays. It then
 * taps row 4 and starts the resulting intent, expecting a chapter screen headed Título V.
 */
package com.draneza.briredor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitulosActivityTest {

    @Test
    public void listsTitlesAndOpensChaptersOfTheTappedOne() {
        TitulosActivity titulos = Screens.start(TitulosActivity.class, new Intent());
        String[] rows = Screens.rows(titulos);
        assertEquals(8, rows.length);
        for (int row = 0; row < rows.length; row++) {
            assertEquals(Screens.pair(titulos, R.array.titulos_numeros, R.array.titulos_nombres, row),
                    rows[row]);
        }

        Intent chapters = Screens.tap(titulos, 4);
        assertEquals(CapitulosActivity.class.getName(), chapters.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(4, chapters.getIntExtra("pos", -1));
        // Starting from the tapped intent checks that the chapter screen reads the same key that
        // the titles screen writes.
        CapitulosActivity capitulos = Screens.start(CapitulosActivity.class, chapters);
        assertEquals("Título V", capitulos.getSupportActionBar().getTitle());
        assertEquals("Nombre del Título V", capitulos.getSupportActionBar().getSubtitle());
    }
}
