/*
 * Shows a fully expanded, non-draggable bottom sheet with three level buttons and a random button.
 * It stores the chosen LEVEL in SharePreferenceExt and animates the chosen button larger. onAttach
 * reads the pixel sizes and onCreateView builds the binding. onViewCreated then wires the clicks
 * and replays the stored level through onChooseLevel. onChooseLevel saves the level, may notify
 * the caller, and hands the matching button to chooseLevelView. isFirstShow and isScaling are
 * shared state that decide whether onChooseLevel acts at all.
 */
package com.master.timewarp.view.scan.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.master.timewarp.camera.LEVEL
import com.master.timewarp.databinding.LayoutChooseLevelInCameraBinding
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.visible
import com.brinedor.proxads.R

/**
 * Bottom sheet for picking the camera LEVEL. onLevelChanged runs after each user-driven change,
 * but not for the level restored when the view is created. The default lets the system recreate
 * the sheet, which then saves the level without a callback.
 */
class ChooseLevelBottomSheetDialog(private val onLevelChanged: () -> Unit = {}) :
    BottomSheetDialogFragment() {
    // Stays true until the first onChooseLevel call. That call therefore passes the same-level
    // check even when the restored level equals the default EASY.
    private var isFirstShow = true
    // Last level applied. It starts as EASY, so without the isFirstShow bypass a stored EASY would
    // never highlight its button.
    private var level: LEVEL = LEVEL.EASY
    // Button edge lengths in pixels, filled in onAttach. defaultSize is used for unchosen buttons
    // and as the animation start; selectedSize is the animation end.
    private var defaultSize = 0
    private var selectedSize = 0
    // Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var binding: LayoutChooseLevelInCameraBinding
    // True from the start of a size animation until its added end handler runs. While it is true,
    // onChooseLevel ignores every call, so taps during the run are dropped.
    var isScaling: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutChooseLevelInCameraBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAction()
        // The stored string is upper-cased and passed to LEVEL.valueOf, which throws
        // IllegalArgumentException for a name matching no constant. onChooseLevel writes
        // level.name, so its own values round-trip.
        onChooseLevel(LEVEL.valueOf(SharePreferenceExt.level.uppercase()))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The container is looked up only once the dialog is shown, and the !! throws if no
            // view has that id. Its background is cleared so only the inflated layout paints.
            bottomSheet!!.setBackgroundColor(Color.TRANSPARENT)
        }
        val bottomSheetBehavior = dialog.behavior
        // With dragging off as well, the sheet stays fully open and cannot be swiped to a
        // collapsed or hidden state.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
        return dialog

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so both sizes are set before any animation reads
        // them.
        defaultSize = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._67sdp)
        selectedSize = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp)
    }

    private fun addAction() {
        binding.btEasy.setOnClickListener {
            onChooseLevel(LEVEL.EASY)
        }
        binding.btNormal.setOnClickListener {
            onChooseLevel(LEVEL.NORMAL)
        }
        binding.btDifficult.setOnClickListener {
            onChooseLevel(LEVEL.DIFFICULT)
        }
        binding.btRandom.setOnClickListener {
            chooseRandomLevel()
        }
    }

    // Picks 0, 1 or 2 with equal odds: 0 gives EASY, 1 gives NORMAL, 2 gives DIFFICULT. A pick
    // equal to the current level makes onChooseLevel return at once. For example, with NORMAL
    // current, a roll of 1 changes nothing.
    private fun chooseRandomLevel() = when ((0..2).random()) {
        1 -> onChooseLevel(LEVEL.NORMAL)
        0 -> onChooseLevel(LEVEL.EASY)
        else -> onChooseLevel(LEVEL.DIFFICULT)
    }

    private fun onChooseLevel(level: LEVEL) {
        if ((level == this.level && !isFirstShow) || isScaling) return
        this.level = level
        // The level is saved before the callback, so onLevelChanged can read the new value from
        // SharePreferenceExt.
        SharePreferenceExt.level = level.name
        if (isFirstShow) {
            isFirstShow = false
            // don't call onLevelChanged.invoke() at first time
        } else {
            onLevelChanged.invoke()
        }
        // Any level that is neither EASY nor NORMAL falls through to the difficult button.
        when (level) {
            LEVEL.EASY -> {
                chooseLevelView(binding.btEasy)
            }

            LEVEL.NORMAL -> {
                chooseLevelView(binding.btNormal)
            }

            else -> {
                chooseLevelView(binding.btDifficult)
            }
        }
    }

    private fun chooseLevelView(view: View) {
        // Grows the chosen button from defaultSize to selectedSize. For example, with sizes of 67
        // px and 100 px, its edge moves from 67 to 100 over the run.
        val anim = ValueAnimator.ofInt(defaultSize, selectedSize)
        // Width and height get the same value, keeping the button square. Reassigning layoutParams
        // requests a new layout on each frame.
        anim.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParam = view.layoutParams
            layoutParam.width = value
            layoutParam.height = value
            view.layoutParams = layoutParam
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // This flag is what the guard in onChooseLevel reads to block further taps.
                isScaling = true
                // Only the chosen button is animated; the other two are reset to the default size
                // and dimmed at once.
                if (view == binding.btDifficult) {
                    binding.btNormal.layoutParams = binding.btNormal.layoutParams.apply {
                        width = defaultSize
                        height = defaultSize
                    }
                    binding.btEasy.layoutParams = binding.btEasy.layoutParams.apply {
                        width = defaultSize
                        height = defaultSize
                    }
                    binding.btNormal.alpha = 0.5f
                    binding.btEasy.alpha = 0.5f
                    binding.btDifficult.alpha = 1f

                } else if (view == binding.btNormal) {
                    binding.btDifficult.layoutParams = binding.btDifficult.layoutParams.apply {
                        width = defaultSize
                        height = defaultSize
                    }
                    binding.btEasy.layoutParams = binding.btEasy.layoutParams.apply {
                        width = defaultSize
                        height = defaultSize
                    }
                    binding.btDifficult.alpha = 0.5f
                    binding.btEasy.alpha = 0.5f
                    binding.btNormal.alpha = 1f
                } else if (view == binding.btEasy) {
                    binding.btNormal.layoutParams = binding.btNormal.layoutParams.apply {
                        width = defaultSize
                        height = defaultSize
                    }
                    binding.btDifficult.layoutParams = binding.btDifficult.layoutParams.apply {
                        width = defaultSize
                        height = defaultSize
                    }
                    binding.btNormal.alpha = 0.5f
                    binding.btDifficult.alpha = 0.5f
                    binding.btEasy.alpha = 1f
                }
                // The end handler is added to this same animator while it starts, so it is
                // notified when this run ends.
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Clearing the flag here reopens onChooseLevel to new taps, and only the
                        // chosen level's label is then made visible.
                        isScaling = false
                        if (view == binding.btDifficult) {
                            binding.tvDifficult.visible()
                            binding.tvNormal.gone()
                            binding.tvEasy.gone()
                        } else if (view == binding.btNormal) {
                            binding.tvDifficult.gone()
                            binding.tvNormal.visible()
                            binding.tvEasy.gone()
                        } else if (view == binding.btEasy) {
                            binding.tvDifficult.gone()
                            binding.tvNormal.gone()
                            binding.tvEasy.visible()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // At 50 ms the tap block held by isScaling is brief.
        anim.duration = 50
        anim.start()

    }
}
