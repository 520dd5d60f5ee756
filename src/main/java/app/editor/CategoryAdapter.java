/*
 * Supplies rows for an AdapterView list of status categories. The row count comes from the items
 * list passed in, while each row's label comes from the fixed statusNames table by position.
 * getView reuses a recycled row when one is offered and otherwise inflates cs2_cat_list, then sets
 * its text_status label. getItem and getItemId both return the position itself, so callers get
 * indexes rather than row data.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryAdapter extends BaseAdapter {

	/**
	 * Indexed by row position in getView. Because getCount returns items.size(), this table must
	 * hold at least as many names as items has rows.
	 */
	public String[] statusNames = { "Amazing Status", "Angry Status", "Anniversary Status", "April Fool Status", "Birthday Status", "Break Up", "Broken Heart Status", "Change Status",
			"Chocolate Status", "Christmas Status", "Clever Status", "Condolence Status", "Cool Status", "Crazy Status", "Creative Status", "Crush Status", "Cute Status", "Daring Status",
			"Decent Status", "Diwali Status", "Easter Status", "Emotional Status", "Engagement status", "Exam Status", "Facebook Status", "Failur Status", "Famous Status",
			"Father Status", "Flirt Status", "Forgiveness Status", "Friday Status", "Friendhsip Status", "Funnt Status", "Get Well Soon Status", "Girls Boys Status", "Goal Status",
			"Good Luck Status", "Good Morning Status", "Good Night Status", "Happiness Status", "Hate Status", "Hello Status", "Hilarious Status", "Holi Staus", "Hug Day Status",
			"Independence Day Status", "Insult Status", "Kiss Staus", "Kiss Day_Status", "Lent Staus", "Life Staus", "Life Sad Staus", "Love Status", "Love Great Status", "Mans Status",
			"Missing Status", "Misteck Status", "Monday Staus", "Mother Status", "Motivational Status", "Motivational Status", "Murphy Law Status", "Music Status", "Naughty Staus",
			"New Status Collection", "New Year Status", "Nice Status", "People Status", "Pick Up Lines Status", "Positive Status", "Present Future Status", "Promise Day Status",
			"Propose Day Status", "Relationship Status", "Religious Status", "Romantic Status", "Rude Status", "Sad Status", "Sad Love Status", "Selfish Status", "Silly Status",
			"Sister Status", "Smile Status", "Some Time Status", "Sorry Status", "Sweet Status", "Teacher Status", "Teddy Status", "Tahnking Status", "Thought Status", "Time Status",
			"Truth Status", "Unique Status", "Valentine Status", "Valentines Day Status", "Wedding Status", "Wife Status", "Wise Status", "Witty Status" };
	public LayoutInflater inflater = null;
	public Activity activity;
	public ArrayList<HashMap<String, String>> items;
	
	public CategoryAdapter(Activity a, ArrayList<HashMap<String, String>> catItems) {
		activity = a;
		items = catItems;
		// Fetched once here so getView can inflate rows without a fresh service lookup on each
		// call.
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return position;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Only a null convertView is inflated anew. A recycled row already contains text_status
		// and is just relabelled below. Passing a null root means the inflated row gets no layout
		// params from the list.
		if(convertView == null) row = inflater.inflate(R.layout.cs2_cat_list, null);
		
		TextView statusText = (TextView) row.findViewById(R.id.text_status);
		// Example: position 4 shows "Birthday Status", the fifth name. The contents of items are
		// never read here, only its size.
		statusText.setText(statusNames[position]);
		
		return row;
	}
	
}
