/*
 * Shows one bound login account, chosen by the type extra (1, 2 or 5), with its title and image.
 * Tapping unbind opens a dialog. The dialog leads to AccountUnBindVerifyActivity when a mobile
 * number is bound, and to MobileBindActivity otherwise. OK results for request codes 4099 and 4097
 * are passed back to the caller before finishing.
 */
package com.velrelin.lite.view.home.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAccountUnBindBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.StringFormatter

class AccountUnBindActivity : ModelActivity<ActivityAccountUnBindBinding, BaseViewModel>() {
    companion object {
        /**
         * The caller gets the outcome in its onActivityResult under request code 4099. email may
         * be null.
         */
        fun start(activity: Activity, type: Int, isMobileBind: Boolean, email: String?) {
            val intent = Intent(activity, AccountUnBindActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("is_mobile_bind", isMobileBind)
            intent.putExtra("email", email)
            activity.startActivityForResult(intent, 4099)
        }
    }
    /**
     * These fields are filled from the extras in initView before setupClicks reads them.
     */
    private var accountType: Int = 0
    private var isMobileBind:Boolean = false
    private var hasEmail: Boolean = false
    /**
     * Stays 0 for any type other than 1, 2 or 5. 0 leaves the toolbar title unchanged and puts an
     * empty name into the hint.
     */
    @StringRes
    private var titleRes: Int = 0

    private fun setupClicks() {
        binding.unBind.setOnClickListener { view ->
            if (isMobileBind) {
                ChatDialogs.showDefaultMessageDialog(this, StringFormatter.format(
                    R.string.account_unbind_hint, titleRes.let { if (it == 0) "" else getString(it)})
                )  { dialog ->
                    AccountUnBindVerifyActivity.open(this, accountType)
                }
            } else {
                // With no mobile bound, asks the user to bind one first and passes along whether
                // an email was supplied.
                ChatDialogs.showDefaultMessageDialog(this, getString(R.string.account_unbind_hint2)) { dialog ->
                    MobileBindActivity.start(this,hasEmail)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        accountType = intent.getIntExtra("type", 0)
        isMobileBind = intent.getBooleanExtra("is_mobile_bind",false)
        val email = intent.getStringExtra("email")
        // True only for a non-null, non-empty email.
        hasEmail = !TextUtils.isEmpty(email)

        var resImg = 0
        when(accountType) {
            1 -> {
                titleRes = R.string.facebook
                resImg = R.drawable.account_bind_facebook2
            }
            2 -> {
                titleRes = R.string.google
                resImg = R.drawable.account_bind_google2
            }
            5 -> {
                titleRes = R.string.mail
                resImg = R.drawable.account_bind_mail2
                binding.accountInfo.visibility = View.VISIBLE
                // Only the mail type shows the account line, with the email masked.
                binding.accountInfo.setContent(AppUtils.maskEmail(email))
            }
        }
        if (titleRes != 0) {
            commonToolbar!!.setToolbarTitle(titleRes)
        }
        if (resImg != 0) {
            binding.img.setImageResource(resImg)
        }
        setupClicks()
    }


    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().build(this)
    }

    override fun  onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 4099 needs a data intent; it is tagged with is_un_bind = true and returned.
        // Request 4097 returns OK with no data.
        if(resultCode == Activity.RESULT_OK && requestCode == 4099 && data != null) {
            data.putExtra("is_un_bind", true)
            setResult(RESULT_OK,data)
            finish()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4097) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
