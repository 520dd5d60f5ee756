/*
 * Adapter that shows quote rows in an AdapterView. Each row's text comes from the "name" entry of
 * the matching items map, with a few words replaced before display. The row's option button
 * forwards clicks to the listener given at construction, passing that listener, the position, the
 * clicked view and the activity.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import callback.ItemActionListener;

/**
 * Quote list. Each adapter holds its own rows and inflater.
 */
public class QuotesAdapter extends BaseAdapter implements ItemActionListener {
	
	public LayoutInflater inflater = null;
	public Activity activity;
	public ArrayList<HashMap<String, String>> items;
	public ItemActionListener listener;
	
	public QuotesAdapter(Activity a, ArrayList<HashMap<String, String>> catItems, ItemActionListener listener) {
		activity = a;
		items = catItems;
		this.listener = listener;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// One-based: position 0 returns 1, while getItemId stays zero-based.
		return position + 1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if(convertView == null)
			row = inflater.inflate(R.layout.cs2_quotes_item_card, null);

		TextView titleText = (TextView) row.findViewById(R.id.textView1);
		TextView quoteText = (TextView) row.findViewById(R.id.textView2);
		ImageView optionButton = (ImageView) row.findViewById(R.id.option8);
		
		// A new listener is set on every getView call. A recycled row's button therefore reports
		// the position the row now shows, not the one it was first built for.
		optionButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					listener.onItemAction(listener, position, v, activity);
				}
			});
		
		// Each row map must contain "name", or toString throws. The replacements are literal and
		// case-sensitive and run in order, e.g. "Shit happens" becomes "crap happens".
		final String item = items.get(position).get("name").toString().replace(" ass", " back").replace(" Ass", " back").replace("shit", "crap").replace("Shit", "crap");
		
		quoteText.setText(item);
		quoteText.setTypeface(null);
		Random random = new Random();
		return row;
	}

	@Override
	public void onItemAction(ItemActionListener caller, int position, View v, Context context) {
		
	}
}
