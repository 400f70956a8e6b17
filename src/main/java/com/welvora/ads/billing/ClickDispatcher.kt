/*
 * One click listener type serves many views. The kind number given at construction selects the
 * branch, and target is cast to the type that branch expects, so a kind paired with the wrong
 * target throws ClassCastException on click. Kinds 0 through 13 each have their own branch, and
 * any other value falls through to the password visibility toggle.
 */
package com.welvora.ads.billing

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import actions.ActivityActions
import config.AppFlags
import app.dialog.DeleteRewardDialog
import app.dialog.RenameDialog
import inputfield.ClearTextDelegate
import inputfield.IconClickDelegate
import inputfield.PasswordToggleDelegate
import layout.LayoutHelper
import rating.RatingDialog

import com.welvora.ads.iap.PurchaseTestBottomSheet
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.internal.t0_2
import com.facebook.login.j_2
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.google.android.material.datepicker.n_2

/**
 * Click listener that forwards each click to one of several handlers, chosen by [kind].
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> AppPurchase.onViewClick(target as AppPurchase, v)
            1 -> PurchaseDevBottomSheet.onViewClick(target as PurchaseDevBottomSheet, v)
            2 -> PurchaseTestBottomSheet.onViewClick(target as PurchaseTestBottomSheet, v)
            3 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            4 -> (target as t0_2).cancel()
            5 -> (target as j_2).e()
            6 -> (target as DeleteRewardDialog).dismiss()
            7 -> (target as RenameDialog).dismiss()
            // A rating of 0 only shows a toast and keeps the dialog open. From 1 to 3 both hints
            // are hidden and a low rating is reported. Above 3, such as 3.5, the thanks view shows
            // and a high rating is reported. Every nonzero rating marks the app rated and
            // dismisses the dialog.
            8 -> with(target as RatingDialog) {
                if (ratingBar.rating == 0f) {
                    Toast.makeText(hostContext, hostContext.resources.getString(R.string.Please_feedback), Toast.LENGTH_SHORT).show()
                } else {
                    if (ratingBar.rating.toDouble() <= 3.0) {
                        ivRateHint.visibility = View.GONE
                        ivThanks.visibility = View.GONE
                        AppFlags.onRated(hostContext)
                        listener.onLowRating(ratingBar.rating)
                    } else {
                        ivRateHint.visibility = View.GONE
                        ivThanks.visibility = View.VISIBLE
                        listener.onHighRating(ratingBar.rating)
                        AppFlags.onRated(hostContext)
                    }
                    dismiss()
                }
            }
            9 -> ActivityActions.onActionClick(target as EditActivity)
            10 -> {
                // Debounce shared through LayoutHelper.lastClickTime: with clicks at 1000 ms and
                // 1300 ms, only the first runs, because 300 is under 500. The time is stored after
                // the action runs.
                if (System.currentTimeMillis() - LayoutHelper.lastClickTime >= 500) {
                    (target as Function0<*>).invoke()
                    LayoutHelper.lastClickTime = System.currentTimeMillis()
                }
            }
            11 -> (target as n_2).c()
            12 -> {
                val delegate = target as ClearTextDelegate
                // Clears the text and refreshes the icon only when an edit text is attached.
                delegate.editText?.let {
                    it.text?.clear()
                    delegate.refreshIconState()
                }
            }
            13 -> (target as IconClickDelegate).onIconClick()
            else -> {
                val delegate = target as PasswordToggleDelegate
                // Without a text field there is nothing to toggle; otherwise the cursor end is
                // saved before the transformation swap and set back afterwards.
                val pos = delegate.textField?.selectionEnd ?: return
                if (delegate.textField?.transformationMethod is PasswordTransformationMethod) {
                    delegate.textField?.transformationMethod = null
                } else {
                    delegate.textField?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                if (pos >= 0) {
                    delegate.textField?.setSelection(pos)
                }
                delegate.refreshIconState()
            }
        }
    }
}
