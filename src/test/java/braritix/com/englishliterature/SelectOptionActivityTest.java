/*
 * Robolectric tests that start the app's launcher screen, the subject menu, and check each
 * control: the header chosen by CASE_VALUE, the banner ad, the share and feedback choosers, home,
 * back and exit handling driven by SCREEN_FLAG, and the cards that open other screens. Every test
 * goes through start, which resolves the launcher from the package manager instead of naming a
 * class, so the tests follow the manifest. Settings go into the shared "DATA" preferences before
 * start, because the menu reads them when it is created. Navigation is checked through the shadow
 * application's queue of started intents, read after the main looper is idled.
 */
package braritix.com.englishliterature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import core.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class SelectOptionActivityTest
{
    /**
     * Robolectric sets up a fresh application for each test, so preferences and databases written
     * in one test do not reach the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the menu reads; commit writes synchronously, so values are in
     * place before start.
     */
    private final SharedPreferences data = app.getSharedPreferences("DATA", Context.MODE_PRIVATE);

    /** Starts the manifest's launcher activity, as a phone does when the app is opened. */
    private Activity start() throws ClassNotFoundException {
        // This is null if the manifest declares no launcher activity, and the next line would then
        // throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and makes it visible, so its
        // views can be found and clicked.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /**
     * Clicks, runs the work posted to the main looper so the handler's effects land, then takes
     * the next started intent, or null if none; each call consumes that intent.
     */
    private Intent click(Activity menu, int viewId) {
        menu.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Starts a fresh menu, clicks the card, checks both the target class and that the menu
     * finished itself, and returns the intent for checks on its extras.
     */
    private Intent assertOpensAndFinishes(int cardId, Class<?> screen) throws Exception {
        Activity menu = start();
        Intent opened = click(menu, cardId);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertTrue(menu.isFinishing());
        return opened;
    }

    /**
     * Writes CASE_VALUE before starting a new menu, since the header is set at creation, and
     * returns the subject_text label.
     */
    private String headerShownFor(String caseValue) throws Exception {
        data.edit().putString("CASE_VALUE", caseValue).commit();
        return ((TextView) start().findViewById(R.id.subject_text)).getText().toString();
    }

    @Test
    public void launcherShowsSubjectMenuTitledByCaseValue() throws Exception {
        assertEquals("Select an option", headerShownFor("0"));
        assertEquals("Computer Fundamentals/Basics\n10,000 MCQs", headerShownFor("1"));
        assertEquals("English Literature\n15,000 MCQs", headerShownFor("181"));
    }

    @Test
    public void bannerAdIsSizedFromScreenWidthAndLoaded() throws Exception {
        Activity menu = start();
        AdView ad = (AdView) ((FrameLayout) menu.findViewById(R.id.ad_view_container)).getChildAt(0);
        DisplayMetrics metrics = menu.getResources().getDisplayMetrics();
        assertEquals(menu.getString(R.string.banner_ad_unit_id), ad.getAdUnitId());
        // The width in dp is pixels over density, truncated: 1080 px at density 2.75 gives 392.
        assertEquals((int) (metrics.widthPixels / metrics.density), ad.getAdSize().getWidth());
        // The stub returns the maximum height unchanged, so this checks the cap the menu passes
        // in.
        assertEquals(320, ad.getAdSize().getHeight());
        // The stub marks the view loaded only after the unit id and size are set, so this also
        // checks that they were set first.
        assertTrue(ad.isLoaded());
    }

    @Test
    public void shareOpensChooserAndMenuStays() throws Exception {
        Activity menu = start();
        Intent chooser = click(menu, R.id.share_card);
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=braritix.com.englishliterature"));
        // Sharing leaves the menu open, unlike the cards that navigate away.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void feedbackOpensEmailChooserAndMenuStays() throws Exception {
        Activity menu = start();
        Intent chooser = click(menu, R.id.feedback_card);
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.fromParts("mailto", "feedback@mcqapp.example", null), email.getData());
        assertEquals("Computer Science App", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Feedback/Suggestions: \n", email.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void homeLabelAlwaysOpensHomeWithTag() throws Exception {
        // The label opens Home with no SCREEN_FLAG set, unlike the home icon.
        Intent home = assertOpensAndFinishes(R.id.home_label, Home_ScreenActivity.class);
        assertEquals("SelectOptionActivity", home.getStringExtra("TAG"));
    }

    @Test
    public void homeIconAndBackOpenHomeOnlyWithScreenFlag() throws Exception {
        Activity menu = start();
        // Without SCREEN_FLAG the icon starts nothing and the menu stays.
        assertNull(click(menu, R.id.home_image));
        assertFalse(menu.isFinishing());
        // Back with no flag finishes the menu and opens nothing.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The flag is committed after the first menu was created, so only the new menus from
        // assertOpensAndFinishes and start read it.
        data.edit().putString("SCREEN_FLAG", "HOME_ACTIVITY").commit();
        assertOpensAndFinishes(R.id.home_image, Home_ScreenActivity.class);
        menu = start();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertEquals(Home_ScreenActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitAsksAndYesClosesWithoutOpeningHome() throws Exception {
        // The flag is set so that the test shows exit skips Home even where back would open it.
        data.edit().putString("SCREEN_FLAG", "HOME_ACTIVITY").commit();
        Activity menu = start();
        click(menu, R.id.exit_button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button listeners run through a posted message, so the looper must be idled before
        // checking the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isFinishing());

        click(menu, R.id.exit_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
        // Unlike back with the same flag, Yes starts no Home screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mainCardOpensMcqs() throws Exception {
        // The MCQ, quiz, help and bookmark screens all receive NON_IT, each under its own extra
        // key.
        assertEquals("NON_IT", assertOpensAndFinishes(R.id.main_card, MainActivity.class)
                .getStringExtra("MAIN_ACTIVITY_FLAG"));
    }

    @Test
    public void topicsCardOpensTopics() throws Exception {
        assertOpensAndFinishes(R.id.topics_card, TopicsListActivity.class);
    }

    @Test
    public void quizCardOpensQuizSelect() throws Exception {
        Intent quiz = assertOpensAndFinishes(R.id.quiz_card, QuizSelectActivity.class);
        assertEquals("NON_IT", quiz.getStringExtra("QUIZSELECT_ACTIVITY_FLAG"));
        assertEquals("SelectOptionActivity", quiz.getStringExtra("TAG"));
    }

    @Test
    public void getHelpCardOpensHelp() throws Exception {
        assertEquals("NON_IT", assertOpensAndFinishes(R.id.get_help_card, GetHelpActivity.class)
                .getStringExtra("GETHELP_ACTIVITY_FLAG"));
    }

    @Test
    public void bookmarkCardOpensBookmarksOnlyWhenOneIsBookmarked() throws Exception {
        // DB_NAME must match the file created below, so the menu opens this same database.
        data.edit().putString("DB_NAME", "english_literature.db").commit();
        SQLiteDatabase db = new DatabaseHelper(app, "english_literature.db").getWritableDatabase();
        ContentValues mcq = new ContentValues();
        mcq.put("question", "Who wrote Hamlet?");
        mcq.put("answer", "Shakespeare");
        // A first row that is not bookmarked, so the table is not empty yet the bookmark query
        // finds nothing.
        mcq.put("bookmarked", 0);
        db.insert("mcqs", null, mcq);

        Activity menu = start();
        // With no bookmarked row the card starts nothing and shows a toast instead.
        assertNull(click(menu, R.id.bookmark_card));
        assertEquals("No BookMarked MCQs Available", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        // The menu's cursor and database, read through package-visible fields, must be closed even
        // when nothing was found.
        assertTrue(((SelectOptionActivity) menu).cursor.isClosed());
        assertFalse(((SelectOptionActivity) menu).database.isOpen());

        // Reusing the values inserts a second row, now bookmarked; id is left out, so SQLite
        // assigns a new one.
        mcq.put("bookmarked", 1);
        db.insert("mcqs", null, mcq);
        assertEquals("NON_IT", assertOpensAndFinishes(R.id.bookmark_card, BookmarkActivity.class)
                .getStringExtra("BOOKMART_ACTIVITY_FLAG"));
        // The test's own connection stays open until here, apart from the one the menu opens and
        // closes.
        db.close();
    }
}
