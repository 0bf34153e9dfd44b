package evvalix.voon.learnspanish;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Multiple-choice test. Each block of the test file is a question and its 2 to 4 answers, the
 * right one starting with a space; a block of six lines starts with a part text. Check shows the
 * results and the score.
 */
public class Test_Spanish_List_View extends ListActivity {

	private final List<Object_one_question> list = new ArrayList<Object_one_question>();

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_list);
		// Opened as number_all_in_one_part opens it: spaces become '_' and ".txt" is appended.
		String Name_file = getIntent().getStringExtra("Name_file").replace(' ', '_') + ".txt";
		for (List<String> l : read_blocks(this, Name_file)) {
			if (l.size() == 3)
				list.add(new Object_one_question(3, l.get(0), l.get(1), l.get(2)));
			else if (l.size() == 4)
				list.add(new Object_one_question(4, l.get(0), l.get(1), l.get(2), l.get(3)));
			else if (l.size() == 5)
				list.add(new Object_one_question(5, l.get(0), l.get(1), l.get(2), l.get(3), l.get(4)));
			else if (l.size() == 6)
				list.add(new Object_one_question(l.get(0), 5, l.get(1), l.get(2), l.get(3), l.get(4), l.get(5)));
		}
		setListAdapter(new InteractiveArrayAdapter(this, list));
		findViewById(R.id.button_check).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int right = 0;
				for (Object_one_question question : list) {
					// The adapter stores the chosen option's text, leading space included.
					question.set_result(question.getanswer() != null && question.getanswer().charAt(0) == ' ');
					if (question.is_result())
						right++;
				}
				setListAdapter(new InteractiveArrayAdapter_Result(Test_Spanish_List_View.this, list));
				setTitle("Score: " + right + " / " + list.size());
			}
		});
	}

	/**
	 * The lines of an asset file in blocks, each blank line (spaces only) ending a block. A missing
	 * asset is printed and gives no blocks.
	 */
	static List<List<String>> read_blocks(Context context, String Name_file)
	{
		List<List<String>> blocks = new ArrayList<List<String>>();
		List<String> block = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(Name_file), "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.replaceAll(" ", "").length() > 0) {
					block.add(line);
				} else if (!block.isEmpty()) {
					blocks.add(block);
					block = new ArrayList<String>();
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (!block.isEmpty())
			blocks.add(block);
		return blocks;
	}
}
