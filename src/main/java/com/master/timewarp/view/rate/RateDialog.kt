/*
 * Shows a five-star rating dialog and tells the caller through onRated when the user is done. Taps
 * go to RatingViewModel: its uiState sets the star tints and whether the comment box and submit
 * button show, and its sideEffect chooses between opening the store page and only thanking. Both
 * of those paths end in a thanks dialog whose closing fires onRated, while "later" fires it at
 * once. The extensions at the end open the dialog, and the rateIfNeed pair skip it once
 * SharePreferenceExt.isRating is true.
 */
package com.master.timewarp.view.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.master.timewarp.R
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.databinding.DialogCustomRatingAppBinding
import com.master.timewarp.utils.SharePreferenceExt

class RateDialog : DialogFragment(R.layout.dialog_custom_rating_app) {

    private lateinit var binding: DialogCustomRatingAppBinding
    /**
     * Held only on this instance, so a dialog the system recreates after a configuration change
     * has it null, and the calls through ?. do nothing.
     */
    var onRated: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame and the NoBackgroundDialog theme, together with the transparent window set in
        // onCreateView, leave only the layout's own drawing visible.
        setStyle(STYLE_NO_FRAME, R.style.NoBackgroundDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout id given to the constructor is what lets super.onCreateView return the
        // inflated, non-null view bound here.
        binding = DialogCustomRatingAppBinding.bind(super.onCreateView(inflater, container, savedInstanceState)!!)
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        addObservers()
        addEvents()
    }

    private fun initView() {

    }

    private fun addEvents() {
        binding.btnRate1.setOnClickListener {
            ratingViewModel.onClickStar(1)
        }
        binding.btnRate2.setOnClickListener {
            ratingViewModel.onClickStar(2)
        }
        binding.btnRate3.setOnClickListener {
            ratingViewModel.onClickStar(3)
        }
        binding.btnRate4.setOnClickListener {
            ratingViewModel.onClickStar(4)
        }
        binding.btnRate5.setOnClickListener {
            ratingViewModel.onClickStar(5)
        }
        binding.submit.setOnClickListener {
            ratingViewModel.rate()
        }
        binding.root.setOnClickListener {
            hideKeyboard(binding.comment)
        }
        binding.layoutLater.setOnClickListener {
            // Closing this way fires onRated straight away and shows no thanks dialog. It leaves
            // isRating false, so rateIfNeed will offer the dialog again.
            dismiss()
            onRated?.invoke()
        }
    }

    /**
     * Created lazily and scoped to this fragment; addObservers in onViewCreated is the first to
     * touch it.
     */
    private val ratingViewModel: RatingViewModel by viewModels()

    private fun addObservers() {
        ratingViewModel.uiState.observe(viewLifecycleOwner) {
            handleUiState(it)
        }
        ratingViewModel.sideEffect.observe(viewLifecycleOwner) {
            it.getValueIfNotHandle {
                handleSideEffect(it)
            }
        }
    }

