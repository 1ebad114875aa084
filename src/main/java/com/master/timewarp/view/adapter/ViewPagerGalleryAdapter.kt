/*
 * Two fixed pages, each a GalleryMediaFragment built from its position, so positions 0 and 1
 * double as the media type. Only the shown page is resumed.
 */
package com.master.timewarp.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.master.timewarp.view.fragment.GalleryMediaFragment

/** The gallery's two pages: photos (type 0) and videos (type 1). */
class ViewPagerGalleryAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = GalleryMediaFragment.newInstance(position)
}
