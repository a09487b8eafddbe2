/*
 * Displays a block of article text chosen by the title, chapter and section numbers in the
 * launching intent's extras. The action-bar title and subtitle come from string arrays, and a
 * banner ad stays hidden until one loads. onCreate joins the chosen string resources, renders them
 * as HTML into the text view and keeps two HTML copies of the result. The options menu installs a
 * SearchView whose submit handler wraps each match in the working copy with blue bold font tags,
 * shows it and scrolls to the first highlight. Clearing the query or submitting an empty one puts
 * the stored original back, and the working copy is reset after every submit, so search state
 * lives only in those two strings and the displayed text.
 */
package com.draneza.briredor;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the query listener itself, so setupSearchView can register this activity directly and
 * the two onQueryText callbacks below receive the SearchView's events.
 */
public class ArticulosActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private Bundle bundle;
    private AdView adView;
    /**
     * Title number from the extras, matched against 1 to 8 in onCreate; any other value, including
     * the 0 that Bundle.getInt returns for a missing key, selects no case and leaves the action
     * bar title and the text view as they were.
     */
    private int tituloNum;
    /**
     * Chapter number, 1-based: it indexes the chapter arrays as capituloNum - 1, so chapter 3
     * reads element 2.
     */
    private int capituloNum;
    /**
     * Section number, read only for title 2 chapter 4 and title 5 chapter 1, the two chapters
     * split into sections; for every other chapter its value is ignored.
     */
    private int seccionNum;
    /**
     * Chapter titles and subtitles of the current title, loaded per title case in onCreate.
     */
    private String[] Ttitulos;
    private String[] Tsubtitulos;
    /**
     * Section titles and subtitles, loaded only for the sectioned chapters; in those cases they
     * supply the action bar text instead of the chapter arrays.
     */
    private String[] Stitulos;
    private String[] Ssubtitulos;
    private TextView txtArticulo;
    private ActionBar actionbar;
    /**
     * Assigned only in onCreateOptionsMenu and only on API 11 and up; setupSearchView relies on it
     * being set before it is called.
     */
    private SearchView mSearchView;
    /**
     * Working HTML copy of the article that search highlights are inserted into. It is reset to
     * originalHtml after every submit, so highlights from earlier searches never pile up.
     */
    private String highlightedHtml;
    /**
     * The article's HTML as built at the end of onCreate and not changed afterwards; both restore
     * paths and the reset after each submit copy from it.
     */
    private String originalHtml;
    /**
     * Scroll container of the article text; a successful search scrolls it to the line of the
     * first highlight.
     */
    private ScrollView scrollView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articulos);
        // The three numbers read here decide every title, subtitle and text set below.
        bundle = getIntent().getExtras();
        tituloNum = bundle.getInt("titulo");
        capituloNum = bundle.getInt("capitulo");
        seccionNum = bundle.getInt("seccion");
        actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        Log.i("INFO", "TITULO: " + String.valueOf(tituloNum) + "CAPITULO: " + String.valueOf(capituloNum));
        txtArticulo = findViewById(R.id.txtArticulos);
        scrollView = findViewById(R.id.ScrollView1);
        // Elevation is only available from Lollipop, so the call is guarded by the SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            txtArticulo.setElevation(10);
        }
        adView = findViewById(R.id.adView);


        // The banner starts out GONE, taking no space, and only the listener below makes it
        // visible, so a pending or failed request leaves no empty gap.
        adView.setVisibility(View.GONE);
        AdRequest request = new AdRequest.Builder()
                .build();

        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load keeps the banner out of the layout.
                adView.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shown only once an ad has actually loaded.
                adView.setVisibility(View.VISIBLE);
            }
        });
        // Each outer case loads the chapter arrays for the title; the inner switch picks the
        // chapter (and, for sectioned chapters, the section), sets title and subtitle, and joins
        // several string resources into one HTML string that is parsed once with Html.fromHtml.
        // Text is set with BufferType.EDITABLE so that getEditableText at the end of this method
        // returns an Editable for Html.toHtml.
        switch (tituloNum) {
            case 1:
                Ttitulos = getResources().getStringArray(R.array.cap_titulo1);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo1);
                switch (capituloNum) {
                    case 1:
                        // Arrays are zero-based while chapters start at 1, hence the - 1; chapter
                        // 1 shows element 0 of each array.
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);

                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo1)+
                                getResources().getString(R.string.articulo2)+ getResources().getString(R.string.articulo3)), TextView.BufferType.EDITABLE);    break;
                    case 2:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo4)), TextView.BufferType.EDITABLE);    break;
                }
                break;
            case 2:
                Ttitulos = getResources().getStringArray(R.array.cap_titulo2);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo2);
                switch (capituloNum) {
                    case 1:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo5)+
                                getResources().getString(R.string.articulo6)+ getResources().getString(R.string.articulo7)), TextView.BufferType.EDITABLE);break;
                    case 2:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo8)+
                                getResources().getString(R.string.articulo9)+ getResources().getString(R.string.articulo10)+getResources().getString(R.string.articulo11)), TextView.BufferType.EDITABLE);break;
                    case 3:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo12)+
                                getResources().getString(R.string.articulo13)+ getResources().getString(R.string.articulo14)+getResources().getString(R.string.articulo15)+ getResources().getString(R.string.articulo16) ), TextView.BufferType.EDITABLE);break;
                    // Chapter 4 of title 2 is split into three sections: title and subtitle come
                    // from the section arrays indexed by seccionNum - 1, so section 3 reads
                    // element 2.
                    case 4:Stitulos = getResources().getStringArray(R.array.seccion_titulo_I_IV);
                        Ssubtitulos = getResources().getStringArray(R.array.seccion_subtitulo_I_IV);
                        switch (seccionNum) {
                            case 1:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo17)+
                                        getResources().getString(R.string.articulo18)+ getResources().getString(R.string.articulo19)+ getResources().getString(R.string.articulo20)+
                                        getResources().getString(R.string.articulo21)+ getResources().getString(R.string.articulo22)+ getResources().getString(R.string.articulo23))  , TextView.BufferType.EDITABLE);break;
                            case 2:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo24)+
                                        getResources().getString(R.string.articulo25)+ getResources().getString(R.string.articulo26)+ getResources().getString(R.string.articulo27)+
                                        getResources().getString(R.string.articulo28)+ getResources().getString(R.string.articulo29))  , TextView.BufferType.EDITABLE);break;
                            case 3:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo30)+
                                        getResources().getString(R.string.articulo31)+ getResources().getString(R.string.articulo32)+ getResources().getString(R.string.articulo33)+
                                        getResources().getString(R.string.articulo34)+ getResources().getString(R.string.articulo35)), TextView.BufferType.EDITABLE);break;
                        }
                        break;
                }
                break;
            case 3:
                Ttitulos = getResources().getStringArray(R.array.cap_titulo3);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo3);
                switch (capituloNum) {
                    case 1:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo36)), TextView.BufferType.EDITABLE);break;
                    case 2:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo37)), TextView.BufferType.EDITABLE);break;
                    case 3:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo38)+
                                getResources().getString(R.string.articulo39)), TextView.BufferType.EDITABLE);break;
                    case 4:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo40)), TextView.BufferType.EDITABLE);break;

                    case 5:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo41)+
                                getResources().getString(R.string.articulo42)), TextView.BufferType.EDITABLE);break;
                    case 6:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo43)+
                                getResources().getString(R.string.articulo44)), TextView.BufferType.EDITABLE);break;

                }
                break;
            case 4:
                Ttitulos = getResources().getStringArray(R.array.cap_titulo4);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo4);
                switch (capituloNum) {
                    case 1:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo45)+
                                getResources().getString(R.string.articulo46)+ getResources().getString(R.string.articulo47)+ getResources().getString(R.string.articulo48)+
                                getResources().getString(R.string.articulo49)+ getResources().getString(R.string.articulo50)+ getResources().getString(R.string.articulo51)+
                                getResources().getString(R.string.articulo52)), TextView.BufferType.EDITABLE);break;
                    case 2:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo53)+
                                getResources().getString(R.string.articulo54)+ getResources().getString(R.string.articulo55)+ getResources().getString(R.string.articulo56)+
                                getResources().getString(R.string.articulo57)+ getResources().getString(R.string.articulo58)+ getResources().getString(R.string.articulo59)), TextView.BufferType.EDITABLE);break;

                }
                break;
            case 5:
                Ttitulos = getResources().getStringArray(R.array.cap_titulo5);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo5);
                switch (capituloNum) {
                    case 1:
                        // Chapter 1 of title 5 is likewise sectioned, with seven section cases; a
                        // section number outside 1 to 7 leaves the action bar and the text
                        // unchanged.
                        Stitulos = getResources().getStringArray(R.array.seccion_titulo_V_I);
                        Ssubtitulos = getResources().getStringArray(R.array.seccion_subtitulo_V_I);
                        switch (seccionNum) {
                            case 1:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo60)), TextView.BufferType.EDITABLE);
                                break;
                            case 2:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo61)+
                                        getResources().getString(R.string.articulo62)+ getResources().getString(R.string.articulo63)+ getResources().getString(R.string.articulo64)+
                                        getResources().getString(R.string.articulo65)+ getResources().getString(R.string.articulo66)+ getResources().getString(R.string.articulo67)), TextView.BufferType.EDITABLE);break;
                            case 3:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo68)+
                                        getResources().getString(R.string.articulo69)+ getResources().getString(R.string.articulo70)+ getResources().getString(R.string.articulo71)), TextView.BufferType.EDITABLE);break;
                            case 4:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo72)+
                                        getResources().getString(R.string.articulo73)+ getResources().getString(R.string.articulo74)+ getResources().getString(R.string.articulo75)+
                                        getResources().getString(R.string.articulo76)+ getResources().getString(R.string.articulo77)+ getResources().getString(R.string.articulo78)+
                                        getResources().getString(R.string.articulo79)+ getResources().getString(R.string.articulo80)+ getResources().getString(R.string.articulo81)), TextView.BufferType.EDITABLE);break;
                            case 5:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo82)+
                                        getResources().getString(R.string.articulo83)+ getResources().getString(R.string.articulo84)+ getResources().getString(R.string.articulo85)), TextView.BufferType.EDITABLE);break;
                            case 6:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo86)+
                                        getResources().getString(R.string.articulo87)+ getResources().getString(R.string.articulo88)), TextView.BufferType.EDITABLE);break;
                            case 7:
                                actionbar.setTitle(Stitulos[seccionNum - 1]);
                                actionbar.setSubtitle(Ssubtitulos[seccionNum - 1]);
                                txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo89)+
                                        getResources().getString(R.string.articulo90)+ getResources().getString(R.string.articulo91)+ getResources().getString(R.string.articulo92)+ getResources().getString(R.string.articulo93)+
                                        getResources().getString(R.string.articulo94)+ getResources().getString(R.string.articulo95)+ getResources().getString(R.string.articulo96)), TextView.BufferType.EDITABLE);break;

                        }
                        break;
                }
                break;
            case 6:
                Ttitulos = getResources().getStringArray(R.array.cap_titulo6);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo6);
                switch (capituloNum) {
                    case 1:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo97)+
                                getResources().getString(R.string.articulo98)+ getResources().getString(R.string.articulo99)+ getResources().getString(R.string.articulo100)+
                                getResources().getString(R.string.articulo101)+ getResources().getString(R.string.articulo102)), TextView.BufferType.EDITABLE);break;
                    case 2:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo103)+
                                getResources().getString(R.string.articulo104)+ getResources().getString(R.string.articulo105)+ getResources().getString(R.string.articulo106)+
                                getResources().getString(R.string.articulo107)+ getResources().getString(R.string.articulo108)+ getResources().getString(R.string.articulo109)+
                                getResources().getString(R.string.articulo110)+ getResources().getString(R.string.articulo111)+ getResources().getString(R.string.articulo112)+
                                getResources().getString(R.string.articulo113)), TextView.BufferType.EDITABLE);break;
                    case 3:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo114)+
                                getResources().getString(R.string.articulo115)+ getResources().getString(R.string.articulo116)+ getResources().getString(R.string.articulo117)+
                                getResources().getString(R.string.articulo118)+ getResources().getString(R.string.articulo119)), TextView.BufferType.EDITABLE);break;
                }
                break;
            case 7:
                Ttitulos = getResources().getStringArray(R.array.cap_titulo7);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo7);
                switch (capituloNum) {
                    case 1:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo120)+
                                getResources().getString(R.string.articulo121)), TextView.BufferType.EDITABLE);break;

                }
                break;
            case 8:
                Ttitulos = getResources().getStringArray(R.array.cap_titulo8);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo8);
                switch (capituloNum) {
                    case 1:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo122)), TextView.BufferType.EDITABLE);break;
                    case 2:
                        actionbar.setTitle(Ttitulos[capituloNum - 1]);
                        actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                        txtArticulo.setText(Html.fromHtml(getResources().getString(R.string.articulo123)+
                                getResources().getString(R.string.articulo124)+ getResources().getString(R.string.articulo125)+ getResources().getString(R.string.articulo126)+
                                getResources().getString(R.string.articulo127)+ getResources().getString(R.string.articulo128)+ getResources().getString(R.string.articulo129)), TextView.BufferType.EDITABLE);break;
                }
                break;
        }
        // Html.toHtml re-encodes the parsed text, so searches run against this regenerated HTML
        // rather than the raw resource strings. The two identical copies become the working copy
        // and the untouched original.
        highlightedHtml = Html.toHtml(txtArticulo.getEditableText());
        originalHtml = Html.toHtml(txtArticulo.getEditableText());

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();

        // Below API 11 no search menu is inflated and mSearchView stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Inflate the menu; this adds items to the action bar if it is present.
            inflater.inflate(R.menu.menu_search, menu);
            MenuItem searchItem = menu.findItem(R.id.action_search);
            // The action view must be the androidx SearchView imported here, or this cast throws;
            // the menu resource decides which class it is.
            mSearchView = (SearchView) searchItem.getActionView();
            setupSearchView(searchItem);
        }

        // Returning true makes the inflated menu show.
        return true;
    }

    private void setupSearchView(MenuItem searchItem) {

        // Always-expanded mode shows the text field open instead of as an icon. Otherwise the item
        // sits in the action bar when there is room and collapses back to an icon when the search
        // is closed.
        if (isAlwaysExpanded()) {
            mSearchView.setIconifiedByDefault(false);
        } else {
            searchItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        }

        // Routes every text change and submit to onQueryTextChange and onQueryTextSubmit below.
        mSearchView.setOnQueryTextListener(this);
    }

    /**
     * Returns false here, so the collapsible branch of setupSearchView is taken; being protected
     * and non-final, a subclass can override it to keep the field expanded.
     */
    protected boolean isAlwaysExpanded() {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only an emptied query restores the text, since matching happens on submit. Highlights
        // from the last submit stay on screen until this point, and the reset here also drops
        // them.
        if (newText.length() == 0) {
            txtArticulo.setText(Html.fromHtml(originalHtml));
            highlightedHtml = originalHtml;
        }

        // Returning false lets the SearchView carry out its default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // upper and lower are taken before the entity substitution. Upper-case letters need their
        // own entity codes, and changing the case of an entity afterwards would keep the
        // lower-case code. For example, "árbol" gives upper "ÁRBOL", then "&#193;RBOL".
        String upper = query.toUpperCase();
        // lower likewise keeps lower-case entity codes, so a capitalised query still gets a
        // lower-case form to match.
        String lower = query.toLowerCase();
        // Accented letters appear as numeric HTML entities in the stored text
        if (query.contains("á") || upper.contains("Á")) {
            // Only the lower-case letter is replaced in query and lower, and only the capital in
            // upper, so a capital typed into query itself stays a literal letter.
            query = query.replace("á", "&#225;");
            lower = lower.replace("á", "&#225;");
            upper = upper.replace("Á", "&#193;");
            Log.e("CONTAINS A", query + " - " + upper);
        }
        // The same step repeats for each accented vowel and for ñ. Each step works on the output
        // of the previous one, so a query with several accents ends up with all of them encoded.
        if (query.contains("é") || upper.contains("É")) {
            query = query.replace("é", "&#233;");
            lower = lower.replace("é", "&#233;");
            upper = upper.replace("É", "&#201;");
            Log.e("CONTAINS E", query + " - " + upper);
        }
        if (query.contains("í") || upper.contains("Í")) {
            query = query.replace("í", "&#237;");
            lower = lower.replace("í", "&#237;");
            upper = upper.replace("Í", "&#205;");
            Log.e("CONTAINS I", query + " - " + upper);
        }
        if (query.contains("ó") || upper.contains("Ó")) {
            query = query.replace("ó", "&#243;");
            lower = lower.replace("ó", "&#243;");
            upper = upper.replace("Ó", "&#211;");
            Log.e("CONTAINS O", query + " - " + upper);
        }
        if (query.contains("ú") || upper.contains("Ú")) {
            query = query.replace("ú", "&#250;");
            lower = lower.replace("ú", "&#250;");
            upper = upper.replace("Ú", "&#218;");
            Log.e("CONTAINS U", query + " - " + upper);
        }
        // Example: "señal" becomes "se&#241;al", which matches what Html.toHtml produced for the
        // article.
        if (query.contains("ñ") || upper.contains("Ñ")) {
            query = query.replace("ñ", "&#241;");
            lower = lower.replace("ñ", "&#241;");
            upper = upper.replace("Ñ", "&#209;");
            Log.e("CONTAINS Ñ", query + " - " + upper);
        }
        // An empty submit skips the passes and falls to the restore branch below.
        if (query.length() >= 1) {
            try {
                // NFD splits any precomposed letter in the working copy into a base letter and a
                // combining mark before matching.
                highlightedHtml = Normalizer.normalize(highlightedHtml, Normalizer.Form.NFD);
                // Keeps each match out of the markup: it may not start inside an entity such as
                // "&#237;" nor stand inside a tag, the article's own or one that a pass inserted.
                String outside = "(?<!&#?\\w{0,6})(?![^<>]*>)";
                // Pattern.quote makes regex characters in the query literal, and
                // Matcher.quoteReplacement stops $ or \ in it from being read as group references.
                // Html.fromHtml(query), joined as a string, turns entity codes back into letters,
                // so "se&#241;al" is wrapped and written back as "señal".
                highlightedHtml = highlightedHtml.replaceAll(Pattern.quote(query) + outside, Matcher.quoteReplacement("<font color='blue' size='22'><b>" + Html.fromHtml(query) + "</b></font>"));
                // The five passes run one after another on the same string. They cover the typed
                // form, its upper and lower case with entity codes left unchanged by the case
                // change, and the upper and lower forms built with their own codes. For example,
                // "ley" also matches "LEY", and "árbol" is tried as "&#225;rbol", "&#225;RBOL" and
                // "&#193;RBOL".
                highlightedHtml = highlightedHtml.replaceAll(Pattern.quote(query.toUpperCase()) + outside, Matcher.quoteReplacement("<font color='blue' size='22'><b>" + Html.fromHtml(query.toUpperCase()) + "</b></font>"));
                highlightedHtml = highlightedHtml.replaceAll(Pattern.quote(query.toLowerCase()) + outside, Matcher.quoteReplacement("<font color='blue' size='22'><b>" + Html.fromHtml(query.toLowerCase()) + "</b></font>"));
                highlightedHtml = highlightedHtml.replaceAll(Pattern.quote(upper.toUpperCase()) + outside, Matcher.quoteReplacement("<font color='blue' size='22'><b>" + Html.fromHtml(upper.toUpperCase()) + "</b></font>"));
                highlightedHtml = highlightedHtml.replaceAll(Pattern.quote(lower.toLowerCase()) + outside, Matcher.quoteReplacement("<font color='blue' size='22'><b>" + Html.fromHtml(lower.toLowerCase()) + "</b></font>"));
                // -1 means none of the passes inserted a highlight. offset counts HTML characters,
                // so the scroll target is taken from the shown text below.
                final int offset = highlightedHtml.indexOf("color='blue'");
                if (offset != -1) {
                    Log.e("SEARCH : ", query);
                    Log.e("OFFSET : ", String.valueOf(offset));
                    // The highlighted HTML is parsed again for display; originalHtml is untouched,
                    // so clearing the query brings back the unmarked text.
                    Spanned shown = Html.fromHtml(highlightedHtml);
                    txtArticulo.setText(shown);
                    // The first highlight's colour span marks where to scroll.
                    final int start = shown.getSpanStart(shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0]);

                     // The scroll is posted so that it runs later from the message queue, after
                     // setText has asked for a new layout, when getLayout reflects the highlighted
                     // text. start is final so the anonymous Runnable can capture it.
                     scrollView.post(new Runnable() {
                         @Override
                         public void run() {
                             Layout layout = txtArticulo.getLayout();
                             // Maps the character offset to its line and the line to its top pixel
                             // in the text view's layout; that y is passed to scrollTo unchanged,
                             // with x kept at 0.
                             int line = layout.getLineForOffset(start);
                             int y = layout.getLineTop(line);
                             Log.e("LINE : ", String.valueOf(line));
                             Log.e("LINE TOP : ", String.valueOf(layout.getLineTop(line)));
                             scrollView.scrollTo(0, y);
                             Log.e("GET SCROLL Y : ", String.valueOf(scrollView.getScrollY()));
                         }
                     });
                } else {
                    // Reached when no pass inserted a highlight; the text on screen is left as it
                    // was.
                    Toast.makeText(this, "No se encontro el texto especificado", Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable e) {
                // Any Throwable from the passes, the span lookup or the post is only printed; the
                // reset below still runs, so the next submit starts from the original.
                e.printStackTrace();
            }
            // The screen keeps showing the highlights; only the working string goes back to the
            // original.
            highlightedHtml = originalHtml;
        } else if (query.length() == 0) {
            // An empty submit restores the unmarked text, just as clearing the field does in
            // onQueryTextChange.
            txtArticulo.setText(Html.fromHtml(originalHtml));
            highlightedHtml = originalHtml;
        }

        // Returning false leaves the SearchView to run its default submit handling as well.
        return false;
    }
}
