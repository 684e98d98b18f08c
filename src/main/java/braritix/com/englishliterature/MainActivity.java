package braritix.com.englishliterature;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reads the subject's MCQs; a screen of the larger program that the subject menu opens.
 */
public class MainActivity extends AppCompatActivity
{
}
