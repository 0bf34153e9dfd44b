/*
 * Tests the three kinds of test screen end to end from their asset files. It covers
 * multiple-choice scoring and result colors, result rows after scrolling, part texts on six-line
 * blocks, and typed answers marked right, wrong or missing. Each check reads a view by id inside a
 * row, and row idles the main looper so the list is laid out first.
 */
package evvalix.voon.learnspanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

	/**
	 * Opens Basic Vocabulary's "lesson 1", a multiple-choice test of five questions.
	 */
	private static Activity lesson_1() {
		return Screens.tap(Screens.tap(Screens.start_app(), "Basic Vocabulary"), "lesson 1");
	}

	/**
	 * Reaches only rows now on screen, since row indexes the list's children from the first
	 * visible position.
	 */
	private static View option(Activity test, int position, int id) {
		return Screens.row(test, position).findViewById(id);
	}

	@Test
	public void multiple_choice_shows_its_options_and_scores_the_chosen_ones() {
		Activity test = lesson_1();
		// Two, three and four answers.
		assertEquals(View.GONE, option(test, 0, R.id.Radio_c).getVisibility());
		assertEquals(View.GONE, option(test, 0, R.id.Radio_d).getVisibility());
		assertEquals(View.VISIBLE, option(test, 1, R.id.Radio_c).getVisibility());
		assertEquals(View.GONE, option(test, 1, R.id.Radio_d).getVisibility());
		assertEquals(View.VISIBLE, option(test, 2, R.id.Radio_d).getVisibility());
		assertEquals("mesa", ((TextView) option(test, 2, R.id.text_d)).getText().toString());

		option(test, 0, R.id.Radio_a).performClick(); // Hello: right
		option(test, 1, R.id.Radio_a).performClick();
		// Choosing c after a in the same row unchecks a, so each question holds one choice.
		option(test, 1, R.id.Radio_c).performClick(); // a bird: wrong
		assertFalse(((RadioButton) option(test, 1, R.id.Radio_a)).isChecked());

		test.findViewById(R.id.button_check).performClick();
		// Only Hello is right; the three untouched questions have a null answer and count as
		// wrong.
		assertEquals("Score: 1 / 5", test.getTitle().toString());
		RadioButton hello = (RadioButton) option(test, 0, R.id.Radio_a);
		RadioButton bird = (RadioButton) option(test, 1, R.id.Radio_c);
		// After Check, the chosen options stay checked but can no longer be changed.
		assertTrue(hello.isChecked() && !hello.isEnabled());
		assertTrue(bird.isChecked() && !bird.isEnabled());
		// The right option's text turns blue whether or not it was chosen; row 1 shows b in blue
		// and the wrongly chosen c in black.
		assertEquals(Color.BLUE, ((TextView) option(test, 0, R.id.text_a)).getCurrentTextColor());
		assertEquals(Color.BLUE, ((TextView) option(test, 1, R.id.text_b)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) option(test, 1, R.id.text_c)).getCurrentTextColor());
	}

	@Test
	public void a_result_row_scrolled_into_a_question_with_more_answers_shows_them_all() {
		Activity test = lesson_1();
		test.findViewById(R.id.button_check).performClick();
		ListView list = test.findViewById(android.R.id.list);
		// Scrolled as a finger would, so that the rows of shorter questions are used again.
		for (int i = 0; i < 40; i++) {
			// Small steps bind rows one by one as they come into view, so result rows are reused
			// across questions.
			list.scrollListBy(30);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Row 4 is the last question and has four answers, so its d option must show even on a row
		// reused from a shorter question.
		View last = Screens.row(test, 4);
		assertEquals(View.VISIBLE, last.findViewById(R.id.text_d).getVisibility());
		assertEquals("red", ((TextView) last.findViewById(R.id.text_d)).getText().toString());
	}

	@Test
	public void the_part_text_shows_above_its_question_only() {
		Activity verbs = Screens.tap(Screens.tap(Screens.start_app(), "Grammar"), "Verbs");
		Activity test = Screens.tap(verbs, "Present tense");
		// A six-line block starts with its part text, shown above the question.
		TextView part = (TextView) option(test, 0, R.id.bt_part_text);
		assertEquals(View.VISIBLE, part.getVisibility());
		assertTrue(part.getText().toString().startsWith("Hablar: yo hablo"));
		assertEquals("Yo ___ español.", ((TextView) option(test, 0, R.id.Question)).getText().toString());
		// The second question's block has no part text, so the view is hidden.
		assertEquals(View.GONE, option(test, 1, R.id.bt_part_text).getVisibility());
	}

	@Test
	public void typed_answers_show_right_wrong_and_missing_after_check() {
		Activity test = Screens.tap(Screens.tap(Screens.start_app(), "Basic Vocabulary"), "Numbers");
		// Outer spaces are dropped and inner ones folded before the comparison.
		((TextView) option(test, 0, R.id.Answer)).setText(" treinta  y uno ");
		((TextView) option(test, 1, R.id.Answer)).setText("tres");

		test.findViewById(R.id.button_check).performClick();
		// The shown answer keeps its inner double space; a right answer is blue and has no result
		// line.
		assert_result(test, 0, "treinta  y uno", Color.BLUE, null);
		// A wrong answer turns red, and the expected answer shows below it.
		assert_result(test, 1, "tres", Color.RED, "dos");
		// An untyped question shows "Not answer" in red, with the expected answer.
		assert_result(test, 2, "Not answer", Color.RED, "diez");
	}

	/**
	 * A null expected value means the answer counted as right, so the result line must be gone;
	 * otherwise it shows the expected text in blue.
	 */
	private static void assert_result(Activity test, int position, String answer, int color, String expected) {
		TextView shown = (TextView) option(test, position, R.id.Answer);
		assertEquals(answer, shown.getText().toString());
		assertEquals(color, shown.getCurrentTextColor());
		TextView result = (TextView) option(test, position, R.id.Result);
		if (expected == null) {
			assertEquals(View.GONE, result.getVisibility());
		} else {
			assertEquals(View.VISIBLE, result.getVisibility());
			assertEquals(expected, result.getText().toString());
			assertEquals(Color.BLUE, result.getCurrentTextColor());
		}
	}
}
