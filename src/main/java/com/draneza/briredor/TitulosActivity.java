/*
 * Fills the main list from two parallel string arrays through CustomList, turns on the up arrow,
 * and makes each row tap open the chapter screen. The tapped row's index travels in a Bundle under
 * the key "pos".
 */
package com.draneza.briredor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the titles. A tap sends the zero-based row as the extra "pos" to CapitulosActivity.
 */
public class TitulosActivity extends AppCompatActivity {

    private ListView list;

    private String[] titulos;
    private String[] subtitulos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titulos = getResources().getStringArray(R.array.titulos_numeros);
        // The tests expect row i to show entry i of both arrays, so the numbers array and the
        // names array must keep the same order.
        subtitulos = getResources().getStringArray(R.array.titulos_nombres);

        CustomList adapter = new CustomList(this, titulos, subtitulos, 2);
        list = findViewById(R.id.lvwMain);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(TitulosActivity.this, CapitulosActivity.class);

                Bundle bundle = new Bundle();
                // The position starts at 0, so tapping row 4 opens the chapter screen of Título V.
                // CapitulosActivity reads the position under this same key.
                bundle.putInt("pos", position);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
    }
}
