/*
 * Shows the chapter list for one title chosen on the previous screen. It reads the zero-based
 * "pos" extra, puts that title's number and name in the action bar, loads that title's chapter
 * title and subtitle arrays, and shows them in the list through CustomList. A tap opens
 * SeccionesActivity for the two chapters that have sections (title 2 chapter 4, title 5 chapter
 * 1), and opens ArticulosActivity for every other chapter. Both screens get one-based "titulo" and
 * "capitulo" extras. The banner ad stays hidden until an ad has loaded.
 */
package com.draneza.briredor;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CapitulosActivity extends AppCompatActivity{

    private ListView list;

    private int pos;
    private AdView adView;
    private Bundle bundle;
    private String[] titulos;
    private String[] subtitulos;
    private String[] Ttitulos;
    private String[] Tsubtitulos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        bundle = getIntent().getExtras();
        // "pos" is zero-based. It indexes both title arrays and also picks the switch case, so it
        // must be a valid index into Ttitulos.
        pos = bundle.getInt("pos");

        Ttitulos = getResources().getStringArray(R.array.titulos_numeros);
        Tsubtitulos = getResources().getStringArray(R.array.titulos_nombres);

        // Ttitulos and Tsubtitulos are parallel arrays: the same index gives a title's number and
        // its name.
        getSupportActionBar().setTitle(Ttitulos[pos]);
        getSupportActionBar().setSubtitle(Tsubtitulos[pos]);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each case maps the zero-based pos to the one-based resource suffix. For example, pos 2
        // loads cap_titulo3 and cap_subtitulo3. Only the values 0 to 7 assign titulos and
        // subtitulos.
        switch (pos){
            case 0:{
                titulos = getResources().getStringArray(R.array.cap_titulo1);
                subtitulos = getResources().getStringArray(R.array.cap_subtitulo1);
                break;
            }
            case 1:{
                titulos = getResources().getStringArray(R.array.cap_titulo2);
                subtitulos = getResources().getStringArray(R.array.cap_subtitulo2);
                break;
            }
            case 2:{
                titulos = getResources().getStringArray(R.array.cap_titulo3);
                subtitulos = getResources().getStringArray(R.array.cap_subtitulo3);
                break;
            }
            case 3:{
                titulos = getResources().getStringArray(R.array.cap_titulo4);
                subtitulos = getResources().getStringArray(R.array.cap_subtitulo4);
                break;
            }
            case 4:{
                titulos = getResources().getStringArray(R.array.cap_titulo5);
                subtitulos = getResources().getStringArray(R.array.cap_subtitulo5);
                break;
            }
            case 5:{
                titulos = getResources().getStringArray(R.array.cap_titulo6);
                subtitulos = getResources().getStringArray(R.array.cap_subtitulo6);
                break;
            }
            case 6:{
                titulos = getResources().getStringArray(R.array.cap_titulo7);
                subtitulos = getResources().getStringArray(R.array.cap_subtitulo7);
                break;
            }
            case 7:{
                titulos = getResources().getStringArray(R.array.cap_titulo8);
                subtitulos = getResources().getStringArray(R.array.cap_subtitulo8);
                break;
            }
        }

        // The four-argument constructor makes each row show a chapter subtitle under its title.
        // The row count comes from titulos, so subtitulos needs at least as many entries.
        CustomList adapter = new CustomList(this, titulos, subtitulos, 2);
        list = findViewById(R.id.lvwMain);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Se comprueba si es el Titulo II, cap 4 (Cap 3 para efecto de las variable 'pos)
                if(pos==1&&position==3){
                    // SeccionesActivity switches on the one-based titulo, so this route sends pos
                    // 1 as titulo 2 and position 3 as capitulo 4, which reaches its case 2.
                    Intent i = new Intent(CapitulosActivity.this, SeccionesActivity.class);

                    Bundle bundle = new Bundle();
                    // Both values are sent one-based: pos and position are zero-based, so 1 is
                    // added to each.
                    bundle.putInt("titulo", pos+1);
                    bundle.putInt("capitulo", position+1);
                    i.putExtras(bundle);
                    startActivity(i);

                }else if(pos==4&&position==0){
                    // pos 4 with position 0 is title 5 chapter 1. It reaches case 5 in
                    // SeccionesActivity, where capitulo 1 reads entry 0 of cap_titulo5.
                    Intent i = new Intent(CapitulosActivity.this, SeccionesActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putInt("titulo", pos+1);
                    bundle.putInt("capitulo", position+1);
                    i.putExtras(bundle);
                    startActivity(i);
                }else {
                // Se manda el Bundle que contiene el numero del capitulo.
                Intent i = new Intent(CapitulosActivity.this, ArticulosActivity.class);

                // A new local Bundle is made for each tap. It shadows the field, so the extras
                // this activity received are left untouched.
                Bundle bundle = new Bundle();
                bundle.putInt("titulo", pos+1);
                bundle.putInt("capitulo", position+1);
                i.putExtras(bundle);
                startActivity(i);}
            }
        });
        // Selector: ripple...
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // La versión 21...
            // Devices below API 21 get the list_item_background drawable instead of the ripple.
            list.setSelector(R.drawable.ripple);
        }else {
            list.setSelector(R.drawable.list_item_background);
        } // Fin ripple

// --------------------------- Comienzo Adview ------------------------------------------------------
        // Admob
        adView = this.findViewById(R.id.adView);
        // The banner is hidden before the request so no empty space shows. onAdLoaded makes it
        // visible, and onAdFailedToLoad keeps it hidden.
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
// --------------------------- Fin Adview ------------------------------------------------------
    }

    /**
     * Shows a short toast with fixed text naming title 2 chapter 4.
     */
    public void makeToast() {
        CharSequence text = "Titulo: 2 Capitulo 4";
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
