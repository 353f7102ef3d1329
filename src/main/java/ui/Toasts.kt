package ui

import android.content.Context
import toast.ToastUtils

/** Toasts shown from a screen's own context. */
fun Context.showToast(resId: Int) = ToastUtils.showToast(this, resId)

fun Context.showToast(text: CharSequence?) = ToastUtils.showToast(this, text)