    private fun handleUiState(uiState: RatingUiState) {
        uiState.apply {
            // Stars up to the rating are tinted and the rest have their tint cleared. For example,
            // star = 3 tints buttons 1 to 3, clears 4 and 5, and shows the comment and submit;
            // star = 5 tints all five and hides both; star = 0 tints none.
            binding.btnRate1.imageTintList = if (star >= 1) {
                // With two arguments this resolves to the top-level getColor(fragment, colorRes),
                // which goes through ContextCompat.
                ColorStateList.valueOf(getColor(this@RateDialog, com.brinedor.proxads.R.color.rating_star))
            } else {
                null
            }
            binding.btnRate2.imageTintList = if (star >= 2) {
                ColorStateList.valueOf(getColor(this@RateDialog, com.brinedor.proxads.R.color.rating_star))
            } else {
                null
            }
            binding.btnRate3.imageTintList = if (star >= 3) {
                ColorStateList.valueOf(getColor(this@RateDialog, com.brinedor.proxads.R.color.rating_star))
            } else {
                null
            }
            binding.btnRate4.imageTintList = if (star >= 4) {
                ColorStateList.valueOf(getColor(this@RateDialog, com.brinedor.proxads.R.color.rating_star))
            } else {
                null
            }
            binding.btnRate5.imageTintList = if (star >= 5) {
                ColorStateList.valueOf(getColor(this@RateDialog, com.brinedor.proxads.R.color.rating_star))
            } else {
                null
            }
            binding.comment.visibility = if (star in 1..3) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.submit.visibility = if (star in 1..3) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    internal fun handleSideEffect(sideEffect: RatingSideEffect) {
        // Any other side effect value is ignored here.
        if (sideEffect == RatingSideEffect.ToStore) {
            toStoreAndThanks()
        } else if (sideEffect == RatingSideEffect.Thank) {
            thanks()
            dismiss()
        }
    }

    private fun toStoreAndThanks() {
        // The flag is set before the store is launched, so later rateIfNeed calls skip the dialog.
        SharePreferenceExt.isRating = true
        try {
            // The market: URI needs an installed app that handles it; when none does,
            // ActivityNotFoundException sends the user to the web store page instead.
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${requireContext().packageName}")
                )
            )
        }
        catch (e: ActivityNotFoundException) {
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                )
            )
        }
        // thanks() builds its dialog from requireContext(), so it runs before this fragment is
        // dismissed.
        thanks()
        dismiss()
    }

    private fun thanks() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string._thanks))
            .setMessage(getString(R.string._thank_for_rating))
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            // Here onRated fires whenever the thanks dialog closes, by OK, back or an outside tap,
            // while the "later" path fires it right after dismissing.
            .setOnDismissListener {
                onRated?.invoke()
            }.show()
    }

    /**
     * With a view, hides the keyboard using that view's window token and clears its focus when
     * asked. With no view, it hands off to the host activity, which must then be a BaseActivity.
     */
    fun hideKeyboard(view: View? = null, clearFocus: Boolean = true) {
        view?.let {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken,
                0
            )
            if (clearFocus) view.clearFocus()
        } ?: run {
            (requireActivity() as BaseActivity<*>).hideKeyboard(clearFocus)
        }
    }
}

// Resolves a color resource against the fragment's context.
fun getColor(fragment: Fragment, colorRes: Int): Int =
    ContextCompat.getColor(fragment.requireContext(), colorRes)

/**
 * When the flag is already set, the callback runs at once with no dialog.
 */
fun AppCompatActivity.rateIfNeed(onRated: () -> Unit) {
    if (!SharePreferenceExt.isRating) {
        RateDialog().also { it.onRated = onRated }.show(supportFragmentManager, null)
    } else {
        onRated()
    }
}

/**
 * Shows the dialog whatever isRating holds.
 */
fun AppCompatActivity.rateAlways(onRated: () -> Unit) {
    RateDialog().also { it.onRated = onRated }.show(supportFragmentManager, null)
}
/**
 * Same as the activity version, but the dialog goes on childFragmentManager, so it belongs to this
 * fragment rather than to the activity.
 */
fun Fragment.rateIfNeed(onRated: () -> Unit) {
   if (!SharePreferenceExt.isRating){
       RateDialog().also { it.onRated = onRated }.show(childFragmentManager, null)
   }else{
       onRated()
   }
}

fun Fragment.rateAlways(onRated: () -> Unit) {
    RateDialog().also { it.onRated = onRated }.show(childFragmentManager, null)
}

/**
 * The JVM name keeps this extension from clashing with the top-level getColor(Fragment, Int).
 * Otherwise both would compile to the same static signature in this file's class.
 */
@JvmName("getColorOf")
fun Fragment.getColor(@ColorRes res: Int): Int {
    return requireContext().resources.getColor(res)
}

