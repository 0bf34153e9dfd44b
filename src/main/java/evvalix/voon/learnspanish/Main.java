/*
 * Opens MainMenu right away from onCreate and calls finish on itself, so this activity shows no
 * screen of its own.
 */
package evvalix.voon.learnspanish;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;

public class Main extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Call_show_Main_Menu();
	}
	
	
	public void Call_show_Main_Menu()
	{
		finish();
		Intent intent = new Intent(this, MainMenu.class);
	    startActivity(intent);
	}
	
}
