/*
 * Requests data from EmojiTalkDataRepository; on success a ChooseFilterLiteFragment is added into
 * the root view, on failure the message is logged and shown as a toast.
 */
package com.master.timewarp.view.splash

import android.widget.Toast
import com.master.timewarp.R
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.database.EmojiTalkDataRepository
import com.master.timewarp.databinding.ActivityDummyFeatureBinding
import com.master.timewarp.utils.logd
import com.master.timewarp.view.filter.ChooseFilterLiteFragment

class DummyFeatureActivity : BaseActivity<ActivityDummyFeatureBinding>() {

    override fun addAction() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dummy_feature
    }

    override fun initView() {
        EmojiTalkDataRepository.getData { state ->
            state.whenSuccess {
                supportFragmentManager.beginTransaction().apply {
                    // The root view's id is the container, so the layout's root must be a
                    // ViewGroup.
                    add(binding.root.id, ChooseFilterLiteFragment())
                    commit()
                }
            }.whenFailure {
                // Logging is skipped for a null message, but the toast still shows.
                message?.let { message -> logd(message) }
                Toast.makeText(this@DummyFeatureActivity, message, Toast.LENGTH_SHORT).show()
            }

        }

    }

}
