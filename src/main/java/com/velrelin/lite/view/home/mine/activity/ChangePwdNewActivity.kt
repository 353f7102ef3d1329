/*
 * Changes the account password from a form holding the old password, the new one and a repeat of
 * the new one. The submit click validates the trimmed inputs, hashes the old and new values with
 * AppUtils.md5OrEmpty and passes them to changePwd. On success, that request shows a toast and
 * finishes the screen. setToolbar also hides the common title and installs
 * ChangePwdNewEventHandler.
 */
package com.velrelin.lite.view.home.mine.activity

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.network.flowRequest
import app.network.logErrors
import toast.ToastUtils
import uievent.CommonUiEventController2
import app.util2.AppUtils
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChangePwdNewBinding
import com.velrelin.lite.ui.base.ModelActivity
import kotlinx.coroutines.flow.onEach

class ChangePwdNewActivity : ModelActivity<ActivityChangePwdNewBinding, BaseViewModel>() {
	private fun changePwd(
		oldPassword: String,
		password: String,
	) {
		// Loading state and errors are routed to the view model; only a successful emission
		// reaches showSuccessAndFinish.
		LiaobaApi.changePassword(oldPassword, password).flowRequest(
			onLoading = { viewModel.setLoading(it) },
			onError = { viewModel.onError(it) },
		).onEach {
			showSuccessAndFinish()
		}.logErrors(viewModel.viewModelScope)
	}

	private fun showSuccessAndFinish() {
		ToastUtils.show(this, R.string.edit_success)
		finish()
	}

	override fun initView(savedInstanceState: Bundle?) {
		binding.submit.setOnClickListener {
			val oldPassword = binding.password.text.toString().trim()
			val password = binding.passwordNew1.text.toString().trim()
			val password2 = binding.passwordNew2.text.toString().trim()
			// The first failing check wins, and the empty new and repeat fields share one message.
			// The pattern applies only to the new password: abc12 fails at five characters, abc123
			// passes, and any symbol or a 21st character fails.
			when {
				oldPassword.isEmpty() -> ToastUtils.show(this, R.string.pwd_hint1)
				password.isEmpty() -> ToastUtils.show(this, R.string.pwd_hint2)
				password2.isEmpty() -> ToastUtils.show(this, R.string.pwd_hint2)
				password != password2 -> ToastUtils.show(this, R.string.pwd_error_hint2)
				!password.matches("[a-zA-Z0-9]{6,20}".toRegex()) -> ToastUtils.show(this, R.string.register_password)
				else -> changePwd(AppUtils.md5OrEmpty(oldPassword), AppUtils.md5OrEmpty(password))
			}
		}
	}

	override fun setToolbar(): CommonToolbar {
		// commonController may be null, in which case neither the hidden title nor the event
		// handler is applied.
		commonController?.titleVisible = false
		commonController?.setEventHandler(ChangePwdNewEventHandler())
		return CommonToolbar.Builder().setTitle(R.string.set_modifyPwd).build(this)
	}

	class ChangePwdNewEventHandler : CommonUiEventController2() {
		/**
		 * Both back callbacks return true regardless of any screen state.
		 */
		override fun onBackClick(): Boolean {
			return true
		}

		override fun onTopBackClick(): Boolean {
			return true
		}
	}
}
