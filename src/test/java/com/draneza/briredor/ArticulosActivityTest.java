/*
 * Drives the article screen in two ways. The first test taps through every titles, chapters and
 * sections list to collect the intents that open article screens. It then checks each screen's
 * heading, its run of article numbers and its hidden banner. The second test exercises the search
 * box: highlight spans, scrolling to a match, the not-found toast and restoring the text. Article
 * numbers run on from one screen to the next, so the walk carries the next expected number across
 * screens.
 */
package com.draneza.briredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticulosActivityTest {

    /** How many articles each chapter or section holds, in the order that the lists show them. */
    private static final int[] COUNTS =
            {3, 1, 3, 4, 5, 7, 6, 6, 1, 1, 2, 1, 2, 2, 8, 7, 1, 7, 4, 10, 4, 3, 8, 6, 11, 6, 2, 1, 7};

    @Test
    public void everyChapterAndSectionShowsItsOwnArticlesUnderItsHeading() {
        List<Intent> opened = new ArrayList<>();
        List<String> headings = new ArrayList<>();
        // Positions 0 to 7 are the eight titles that TitulosActivity lists.
        for (int pos = 0; pos < 8; pos++) {
            collect(Screens.start(CapitulosActivity.class, new Intent().putExtra("pos", pos)), opened, headings);
        }
        // Each COUNTS entry stands for one chapter without sections or one section, in the order
        // the walk reaches them.
        assertEquals(COUNTS.length, opened.size());
        // Screen 0 starts at Artículo 1. Each later screen starts one past the previous screen's
        // last article. With COUNTS starting {3, 1, ...}, screen 0 covers 1 to 3 and screen 1
        // covers only 4.
        int first = 1;
        for (int screen = 0; screen < COUNTS.length; screen++) {
            ArticulosActivity articulos = Screens.start(ArticulosActivity.class, opened.get(screen));
            assertEquals(headings.get(screen), articulos.getSupportActionBar().getTitle() + "|"
                    + articulos.getSupportActionBar().getSubtitle());
            String text = ((TextView) articulos.findViewById(R.id.txtArticulos)).getText().toString();
            int last = first + COUNTS[screen] - 1;
            // The trailing dot keeps "Artículo 1." from also matching "Artículo 10.".
            assertTrue(text, text.startsWith("Artículo " + first + "."));
            assertTrue(text, text.contains("Artículo " + last + "."));
            // Splitting on the word yields one piece more than its occurrences, so length minus
            // one counts the articles shown.
            assertEquals(text, COUNTS[screen], text.split("Artículo ").length - 1);
            // Screens.start has already let the queued ad answer run, so the banner is expected to
            // be hidden.
            assertEquals(View.GONE, articulos.findViewById(R.id.adView).getVisibility());
            first = last + 1;
        }
        // COUNTS sums to 129, so after the last screen the next expected number is 130.
        assertEquals(130, first);
    }

    /** Taps every row of a list, going through the sections screen where a chapter leads to it. */
    private static void collect(Activity list, List<Intent> opened, List<String> headings) {
        String[] rows = Screens.rows(list);
        for (int row = 0; row < rows.length; row++) {
            Intent next = Screens.tap(list, row);
            // A chapter that has sections leads to SeccionesActivity. Recursing there keeps the
            // collected intents in list order, so they line up with COUNTS.
            if (next.getComponent().getClassName().equals(SeccionesActivity.class.getName())) {
                collect(Screens.start(SeccionesActivity.class, next), opened, headings);
            } else {
                opened.add(next);
                // The tapped row's "title|subtitle" is the heading that the article screen must
                // show.
                headings.add(rows[row]);
            }
        }
    }

    @Test
    public void searchHighlightsScrollsToTheMatchWarnsWhenAbsentAndRestores() {
        // Título 6, chapter 2 holds Artículo 106 and, as the assertions expect, 11 occurrences of
        // "órgano".
        ArticulosActivity articulos = Screens.start(ArticulosActivity.class,
                new Intent().putExtra("titulo", 6).putExtra("capitulo", 2));
        TextView txt = articulos.findViewById(R.id.txtArticulos);
        ScrollView scroll = articulos.findViewById(R.id.ScrollView1);
        String original = txt.getText().toString();
        Toolbar bar = articulos.findViewById(androidx.appcompat.R.id.action_bar);
        MenuItem item = bar.getMenu().findItem(R.id.action_search);
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();

        // A submitted query colours each match with its own span, so 11 matches give 11 spans.
        search.setQuery("órgano", true);
        assertEquals(11, highlights(txt).length);

        search.setQuery("Artículo 106", true);
        // Lets work posted by the search, such as the scroll, run before scrollY is read.
        shadowOf(Looper.getMainLooper()).idle();
        ForegroundColorSpan[] found = highlights(txt);
        int at = original.indexOf("Artículo 106");
        assertEquals(1, found.length);
        // The single span starts where the phrase sits in the plain text, so highlighting shifts
        // no offsets.
        assertEquals(at, ((Spanned) txt.getText()).getSpanStart(found[0]));
        assertEquals(original, txt.getText().toString());
        // The scroll must land on the top of the line that holds the match.
        assertEquals(txt.getLayout().getLineTop(txt.getLayout().getLineForOffset(at)), scroll.getScrollY());

        // Letters and digits that also stand in the HTML tags, the inserted highlight or an
        // entity such as "&#237;" are highlighted in the text alone.
        for (String word : new String[] {"r", "e", "37"}) {
            search.setQuery(word, true);
            assertEquals(word, original, txt.getText().toString());
        }

        // A query with no match shows a toast and leaves the text unchanged.
        search.setQuery("inexistente", true);
        assertEquals("No se encontro el texto especificado", ShadowToast.getTextOfLatestToast());
        assertEquals(original, txt.getText().toString());

        // An empty query, not submitted, must clear every highlight.
        search.setQuery("", false);
        assertEquals(0, highlights(txt).length);
        assertEquals(original, txt.getText().toString());
    }

    /**
     * Collects the colour spans over the whole shown text. Zero spans means nothing is
     * highlighted.
     */
    private static ForegroundColorSpan[] highlights(TextView txt) {
        Spanned shown = (Spanned) txt.getText();
        return shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
    }
}
