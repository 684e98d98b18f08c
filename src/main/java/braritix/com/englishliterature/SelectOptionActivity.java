/*
 * Shows the menu screen for one chosen subject. It reads the chosen database name and subject code
 * from the "DATA" shared preferences, shows the matching subject title and MCQ count, and connects
 * a set of cards to other screens. A banner ad is built in code, sized to the screen width and
 * loaded during onCreate. Most navigation cards start the target activity and finish this one. The
 * bookmark card first opens the subject's database to check that bookmarks exist, and the
 * SCREEN_FLAG preference decides whether back and the home image send the user to
 * Home_ScreenActivity.
 */
package braritix.com.englishliterature;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the subject menu. dbName and caseValue are set once in onCreate from preferences and read
 * later by the click listeners, so every listener works on the subject chosen when the screen was
 * created.
 */
public class SelectOptionActivity extends AppCompatActivity
{

    /**
     * Created in code, not inflated, so its ad unit id and size can be set before the first load.
     */
    private AdView adView;
    /**
     * Layout slot that receives the programmatically created AdView.
     */
    private FrameLayout adContainer;

    private TextView subjectText;
    private Button exitButton;
    /**
     * Cards wired in onCreate, each to its own destination or action.
     */
    private CardView mainCard, quizCard, bookmarkCard, topicsCard, feedbackCard, getHelpCard;
    private CardView shareCard;
    /**
     * Helper, database and cursor are created again on each bookmark click and closed within that
     * same click.
     */
    core.DatabaseHelper dbHelper;
    SQLiteDatabase database;
    Cursor cursor;
    TextView homeLabel;
    ImageView homeImage;
    ImageButton actionButton;
    /**
     * Name handed to core.DatabaseHelper for bookmark lookups; it is "0" when the preference was
     * never written.
     */
    String dbName;
    /**
     * Subject code that picks the title text; it is compared as a string, so "07" would not match
     * "7".
     */
    String caseValue;

    /**
     * Not read or written anywhere in this class.
     */
    SQLiteDatabase cachedDatabase = null;

