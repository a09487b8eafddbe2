/*
 * Adapts one or two parallel string arrays to list rows. For each row it inflates list_titulo,
 * writes the title into the titulo view and, if subtitles were given, writes the matching subtitle
 * into the subtitulo view. The row count and each item's value come from the title array alone.
 */
package com.draneza.briredor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CustomList extends BaseAdapter {
    Context context;
    String[] mTitle;
    String[] mSubTitle;
    int mTipo;
    LayoutInflater inflater;

    public CustomList(Context context, String[] title, int tipo) {
        this.context = context;
        this.mTitle = title;
        this.mTipo = tipo;
    }
    public CustomList(Context context, String[] title, String[] subtitle, int tipo) {
        this.context = context;
        this.mTitle = title;
        this.mSubTitle = subtitle;
        this.mTipo = tipo;
    }

    @Override
    public int getCount() {
        // The count is the title array's length, so any subtitle array must be at least that long
        // or getView goes out of bounds.
        return mTitle.length;
    }

    @Override
    public Object getItem(int position) {
        return mTitle[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView titulo;
        TextView subtitulo;
        // Each call inflates a new row and does not use convertView, so every row is built from
        // scratch.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the ListView adds the returned row itself.
        View itemView = inflater.inflate(R.layout.list_titulo, parent, false);
        titulo = itemView.findViewById(R.id.titulo);
        subtitulo = itemView.findViewById(R.id.subtitulo);
        titulo.setText(mTitle[position]);
        // The three-argument constructor leaves no subtitles
        if (mSubTitle != null) {
            subtitulo.setText(mSubTitle[position]);
        }
        return itemView;
    }

}
