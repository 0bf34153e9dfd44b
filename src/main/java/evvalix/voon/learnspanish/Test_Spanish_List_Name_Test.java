package evvalix.voon.learnspanish;

import android.app.ListActivity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of tests and folders, read from the asset file Name_file, one entry a line. A line
 * "name|title" shows the title in place of the name.
 */
public class Test_Spanish_List_Name_Test extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();
		setTitle(b.getString("Name_folder"));
		String Name_file = b.getString("Name_file");
		// The entries stand in the list file's own folder, e.g. "Basic_Vocabulary".
		String Name_folder = Name_file.substring(0, Name_file.lastIndexOf('/'));
		List<Object_name_test> list = new ArrayList<Object_name_test>();
		for (List<String> block : Test_Spanish_List_View.read_blocks(this, Name_file)) {
			for (String line : block) {
				int bar = line.indexOf('|');
				if (bar == -1)
					list.add(new Object_name_test(line, Name_folder));
				else
					list.add(new Object_name_test(line.substring(0, bar), Name_folder, line.substring(bar + 1)));
			}
		}
		setListAdapter(new InteractiveArrayAdapter_name_test(this, list));
	}
}
