package com.master.timewarp.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.master.timewarp.view.fragment.GalleryFragment
import com.master.timewarp.view.trending.TrendingHomeFragment

/** The main screens besides home, as pages: trending, then the gallery. */
class ViewPagerMainAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) TrendingHomeFragment() else GalleryFragment.newInstance()
}
