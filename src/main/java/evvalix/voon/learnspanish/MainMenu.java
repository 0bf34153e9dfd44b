package evvalix.voon.learnspanish;

import android.app.ListActivity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The main menu that Main opens: one button for each topic whose assets ship, and RATE last.
 */
public class MainMenu extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		List<Object_Main_Menu> list = new ArrayList<Object_Main_Menu>();
		list.add(new Object_Main_Menu("Basic Vocabulary"));
		list.add(new Object_Main_Menu("Grammar"));
		list.add(new Object_Main_Menu("RATE"));
		setListAdapter(new InteractiveArrayAdapter_Main_Menu(this, list));
		// Each start of the app counts towards the rating dialog.
		AppRater.app_launched(this);
	}
}
