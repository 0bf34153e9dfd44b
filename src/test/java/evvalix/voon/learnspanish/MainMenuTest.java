/*
 * Tests the launch path and the main menu under Robolectric, driving screens through Screens. It
 * checks that Main finishes and hands off to MainMenu, which buttons the menu shows and what the
 * topic and RATE buttons start. It also covers the rating dialog from AppRater: its localized text
 * and its Later, No and Yes buttons. Each start_app builds a fresh Main and MainMenu, and the
 * dialog tests rely on launch counts carrying over between those starts within one test.
 */
package evvalix.voon.learnspanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * The same page must be opened by the RATE button and by the dialog's Yes button.
	 */
	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=evvalix.voon.learnspanish";

	@Test
	public void starting_main_finishes_it_and_opens_the_main_menu() {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		assertTrue(main.isFinishing());
		assertEquals(MainMenu.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void each_topic_is_a_blue_button_that_opens_its_test_list() {
		MainMenu menu = Screens.start_app();
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < menu.getListView().getCount(); i++) {
			Button button = Screens.row(menu, i).findViewById(R.id.button_main_menu);
			labels.add(button.getText().toString());
			// getCreatedFromResId tells which drawable resource the background was inflated from.
			assertEquals(R.drawable.btn_blue, shadowOf(button.getBackground()).getCreatedFromResId());
		}
		assertEquals(Arrays.asList("Basic Vocabulary", "Grammar", "RATE"), labels);

		Activity list = Screens.tap(menu, "Basic Vocabulary");
		assertTrue(list instanceof Test_Spanish_List_Name_Test);
		assertEquals("Basic Vocabulary", list.getIntent().getStringExtra("Name_folder"));
		// Test_Spanish_List_Name_Test cuts this at the last '/', giving the folder
		// "Basic_Vocabulary" for its entries.
		assertEquals("Basic_Vocabulary/Basic_Vocabulary.txt", list.getIntent().getStringExtra("Name_file"));
	}

	@Test
	public void rate_opens_the_store_page() {
		MainMenu menu = Screens.start_app();
		Screens.find(menu.getWindow().getDecorView(), "RATE").performClick();
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(STORE_PAGE, store.getDataString());
	}

	@Test
	public void the_rating_dialog_shows_from_the_third_start_until_no() {
		Screens.start_app();
		Screens.start_app();
		// Two launches are not enough; the third is the first to show the dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Screens.start_app();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you like this app? Please rate it.", shadowOf(dialog).getMessage().toString());
		// The neutral button is Later: it closes the dialog with a toast, and the next launch asks
		// again.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Idling the main looper lets the posted click handling and the dismissal run before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals("You have pressedLater button", ShadowToast.getTextOfLatestToast());

		Screens.start_app();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button is No; after it, the next launch creates no dialog.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		Screens.start_app();
		// No new dialog was made, so the latest one is still the dismissed instance.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void yes_in_the_default_locales_language_opens_the_store_page_for_good() {
		// French makes GetPhoneDefaultLangage pick French texts for the message and all three
		// buttons.
		Locale.setDefault(Locale.FRANCE);
		Screens.start_app();
		Screens.start_app();
		MainMenu menu = Screens.start_app();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Vous aimez cette application ? Merci de la noter.", shadowOf(dialog).getMessage().toString());
		assertEquals("Plus tard", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertEquals("Non", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// The positive button is Yes: it starts the store intent from the menu and closes the
		// dialog.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(STORE_PAGE, store.getDataString());
		assertFalse(dialog.isShowing());

		Screens.start_app();
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void the_default_locales_language_picks_its_GLLang_entry() {
		// In GLLang's order; Portuguese is BR.
		String[] languages = {"en", "fr", "es", "it", "ja", "de", "pt", "ko", "zh", "ru", "vi"};
		for (int i = 0; i < languages.length; i++) {
			Locale.setDefault(new Locale(languages[i]));
			// The language code is the failure message; each code must map to its index in the
			// array, e.g. "fr" to 1.
			assertEquals(languages[i], i, AppRater.GetPhoneDefaultLangage());
		}
		Locale.setDefault(new Locale("nl"));
		// A language not in the array, such as Dutch, falls back to English.
		assertEquals(GLLang.EN, AppRater.GetPhoneDefaultLangage());
	}
}
