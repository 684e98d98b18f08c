package core;

import braritix.com.englishliterature.R;

/**
 * View ids that SelectOptionActivity looks up, from the R that aapt generates.
 */
public final class IdResources
{
    public static final int ad_view_container = R.id.ad_view_container;
    public static final int subject_text = R.id.subject_text;
    public static final int home_label = R.id.home_label;
    public static final int home_image = R.id.home_image;
    public static final int action_button = R.id.action_button;
    public static final int exit_button = R.id.exit_button;
    public static final int main_card = R.id.main_card;
    public static final int quiz_card = R.id.quiz_card;
    public static final int bookmark_card = R.id.bookmark_card;
    public static final int topics_card = R.id.topics_card;
    public static final int feedback_card = R.id.feedback_card;
    public static final int get_help_card = R.id.get_help_card;
    public static final int share_card = R.id.share_card;
}
