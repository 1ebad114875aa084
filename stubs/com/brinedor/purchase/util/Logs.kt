// Stand-in for the maker's billing library (com.brinedor.purchase), which no registry serves.
package com.brinedor.purchase.util

import android.util.Log

fun logdSelf(message: Any) {
    Log.d("ProxPurchase", message.toString())
}
