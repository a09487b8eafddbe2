/*
 * Lists the sections of one chapter, for the chapters CapitulosActivity routes here. It reads the
 * one-based "titulo" and "capitulo" extras. titulo picks both the chapter name arrays shown in the
 * action bar and the section arrays shown in the list. A tap forwards titulo and capitulo
 * unchanged, plus a one-based "seccion", to ArticulosActivity. The banner ad is handled as in
 * CapitulosActivity: hidden until an ad loads.
 */
package com.draneza.briredor;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SeccionesActivity extends AppCompatActivity {
    private ListView list;

    private AdView adView;
    private Bundle bundle;
    private String[] titulos;
    private String[] subtitulos;
    private ActionBar actionbar;
    private int tituloNum;
    private String[] Ttitulos;
    private String[] Tsubtitulos;
    private int capituloNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Obtener las variable desde CapitulosActivity.class
        bundle = getIntent().getExtras();
        // Both values are one-based, because CapitulosActivity adds 1 before sending them.
        tituloNum = bundle.getInt("titulo");
        capituloNum = bundle.getInt("capitulo");

        actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);

        // Se cargan los nombres del capitulo y la lista de sus secciones
        switch (tituloNum){
            // The section arrays here are fixed rather than chosen by capituloNum.
            // CapitulosActivity only sends titulo 2 together with capitulo 4.
            case 2: {
                Ttitulos = getResources().getStringArray(R.array.cap_titulo2);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo2);
                titulos = getResources().getStringArray(R.array.seccion_titulo_I_IV);
                subtitulos = getResources().getStringArray(R.array.seccion_subtitulo_I_IV);

                // Subtracting 1 turns the one-based chapter back into an array index. For example,
                // capitulo 4 reads entry 3 of cap_titulo2 and cap_subtitulo2.
                actionbar.setTitle(Ttitulos[capituloNum - 1]);
                actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                break;
            }
            // Matches CapitulosActivity's title 5, chapter 1 route. Here capituloNum - 1 is 0.
            case 5: {
                Ttitulos = getResources().getStringArray(R.array.cap_titulo5);
                Tsubtitulos = getResources().getStringArray(R.array.cap_subtitulo5);
                titulos = getResources().getStringArray(R.array.seccion_titulo_V_I);
                subtitulos = getResources().getStringArray(R.array.seccion_subtitulo_V_I);

                actionbar.setTitle(Ttitulos[capituloNum - 1]);
                actionbar.setSubtitle(Tsubtitulos[capituloNum - 1]);
                break;
            }
        }
        // Only titulo values 2 and 5 assign titulos and subtitulos, and the adapter needs a title
        // array to count its rows.
        CustomList adapter = new CustomList(this, titulos, subtitulos, 2);
        list = findViewById(R.id.lvwMain);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Se manda el Bundle que contiene el numero del capitulo.
                Intent i = new Intent(SeccionesActivity.this, ArticulosActivity.class);

                Bundle bundle = new Bundle();
                // titulo and capitulo pass through as received. seccion is position + 1, so the
                // second row sends seccion 2.
                bundle.putInt("titulo", tituloNum);
                bundle.putInt("capitulo", capituloNum);
                bundle.putInt("seccion", position + 1);
                // Iniciar la sección.
                i.putExtras(bundle);
                startActivity(i);
            }
        });
        // Selector: ripple...
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // La versión 21...
            // Devices below API 21 get the list_item_background drawable instead of the ripple.
            list.setSelector(R.drawable.ripple);
        } else {
            list.setSelector(R.drawable.list_item_background);
        } // Fin ripple

// --------------------------- Comienzo Adview ------------------------------------------------------
        // Admob
        adView = this.findViewById(R.id.adView);
        // The banner is hidden before the request. onAdLoaded shows it, and a failed load leaves
        // it hidden.
        adView.setVisibility(View.GONE);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
    }
// --------------------------- Fin Adview ------------------------------------------------------
}
