package braritix.com.englishliterature;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the bookmarked MCQs; a screen of the larger program that the subject menu opens.
 */
public class BookmarkActivity extends AppCompatActivity
{
}
