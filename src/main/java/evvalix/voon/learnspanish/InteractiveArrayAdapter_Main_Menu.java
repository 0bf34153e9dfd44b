/*
 * Turns a list of menu entries into one button per row and starts the matching screen on click.
 * getView reuses rows through a ViewHolder, sets the button's text and background, and attaches a
 * click listener for the current position. A button named "RATE" opens the app's store page; any
 * other name is passed, with a file path built from it, to Test_Spanish_List_Name_Test.
 */
package evvalix.voon.learnspanish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import java.util.List;

public class InteractiveArrayAdapter_Main_Menu extends ArrayAdapter<Object_Main_Menu> {

	private final List<Object_Main_Menu> list;
	private final Activity context;

	class ViewHolder {
		protected Button button_Main_Menu;	
	}

	public InteractiveArrayAdapter_Main_Menu(Activity context, List<Object_Main_Menu> list) {

		super(context, R.layout.design_view_main_menu, list);
		this.context = context;
		this.list = list;
	}	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view_one_line = null;
		if (convertView == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			view_one_line = inflator.inflate(R.layout.design_view_main_menu, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.button_Main_Menu =(Button) view_one_line.findViewById(R.id.button_main_menu);
			view_one_line.setTag(viewHolder);
			viewHolder.button_Main_Menu.setTag(list.get(position));
		} else {  
			view_one_line = convertView;
			((ViewHolder) view_one_line.getTag()).button_Main_Menu.setTag(list.get(position));
		}
		final ViewHolder holder = (ViewHolder) view_one_line.getTag();	
		holder.button_Main_Menu.setText(list.get(position).Get_Name_Button());
		int color = 0;
		holder.button_Main_Menu.setBackgroundDrawable(view_one_line.getResources().getDrawable(R.drawable.btn_blue));
		System.out.println(" gia tri position   "+position + "   gia tri mau sac "+color) ;
		
		// A new listener is set on every bind so a recycled button acts for the entry it now
		// shows.
		holder.button_Main_Menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle b = new Bundle();	
				Intent intent ;
				String s;
				intent = new Intent(context,Test_Spanish_List_Name_Test.class); 
				s = list.get(position).Get_Name_Button();
				// The match is exact and case-sensitive, so only the name "RATE" opens the store.
				if (s.equals("RATE")) {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=evvalix.voon.learnspanish")));
				} else {
					b.putString("Name_folder" , s);
					// Spaces become underscores in both folder and file parts; e.g. "Verb Tense"
					// gives "Verb_Tense/Verb_Tense.txt", while Name_folder keeps "Verb Tense".
					b.putString("Name_file", s.replace(' ', '_') + "/" +s.replace(' ', '_') + ".txt");
					intent.putExtras(b); 
					context.startActivity(intent);
				}
			}       	
		});
		return view_one_line;
	}

}
