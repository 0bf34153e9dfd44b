/*
 * Tests the list screens reached from the main menu, and the count that decides which test screen
 * an entry opens. Tapping an entry by its text or its icon starts a test screen whose Name_file is
 * the folder plus the entry name, without ".txt". A folder entry opens another
 * Test_Spanish_List_Name_Test instead. number_all_in_one_part is checked against multiple-choice
 * files, a typed-answer file, a list file and a missing file.
 */
package evvalix.voon.learnspanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestListTest {

	@Test
	public void basic_vocabulary_opens_each_test_on_its_screen() {
		Activity list = Screens.tap(Screens.start_app(), "Basic Vocabulary");
		assertEquals("Basic Vocabulary", list.getTitle().toString());
		// Rows follow the order of the entries in the list file.
		assertNotNull(Screens.find(Screens.row(list, 0), "lesson 1"));
		assertNotNull(Screens.find(Screens.row(list, 1), "Numbers"));

		Activity lesson = Screens.tap(list, "lesson 1");
		assertTrue(lesson instanceof Test_Spanish_List_View);
		// The space and the missing ".txt" are kept here; Test_Spanish_List_View turns this into
		// "Basic_Vocabulary/lesson_1.txt".
		assertEquals("Basic_Vocabulary/lesson 1", lesson.getIntent().getStringExtra("Name_file"));

		ImageView icon = Screens.row(list, 0).findViewById(R.id.list_image);
		assertNotNull(icon.getDrawable());
		// The icon is a second way in, starting the same activity with the same extra.
		icon.performClick();
		Intent by_icon = shadowOf(list).getNextStartedActivity();
		assertEquals(Test_Spanish_List_View.class.getName(), by_icon.getComponent().getClassName());
		assertEquals("Basic_Vocabulary/lesson 1", by_icon.getStringExtra("Name_file"));

		Activity numbers = Screens.tap(list, "Numbers");
		assertTrue(numbers instanceof Test_Spanish_List_View_Input);
		assertEquals("Basic_Vocabulary/Numbers", numbers.getIntent().getStringExtra("Name_file"));
	}

	@Test
	public void grammar_opens_the_verbs_folder_and_its_test_by_title() {
		Activity grammar = Screens.tap(Screens.start_app(), "Grammar");
		Activity verbs = Screens.tap(grammar, "Verbs");
		assertTrue(verbs instanceof Test_Spanish_List_Name_Test);
		// A folder's title is its path, and its list file repeats the folder name, plus ".txt".
		assertEquals("Grammar/Verbs", verbs.getTitle().toString());
		assertEquals("Grammar/Verbs/Verbs.txt", verbs.getIntent().getStringExtra("Name_file"));
		// The Verbs list shows the title "Present tense" in place of the raw name "lesson 1".
		assertNull(Screens.find(verbs.getWindow().getDecorView(), "lesson 1"));

		Activity lesson = Screens.tap(verbs, "Present tense");
		assertTrue(lesson instanceof Test_Spanish_List_View);
		// Tapping by title still passes the name part before '|'.
		assertEquals("Grammar/Verbs/lesson 1", lesson.getIntent().getStringExtra("Name_file"));
	}

	@Test
	public void the_first_blank_line_tells_typed_answers_from_multiple_choice() throws IOException {
		Activity list = Screens.tap(Screens.start_app(), "Basic Vocabulary");
		InteractiveArrayAdapter_name_test adapter = new InteractiveArrayAdapter_name_test(list, new ArrayList<Object_name_test>());
		// The path is given as Name_file extras carry it, without ".txt".
		assertEquals(2, adapter.number_all_in_one_part("Basic_Vocabulary/Numbers", list));
		// Multiple-choice files give 3 or more, up to 6 when a block starts with a part text; the
		// typed-answer file gives 2.
		assertEquals(3, adapter.number_all_in_one_part("Basic_Vocabulary/lesson 1", list));
		assertEquals(6, adapter.number_all_in_one_part("Grammar/Verbs/lesson 1", list));
		// A list file has no blank line, and a missing file no lines: both give 0.
		assertEquals(0, adapter.number_all_in_one_part("Grammar/Grammar", list));
		assertEquals(0, adapter.number_all_in_one_part("Basic_Vocabulary/missing", list));
	}
}
