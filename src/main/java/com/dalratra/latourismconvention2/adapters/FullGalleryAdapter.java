/*
 * Pages through images full screen, creating a FullGalleryFragment for each position from the
 * image at that index.
 */
package com.dalratra.latourismconvention2.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.dalratra.latourismconvention2.fragments.FullGalleryFragment;

import java.util.List;

public class FullGalleryAdapter extends FragmentStatePagerAdapter {

    private List<Image> mImages;

    public FullGalleryAdapter(FragmentManager fm, List<Image> images)
    {
        super(fm);
        this.mImages = images;
    }

    @Override
    public Fragment getItem(int position)
    {
        Image image = mImages.get(position);

        return new FullGalleryFragment.Builder()
                .setParentImage(image)
                .build();
    }

    @Override
    public int getCount() {
        // Zero pages when the image list fails ListUtils.isValidList.
        if(ListUtils.isValidList(mImages))
        {
            return mImages.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged
        // instead of keeping fragments built from the old list.
        return POSITION_NONE;
    }

}
