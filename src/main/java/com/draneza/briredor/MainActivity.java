/*
 * Starting screen. It lists the options from the lvwMain string array as title-only rows, using
 * the three-argument CustomList constructor. Tapping the first row opens TitulosActivity.
 */
package com.draneza.briredor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class MainActivity extends Activity {
    private String[] opciones;
    private ListView list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        opciones = getResources().getStringArray(R.array.lvwMain);
        // The three-argument constructor leaves mSubTitle null, so no subtitle is written.
        CustomList adapter = new CustomList(this, opciones, 1);
        list = findViewById(R.id.lvwMain);

        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 has a case. Taps on any other row start nothing.
                switch (position){
                    case 0:{
                        Intent i = new Intent(MainActivity.this, TitulosActivity.class);
                        startActivity(i);
                        break;
                    }
                }
            }
        });
    }
}
