/*
 * Checks the chapter screen opened with a title's zero-based "pos". Its heading and rows come from
 * that title's string arrays. A chapter tap leads to the sections screen or the articles screen
 * with one-based "titulo" and "capitulo" extras. makeToast reports a fixed title and chapter.
 */
package com.draneza.briredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CapitulosActivityTest {

    /**
     * The pos is zero-based, so chapters(1) is the screen of Título II.
     */
    private static CapitulosActivity chapters(int pos) {
        return Screens.start(CapitulosActivity.class, new Intent().putExtra("pos", pos));
    }

    @Test
    public void listsTheTitlesChaptersUnderItsNumberAndName() {
        CapitulosActivity capitulos = chapters(1);
        assertEquals("Título II", capitulos.getSupportActionBar().getTitle());
        assertEquals("Nombre del Título II", capitulos.getSupportActionBar().getSubtitle());
        String[] rows = Screens.rows(capitulos);
        assertEquals(4, rows.length);
        // Row 3 is chapter IV, and its text must come from index 3 of Título II's chapter arrays.
        assertEquals(Screens.pair(capitulos, R.array.cap_titulo2, R.array.cap_subtitulo2, 3), rows[3]);
        // The ad stand-in has no ad to give: the banner stays hidden.
        assertEquals(View.GONE, capitulos.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void chaptersWithSectionsOpenSectionsAndOthersOpenArticles() {
        assertOpens(SeccionesActivity.class, 2, 4, Screens.tap(chapters(1), 3));
        assertOpens(SeccionesActivity.class, 5, 1, Screens.tap(chapters(4), 0));
        assertOpens(ArticulosActivity.class, 2, 1, Screens.tap(chapters(1), 0));
        assertOpens(ArticulosActivity.class, 3, 4, Screens.tap(chapters(2), 3));
    }

    private static void assertOpens(Class<?> screen, int titulo, int capitulo, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(titulo, intent.getIntExtra("titulo", 0));
        assertEquals(capitulo, intent.getIntExtra("capitulo", 0));
        // Only the sections screen adds a "seccion" extra.
        assertFalse(intent.hasExtra("seccion"));
    }

    @Test
    public void makeToastShowsTitleTwoChapterFour() {
        // The screen is opened with pos 0, yet the expected message names title 2, chapter 4.
        chapters(0).makeToast();
        assertEquals("Titulo: 2 Capitulo 4", ShadowToast.getTextOfLatestToast());
    }
}
