package evvalix.voon.learnspanish;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the launcher activity that the manifest names,
 * then the activity that it starts, and prints the main menu's buttons.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		Activity main = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		Activity menu = Screens.open(main);
		System.out.println(launcher.activityInfo.name + " finished: " + main.isFinishing() + ", started " + menu.getClass().getName());
		ListView list = menu.findViewById(android.R.id.list);
		System.out.println(menu.getTitle() + ":");
		for (int i = 0; i < list.getChildCount(); i++)
			System.out.println("  [" + ((Button) list.getChildAt(i).findViewById(R.id.button_main_menu)).getText() + "]");
	}
}
