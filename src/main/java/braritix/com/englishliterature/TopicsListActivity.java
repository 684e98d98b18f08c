package braritix.com.englishliterature;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the subject's topics; a screen of the larger program that the subject menu opens.
 */
public class TopicsListActivity extends AppCompatActivity
{
}
