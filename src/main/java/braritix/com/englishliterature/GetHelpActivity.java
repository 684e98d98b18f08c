package braritix.com.englishliterature;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help for the app; a screen of the larger program that the subject menu opens.
 */
public class GetHelpActivity extends AppCompatActivity
{
}
