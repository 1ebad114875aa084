// Stand-in for KProgressHUD (io.github.rupinderjeet:kprogresshud), which the registry does not serve: a small
// loading dialog (the platform's spinner) over a dimmed screen.
package io.github.rupinderjeet.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar

class KProgressHUD private constructor(private val context: Context) {
    enum class Style { SPIN_INDETERMINATE }

    private var dialog: Dialog? = null
    private var cancellable = true
    private var dimAmount = 0f

    fun setStyle(style: Style): KProgressHUD = this

    fun setCancellable(cancellable: Boolean): KProgressHUD = apply { this.cancellable = cancellable }

    /** The platform spinner turns at its own speed. */
    fun setAnimationSpeed(scale: Int): KProgressHUD = this

    /** Auto dismiss applies to determinate progress, which this spinner never has. */
    fun setAutoDismiss(autoDismiss: Boolean): KProgressHUD = this

    fun setDimAmount(dimAmount: Float): KProgressHUD = apply { this.dimAmount = dimAmount }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show(): KProgressHUD {
        if (isShowing()) return this
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            setBackgroundColor(Color.argb(0xCC, 0, 0, 0))
            addView(ProgressBar(context).apply { isIndeterminate = true })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            setCancelable(cancellable)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setDimAmount(dimAmount)
            show()
        }
        return this
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    companion object {
        @JvmStatic
        fun create(context: Context): KProgressHUD = KProgressHUD(context)
    }
}
