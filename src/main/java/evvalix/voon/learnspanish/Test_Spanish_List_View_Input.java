package evvalix.voon.learnspanish;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed-answer test. Each block of the test file is a question and its expected answer. Check
 * shows each typed answer against the expected one.
 */
public class Test_Spanish_List_View_Input extends ListActivity {

	private final List<Object_one_question_Input> list = new ArrayList<Object_one_question_Input>();

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_list);
		String Name_file = getIntent().getStringExtra("Name_file").replace(' ', '_') + ".txt";
		for (List<String> l : Test_Spanish_List_View.read_blocks(this, Name_file)) {
			if (l.size() == 2)
				list.add(new Object_one_question_Input(l.get(0), l.get(1)));
		}
		setListAdapter(new InteractiveArrayAdapter_Input(this, list));
		findViewById(R.id.button_check).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setListAdapter(new InteractiveArrayAdapter_Input_Result(Test_Spanish_List_View_Input.this, list));
			}
		});
	}
}
