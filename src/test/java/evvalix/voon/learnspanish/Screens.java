package evvalix.voon.learnspanish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Drives the app's screens as a user would: start it, tap what a screen shows, open what the tap
 * starts.
 */
final class Screens {

	/** Starts the launcher activity Main and opens the activity that it starts. */
	static MainMenu start_app() {
		return (MainMenu) open(Robolectric.buildActivity(Main.class).setup().get());
	}

	/** Opens the activity that from started last, with its intent. */
	static Activity open(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		try {
			return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Taps the view of the screen that shows text, and opens what the tap starts. */
	static Activity tap(Activity from, String text) {
		find(from.getWindow().getDecorView(), text).performClick();
		return open(from);
	}

	static View find(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The row that the screen's list shows for position, once the screen is laid out. */
	static View row(Activity activity, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = activity.findViewById(android.R.id.list);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}
}
