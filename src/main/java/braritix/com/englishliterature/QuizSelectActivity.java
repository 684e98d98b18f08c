package braritix.com.englishliterature;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses a quiz; a screen of the larger program that the subject menu opens.
 */
public class QuizSelectActivity extends AppCompatActivity
{
}
