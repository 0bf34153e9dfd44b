/*
 * Decides on each app launch whether to ask the user to rate the app, and shows that request as a
 * dialog. app_launched loads the localized button and message arrays into static fields, counts
 * launches in the "rate_app" preferences and calls showRateDialog once the count and elapsed-time
 * thresholds are met, passing along its uncommitted editor. The dialog's buttons reuse that editor
 * to set the "dontshowagain" flag, which stops later prompts. GetPhoneDefaultLangage maps the
 * device display language to a GLLang code that indexes those string arrays, so app_launched must
 * run before showRateDialog.
 */
package evvalix.voon.learnspanish;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import java.util.Locale;

public class AppRater {
    /**
     * Zero days means the time test in app_launched passes as soon as the launch count is reached.
     */
    private final static int DAYS_UNTIL_PROMPT = 0;
    /**
     * The prompt first appears on the third recorded launch and on each later launch until the
     * flag is set.
     */
    private final static int LAUNCH_UNTIL_PROMPT = 3;
    private static final String APP_TITLE = "Spanish Exercise";

    /**
     * Filled by app_launched from resources and indexed by GetPhoneDefaultLangage; they stay null
     * until app_launched has run.
     */
    public static String[] later;
    public static String[] no;
    public static String[] yes;
    public static String[] rates;

    public static void app_launched(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
        final Resources res = context.getResources();
        // The arrays are loaded before the flag check, so they are refreshed on every launch even
        // when the prompt is turned off.
        later = res.getStringArray(R.array.later_array);
        no = res.getStringArray(R.array.No_array);
        yes = res.getStringArray(R.array.Yes_array);
        rates = res.getStringArray(R.array.rates_array);
        if (prefs.getBoolean("dontshowagain", false)) { return ; }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_first_launch", 0);
        // A stored 0 means no first launch was recorded yet, so this launch's time becomes the
        // start of the waiting period.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_first_launch", date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCH_UNTIL_PROMPT) {
            // Example: first launch at time T, third launch later; with 0 days the threshold is T
            // itself, so the dialog shows.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(context, editor);
            }
        }

        // Commits the new count and first-launch time; show() does not block, so a button's own
        // commit on the same editor happens later.
        editor.commit();
    }

    /**
     * Requires app_launched to have loaded the arrays. The dialog cannot be cancelled, so it
     * closes only through one of its three buttons.
     */
    public static void showRateDialog (final Context context, final SharedPreferences.Editor editor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message;
        message = rates[GetPhoneDefaultLangage()];
        // Yes stores the flag and opens the store page; if no activity can handle the link, a
        // toast is shown instead.
        builder.setMessage(message).setTitle("Rate " + APP_TITLE).setIcon(context.getApplicationInfo().icon).setCancelable(false).setPositiveButton(yes[GetPhoneDefaultLangage()], new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                editor.putBoolean("dontshowagain", true);
                editor.commit();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=evvalix.voon.learnspanish")));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(context, "You have pressed" + yes[GetPhoneDefaultLangage()] + "Now button", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();

            }
        }).setNeutralButton(later[GetPhoneDefaultLangage()], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Later stores nothing, so the next launch, whose count is still at or above the
                // threshold, prompts again.
                Toast.makeText(context, "You have pressed" + later[GetPhoneDefaultLangage()] + " button", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }).setNegativeButton(no[GetPhoneDefaultLangage()], new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                Toast.makeText(context, "You have pressed" + no[GetPhoneDefaultLangage()] + " button", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Uppercases the display name of the default locale and compares its first two characters with
     * fixed codes; e.g. "English" gives "EN" and EN (0), "français" gives "FR" and FR (1). The
     * Russian and Korean branches test the raw display name instead of the uppercased prefix.
     * Unmatched names and any exception, such as a display name shorter than two characters, leave
     * EN.
     */
    static int GetPhoneDefaultLangage () {
        int language = GLLang.EN;
        try {
            String LangagePhone = Locale.getDefault().getDisplayLanguage().toUpperCase();
            if (LangagePhone != null) {
                LangagePhone = LangagePhone.substring(0, 2).toUpperCase();
                if (LangagePhone.equals("EN")) {
                    language = GLLang.EN;
                } else if (LangagePhone.equals("FR")) {
                    language = GLLang.FR;
                } else if (LangagePhone.equals("DE")) {
                    language = GLLang.DE;
                } else if (LangagePhone.equals("IT")) {
                    language = GLLang.IT;
                } else if (LangagePhone.equals("ES")) {
                    language = GLLang.ES;
                } else if (LangagePhone.equals("BR")) {
                    language = GLLang.BR;
                } else if (Locale.getDefault().getDisplayLanguage().substring(0, 2).equals("ру")) {
                    language = GLLang.RU;
                } else if (LangagePhone.equals("TI")) {
                    language = GLLang.VI;
                } else if (LangagePhone.equals("日本")) {
                    language = GLLang.JP;
                } else if (LangagePhone.equals("中文")) {
                    language = GLLang.CN;
                } else if (Locale.getDefault().getDisplayLanguage().equals("한국어")) {
                    language = GLLang.KR;
                } else if (LangagePhone.equals("PO")) {
                    // A "PO" prefix maps to BR only when the full name contains "PORTU"; otherwise
                    // EN is kept.
                    if (Locale.getDefault().getDisplayLanguage().toUpperCase().indexOf("PORTU") >= 0) {
                        language = GLLang.BR;
                    }
                }
            }

        } catch (Exception e) {
        }
        return language;

    }
}
