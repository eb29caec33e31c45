/*
 * Binds each Item's name, number and selection to a row with two text views and a checkbox,
 * reusing recycled rows through a holder kept in the view's tag.
 */
package com.bank.caller.name.announcer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

public class ContactsAdapter extends BaseAdapter{
	Context context;
	List<Item> rowItems;
	SharedPreferences prefs;
	ContactsAdapter(Context context, List<Item> rowItems) {
        this.context = context;
        this.rowItems = rowItems;
        prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }
	
	@Override
	public int getCount() {
		return rowItems.size();
	}

	@Override
	public Object getItem(int position) {
		return rowItems.get(position);

	}

	@Override
	public long getItemId(int position) {
		// Index of the first element equal to the Item, which is the position itself when no
		// earlier element is equal.
		return rowItems.indexOf(getItem(position));

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if(v == null) {
			LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = mInflater.inflate(R.layout.contact_list_item, null);
			ViewHolder holder = new ViewHolder();
			holder.name = (TextView) v.findViewById(R.id.textView1);
			holder.c = (CheckBox) v.findViewById(R.id.checkBox1);
			holder.contact_no = (TextView) v.findViewById(R.id.textView2);
			v.setTag(holder);
			holder.c.setTag(rowItems.get(position));
		} else {
			((ViewHolder) v.getTag()).c.setTag(rowItems.get(position));
		}

		ViewHolder holder = (ViewHolder) v.getTag();

		holder.name.setText(rowItems.get(position).getName());
		holder.contact_no.setText(rowItems.get(position).getNumber());
		// Checked state is set from the Item every time, or a recycled row would keep the previous
		// row's tick.
		holder.c.setChecked(rowItems.get(position).isSelected());
		return v;
	}
	private class ViewHolder {
		TextView name;
		TextView contact_no;
		CheckBox c;
	}
}
