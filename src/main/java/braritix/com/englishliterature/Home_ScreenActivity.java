package braritix.com.englishliterature;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen of the larger program; a screen of the larger program that the subject menu opens.
 */
public class Home_ScreenActivity extends AppCompatActivity
{
}