    /**
     * Gives the banner the full screen width in density-independent pixels. For example, a 1080 px
     * wide display at density 3.0 gives 1080 / 3.0 = 360 dp, so the banner is 360 dp wide with a
     * maximum height of 320 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates, so a fractional dp width such as 411.4 becomes 411 and the ad never
        // exceeds the screen.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 320);
    }

    /**
     * Builds a plain request, registers the global request configuration, then sets the size and
     * starts loading. The size is set before loadAd because the view needs its size and unit id
     * before it can load.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Requests from the single device id in this list receive test ads. The setting is global,
        // so it affects every ad load in the process after this call.
        List<String> testDevices = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());

        adView.setAdSize(getAdSize());

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Runs the default back behaviour first, which finishes this activity. Only when SCREEN_FLAG
     * equals "HOME_ACTIVITY" does it then open the home screen. For any other value, including the
     * default "0", back simply leaves this screen.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences pref = getSharedPreferences("DATA", MODE_PRIVATE);
        super.onBackPressed();
        String screenFlag = pref.getString("SCREEN_FLAG", "0");
        if(screenFlag.equals("HOME_ACTIVITY"))
        {
            Intent intent = new Intent (getApplicationContext(), Home_ScreenActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Order matters here: the layout must be inflated before any findViewById, and the ad
     * container must exist before the AdView is added and loaded.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_option);
        // The completion callback is empty and loadAds is called right away, so the first load
        // does not wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The unit id comes from a string resource and must be set before loadAd runs.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.addView(adView);
        loadAds();
        // DB_NAME and CASE_VALUE fall back to "0" when unset.
        SharedPreferences pref = getSharedPreferences("DATA", MODE_PRIVATE);

        // A missing key yields "0", which matches no subject code below and leaves the title as
        // defined in the layout.
        dbName = pref.getString("DB_NAME", "0");
        caseValue = pref.getString("CASE_VALUE", "0");

        shareCard = findViewById(R.id.share_card);
        // Shares a fixed promotional text through the system chooser. This activity is not
        // finished, so the user returns here afterwards.
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi!\n\nDownload English Literature Solved MCQs-Android Application containing" +
                        " more than 95 thousands Solved MCQs of different subjects.\n" +
                        "Prepare for MCQs based apptitude & competitive entrance/jobs tests/exams with latest Android app " +
                        "'English Literature Solved MCQs' : http://play.google.com/store/apps/details?id=braritix.com.englishliterature");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        // Reads the same two keys again. Nothing between the two reads writes them, so the values
        // equal those read above.
        SharedPreferences pref1 = getSharedPreferences("DATA", MODE_PRIVATE);

        dbName = pref1.getString("DB_NAME", "0");
        caseValue = pref1.getString("CASE_VALUE", "0");

        subjectText = findViewById(R.id.subject_text);

        // Picks the title and question count by exact string match on the subject code. Codes 1 to
        // 25 cover computing subjects, and 99 onward cover general subjects. The pairs 110/210 and
        // 111/181 share titles. For example, "106" shows "English" over "10,000 MCQs", while an
        // unlisted code such as "0" or "26" falls through every branch and changes nothing.
        if(caseValue.equals("1"))
            subjectText.setText("Computer Fundamentals/Basics\n10,000 MCQs");
        else if(caseValue.equals("2"))
            subjectText.setText("Computer Networking & Data Communication\n2500 MCQs");
        else if(caseValue.equals("3"))
            subjectText.setText("Opetating Systems Concepts\n1000 MCQs");
        else if(caseValue.equals("4"))
            subjectText.setText("Data Structures & Algorithms\n1000 MCQs");
        else if(caseValue.equals("5"))
            subjectText.setText("C++ Programming\n1000 MCQs");
        else if(caseValue.equals("6"))
            subjectText.setText("Software Engineering\n3000 MCQs");
        else if(caseValue.equals("7"))
            subjectText.setText("Object Oriented Programming\n1000 (OOP) MCQs");
        else if(caseValue.equals("8"))
            subjectText.setText("JAVA Programming\n1000 MCQs");
        else if(caseValue.equals("9"))
            subjectText.setText("Database Management Systems\n2000 MCQs");
        else if(caseValue.equals("10"))
            subjectText.setText("Computer Organization & Architecture\n1000 MCQs");
        else if(caseValue.equals("11"))
            subjectText.setText("Digital Logic Design\n1000 MCQs");
        else if(caseValue.equals("12"))
            subjectText.setText("Cyber Security\n1000 MCQs");
        else if(caseValue.equals("13"))
            subjectText.setText("Artificial Intelligence\n1000 MCQs");
        else if(caseValue.equals("14"))
            subjectText.setText("HTML-Hyper Text Markup Language\n1000 MCQs");
        else if (caseValue.equals("15"))
            subjectText.setText("Micro-Processors\n1000 MCQs");
        else if(caseValue.equals("16"))
            subjectText.setText("Embedded Systems\n1000 MCQs");
        else if(caseValue.equals("17"))
            subjectText.setText("Automata & Theory of Computation\n1000 MCQs");
        else if(caseValue.equals("18"))
            subjectText.setText("Internet of Things\n1000 MCQs");
        else if(caseValue.equals("19"))
            subjectText.setText("Network Security & Cryptography\n1000 MCQs");
        else if(caseValue.equals("20"))
            subjectText.setText("Cloud Computing\n1000 MCQs");
        else if(caseValue.equals("21"))
            subjectText.setText("Mathematics/Quantitative Aptitude\n10,000 MCQs");
        else if(caseValue.equals("22"))
            subjectText.setText("Professional Communication\n1,000 MCQs");
        else if(caseValue.equals("23"))
            subjectText.setText("Compiler Design\n600 MCQs");
        else if (caseValue.equals("24"))
            subjectText.setText("Intelligence & Reasoning\n2,000 MCQs");
        else if (caseValue.equals("25"))
            subjectText.setText("Biotechnology\n1,000 MCQs");

        // General Knowledge Section
        else if(caseValue.equals("99"))
            subjectText.setText("Pakistan Current Affairs\n3,500 MCQs");
        else if(caseValue.equals("100"))
            subjectText.setText("General Knowledge\n10,000 MCQs");
        else if(caseValue.equals("101"))
            subjectText.setText("Pakistan Studies\n7,000 MCQs");
        else if(caseValue.equals("102"))
            subjectText.setText("Islamic Studies\n13,000 MCQs");
        else if(caseValue.equals("103"))
            subjectText.setText("Biology\n16,000 MCQs");
        else if(caseValue.equals("104"))
            subjectText.setText("Physics\n9,000 MCQs");
        else if(caseValue.equals("105"))
            subjectText.setText("Chemistry\n11,000 MCQs");
        else if(caseValue.equals("106"))
            subjectText.setText("English\n10,000 MCQs");
        else if(caseValue.equals("107"))
            subjectText.setText("Mathematics/Quantitative Aptitude\n10,000 MCQs");
        else if(caseValue.equals("108"))
            subjectText.setText("Economics\n6,000 MCQs");
        else if (caseValue.equals("109"))
            subjectText.setText("Everyday Science\n6,000 MCQs");

        else if (caseValue.equals("110") || caseValue.equals("210"))
            subjectText.setText("Political Science\n14,000 MCQs");

        else if(caseValue.equals("111") || caseValue.equals("181"))
            subjectText.setText("English Literature\n15,000 MCQs");

        else if(caseValue.equals("182"))
            subjectText.setText("World History\n5,000 MCQs");

        else if (caseValue.equals("112"))
            subjectText.setText("Agriculture Engineering\n8,000 MCQs");
        else if(caseValue.equals("113"))
            subjectText.setText("Zoology\n10,000 MCQs");
        else if(caseValue.equals("114"))
            subjectText.setText("Geography\n5,000 MCQs");
        else if(caseValue.equals("115"))
            subjectText.setText("Electrical Engineering\n5,000 MCQs");
        else if(caseValue.equals("116"))
            subjectText.setText("Sociology\n14,000 MCQs");
        else if (caseValue.equals("117"))
            subjectText.setText("Pedagogy\n3,000 MCQs");
        else if (caseValue.equals("118"))
            subjectText.setText("Environmental Science\n3,000 MCQs");
        else if (caseValue.equals("119"))
            subjectText.setText("Law & Judiciary\n5,000 MCQs");
        else if (caseValue.equals("120"))
            subjectText.setText("Geology\n1,000 MCQs");

        else if(caseValue.equals("121"))
            subjectText.setText("World Current Affairs\n3,000 MCQs");
        else if(caseValue.equals("122"))
            subjectText.setText("Microbiology\n4,000 MCQs");
        else if(caseValue.equals("123"))
            subjectText.setText("Journalism\n7,000 MCQs");
        else if(caseValue.equals("124"))
            subjectText.setText("Civil Engineering\n10,000 MCQs");
        else if(caseValue.equals("125"))
            subjectText.setText("Human Anatomy\n1000 MCQs");
        else if (caseValue.equals("126"))
            subjectText.setText("General Awareness\n2000 MCQs");

        else if (caseValue.equals("127"))
            subjectText.setText("Indian History\n3000 MCQs");
        else if (caseValue.equals("128"))
            subjectText.setText("Indian Politics\n1500 MCQs");
        else if(caseValue.equals("129"))
            subjectText.setText("Medical Sciences\n5000 MCQs");
        else if(caseValue.equals("136"))
            subjectText.setText("Mechanical Engineering\n6000 MCQs");
        else if(caseValue.equals("137"))
            subjectText.setText("Statistics MCQs\n1000 MCQs");

        else if(caseValue.equals("138"))
            subjectText.setText("Marketing\n500 MCQs");
        else if(caseValue.equals("139"))
            subjectText.setText("Finance & Treasury\n1000 MCQs");
        else if(caseValue.equals("140"))
            subjectText.setText("Financial Management\n1000 MCQs");
        else if(caseValue.equals("141"))
            subjectText.setText("Insurance\n1000 MCQs");
        else if(caseValue.equals("142"))
            subjectText.setText("Costing & Accounting\n1500 MCQs");
        else if (caseValue.equals("143"))
            subjectText.setText("Psychology MCQs\n16,000 MCQs");
        else if (caseValue.equals("144"))
            subjectText.setText("Urdu General Knowledge\n500 MCQs");
        else if (caseValue.equals("145"))
            subjectText.setText("Urdu Language\n1000 MCQs");
        else if (caseValue.equals("313"))
            subjectText.setText("Human Resource Management\n1500 MCQs");


        else if (caseValue.equals("130"))
            subjectText.setText("\u0627\u0633\u0644\u0627\u0645\u06cc\u0627\u062a/\u0627\u0633\u0644\u0627\u0645\u06a9 \u0627\u0633\u0679\u0688\u06cc\u0632\n4000 MCQs");
        else if (caseValue.equals("131"))
            subjectText.setText("\u0633\u0627\u0628\u0642\u06c1 \u062d\u0644 \u0634\u062f\u06c1  \u067e\u0631\u0686\u06c1 \u062c\u0627\u062a \u0644\u06cc\u06a9\u0686\u0631\u0631\u0627\u0633\u0644\u0627\u0645\u06cc\u0627\u062a \n1000 MCQs");
        else if (caseValue.equals("132"))
            subjectText.setText("Education & Pedagogy\n3000 MCQs");
        else if (caseValue.equals("133"))
            subjectText.setText("Physicsl Education & Sports Sciences\n2000 MCQs");
        else if (caseValue.equals("134"))
            subjectText.setText("Urdu MCQs (\u0627\u0631\u062f\u0648)\n5000 MCQs");
        else if (caseValue.equals("135"))
            subjectText.setText("Diversity of Plants, Plant Systematics, Anatomy and Embryology\n5000 MCQs");
        else if (caseValue.equals("301"))
            subjectText.setText("\u0623\u0633\u0626\u0644\u0629 \u0627\u0644\u0644\u063a\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629\n(\u0639\u0631\u0628\u06cc \u0632\u0628\u0627\u0646 \u06a9\u06d2 \u0633\u0648\u0627\u0644\u0627\u062a)\n3000 MCQs");

        else if (caseValue.equals("302"))
            subjectText.setText("Concepts of Genetics\n1500 MCQs");
        else if(caseValue.equals("303"))
            subjectText.setText("Library Science\n2000 MCQs");
        else if (caseValue.equals("304"))
            subjectText.setText("Information & Communication Technology\n11,000 MCQs");
        else if (caseValue.equals("305"))
            subjectText.setText("International Relations\n2,000 MCQs");
        else if (caseValue.equals("306"))
            subjectText.setText("Archeology\n2,000 MCQs");
        else if (caseValue.equals("307"))
            subjectText.setText("Anthropology\n2,000 MCQs");
        else if (caseValue.equals("308"))
            subjectText.setText("Pharmacy\n1500 MCQs");
        else if (caseValue.equals("309"))
            subjectText.setText("Chemical Engineering\n10000 MCQs");

        else if (caseValue.equals("310"))
            subjectText.setText("Past Papers\n1000 MCQs\n(FPSC,PPSC,KPPSC,NTS etc.)");
        else if(caseValue.equals("311"))
            subjectText.setText("General Science\n4000 MCQs");
        else if(caseValue.equals("312"))
            subjectText.setText("Sindhi - \u0633\u0646\u068c\u064a\n1500 MCQs");

        homeImage = findViewById(R.id.home_image);

        // Goes home only when SCREEN_FLAG is "HOME_ACTIVITY". For any other value the tap has no
        // effect, which differs from the home label below.
        homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("DATA", MODE_PRIVATE);
                String screenFlag = pref.getString("SCREEN_FLAG", "0");
                if(screenFlag.equals("HOME_ACTIVITY"))
                {
                    Intent intent = new Intent (getApplicationContext(), Home_ScreenActivity.class);
                    startActivity(intent);
                    finish();

                }
            }
        });

        // Opens the help screen with GETHELP_ACTIVITY_FLAG set to "NON_IT" and finishes this
        // screen.
        getHelpCard = findViewById(R.id.get_help_card);
        getHelpCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (SelectOptionActivity.this, GetHelpActivity.class);
                intent.putExtra("GETHELP_ACTIVITY_FLAG", "NON_IT");
                startActivity(intent);
                finish();
            }
        });

        actionButton = findViewById(R.id.action_button);
        exitButton = findViewById(R.id.exit_button);
        mainCard = findViewById(R.id.main_card);
        quizCard = findViewById(R.id.quiz_card);
        bookmarkCard = findViewById(R.id.bookmark_card);
        topicsCard = findViewById(R.id.topics_card);
        feedbackCard = findViewById(R.id.feedback_card);
        // Uses ACTION_SENDTO with a mailto URI, so only email apps can take it. The subject and
        // body start pre-filled, and this screen stays open.
        feedbackCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","feedback@mcqapp.example", null));
                Email.putExtra(Intent.EXTRA_SUBJECT, "Computer Science App");
                Email.putExtra(Intent.EXTRA_TEXT, "Feedback/Suggestions: \n");
                startActivity(Intent.createChooser(Email, "Send email..."));
            }
        });

        homeLabel = findViewById(R.id.home_label);

        // Always returns to the home screen, whatever SCREEN_FLAG holds, and passes this
        // activity's name under TAG.
        homeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Home_ScreenActivity.class);
                intent.putExtra("TAG", "SelectOptionActivity");
                startActivity(intent);
                finish();
            }
        });

        // Asks for confirmation before leaving. The negative button has a null listener, so it
        // only closes the dialog.
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(SelectOptionActivity.this)
                        .setTitle("Really Exit?")
                        .setMessage("Are you sure you want to exit?")
                        .setNegativeButton(android.R.string.no, null)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Calls the AppCompatActivity back handling directly and skips
                                // this class's override, so the SCREEN_FLAG redirect to the home
                                // screen never runs on exit.
                                SelectOptionActivity.super.onBackPressed();
                            }
                        })
                        .create()
                        .show();
            }
        });

        // Opens MainActivity with MAIN_ACTIVITY_FLAG set to "NON_IT" and finishes this screen.
        mainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (getApplicationContext(), MainActivity.class);
                intent.putExtra("MAIN_ACTIVITY_FLAG","NON_IT");
                startActivity(intent);
                finish();
            }
        });

        // Opens the topic list without extras; that screen gets the subject only from shared
        // state, not from this intent.
        topicsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (getApplicationContext(), TopicsListActivity.class);
                startActivity(intent);
                finish();

            }
        });

        // Sends two extras, the NON_IT flag and this activity's name under TAG, then finishes this
        // screen.
        quizCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (getApplicationContext(), QuizSelectActivity.class);
                intent.putExtra("QUIZSELECT_ACTIVITY_FLAG", "NON_IT");
                intent.putExtra("TAG", "SelectOptionActivity");
                startActivity(intent);
                finish();
            }
        });

        // Opens the subject's database by dbName and asks core.DatabaseHelper for bookmarked MCQs.
        // moveToFirst returns true only when at least one row exists.
        bookmarkCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dbHelper = new core.DatabaseHelper(getApplicationContext(), dbName);
                database = dbHelper.getReadableDatabase();
                cursor = dbHelper.getBookmarkedMcqs(database);
                boolean hasBookmarks = cursor.moveToFirst();
                // The cursor and helper are closed before the branch, so no database handle stays
                // open whichever way the check goes.
                cursor.close();
                dbHelper.close();
                if(hasBookmarks)
                {
                    Intent intent = new Intent (SelectOptionActivity.this, BookmarkActivity.class);
                    intent.putExtra("BOOKMART_ACTIVITY_FLAG", "NON_IT");
                    // Both finish and startActivity take effect after this handler returns, so the
                    // bookmark screen still opens even though finish comes first.
                    finish();
                    startActivity(intent);
                }
                else
                {
                    // With no bookmarks, the user gets a short toast and stays on this screen.
                    Toast.makeText(SelectOptionActivity.this,"No BookMarked MCQs Available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
