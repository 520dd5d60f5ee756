/*
 * BaseAdapter over a list of strings. Each cell is a TextView with its text centred at size 24,
 * which TextView treats as sp.
 */
package app.bralerex.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * symbol_c's grid: one centred TextView cell per symbol.
 */
public class GridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> items;

    public GridAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The position serves as the id, so ids stay stable only while the list is not reordered.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, so gravity and size are set again on every call. The
        // cast assumes the grid passes back only views made here.
        TextView cell = convertView != null ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(24);
        cell.setText(items.get(position));
        return cell;
    }
}
