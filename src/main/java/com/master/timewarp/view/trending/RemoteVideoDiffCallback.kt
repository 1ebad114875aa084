package com.master.timewarp.view.trending

import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.createDiffUtilItemCallback

/** The trending adapters' diff: the same id is the same video, and equal fields the same contents. */
val REMOTE_VIDEO_DIFF_CALLBACK = createDiffUtilItemCallback<RemoteVideo>(
    areItemsTheSame = { old, new -> old.id == new.id },
    areContentsTheSame = { old, new -> old == new },
)
