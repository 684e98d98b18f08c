package core;

import braritix.com.englishliterature.R;

/**
 * String ids that SelectOptionActivity reads, from the R that aapt generates.
 */
public final class StringResources
{
    public static final int banner_ad_unit_id = R.string.banner_ad_unit_id;
}
