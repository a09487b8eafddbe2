package com.draneza.briredor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeccionesActivityTest {

    private static SeccionesActivity sections(int titulo, int capitulo) {
        return Screens.start(SeccionesActivity.class,
                new Intent().putExtra("titulo", titulo).putExtra("capitulo", capitulo));
    }

    @Test
    public void listsTheChaptersSectionsAndOpensTheTappedOne() {
        SeccionesActivity secciones = sections(2, 4);
        assertEquals("Capítulo IV|Nombre del Capítulo IV del Título II",
                secciones.getSupportActionBar().getTitle() + "|" + secciones.getSupportActionBar().getSubtitle());
        String[] rows = Screens.rows(secciones);
        assertEquals(3, rows.length);
        assertEquals(Screens.pair(secciones, R.array.seccion_titulo_I_IV, R.array.seccion_subtitulo_I_IV, 2),
                rows[2]);
        assertEquals(View.GONE, secciones.findViewById(R.id.adView).getVisibility());

        Intent articles = Screens.tap(secciones, 2);
        assertEquals(ArticulosActivity.class.getName(), articles.getComponent().getClassName());
        assertEquals(2, articles.getIntExtra("titulo", 0));
        assertEquals(4, articles.getIntExtra("capitulo", 0));
        assertEquals(3, articles.getIntExtra("seccion", 0));
    }

    @Test
    public void titleFiveChapterOneListsItsSevenSections() {
        SeccionesActivity secciones = sections(5, 1);
        assertEquals("Capítulo I|Nombre del Capítulo I del Título V",
                secciones.getSupportActionBar().getTitle() + "|" + secciones.getSupportActionBar().getSubtitle());
        String[] rows = Screens.rows(secciones);
        assertEquals(7, rows.length);
        assertEquals(Screens.pair(secciones, R.array.seccion_titulo_V_I, R.array.seccion_subtitulo_V_I, 6),
                rows[6]);
    }
}
