package core;

import braritix.com.englishliterature.R;

/**
 * Layout ids that SelectOptionActivity reads, from the R that aapt generates.
 */
public final class LayoutResources
{
    public static final int activity_select_option = R.layout.activity_select_option;
}
