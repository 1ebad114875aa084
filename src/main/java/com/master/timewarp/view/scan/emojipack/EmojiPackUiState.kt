/*
 * UI row: a pack plus whether it is currently chosen.
 */
package com.master.timewarp.view.scan.emojipack

import com.master.timewarp.model.EmojiPack

data class EmojiPackUiState(val pack: EmojiPack, val isSelected: Boolean = false)
