/*
 * Shows the About screen: the app name and version, a set of tappable rows, and an anchor row that
 * appears only when a stored flag is set. Each row's click goes through one shared listener that
 * opens a web page, the Play Store, the network test screen or a version check. The version check
 * first probes the user center request. Certain failures make it fetch a new API address; any
 * other outcome falls back to the official web page. Whatever URL results is opened through an
 * ACTION_VIEW intent, while loading and error state are reported through the view model.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.LiaobaApi
import app.network.flowRequest
import app.network.launch
import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.bean.LiteApiRsp
import com.velrelin.lite.databinding.ActivityAboutBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.common.activity.NetworkTestActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import uievent.CommonUiEventController2
import tools.MarketUtils
import toast.ToastUtils

class AboutActivity :
    ModelActivity<ActivityAboutBinding, BaseViewModel>(),
    View.OnClickListener {

    override fun setToolbar(): CommonToolbar {
        // Turns off the controller's default behaviour and supplies a handler whose primary and
        // secondary checks both return true.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun isSecondaryEnabled(): Boolean {
                return true
            }

            override fun isPrimaryEnabled(): Boolean {
                return true
            }
        })
        return CommonToolbar.Builder().setTitle(R.string.about).build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The version is a fixed literal, so the label reads, for example, "AppName V1.32.3" and
        // must be edited by hand when the version changes.
        binding.appVersion.text =
            StringFormatter.format(
                "%s V%s",
                getString(R.string.app_name),
                "1.32.3"
            )
        // The anchor row keeps its layout visibility unless the stored flag is true; a missing key
        // counts as false.
        if (AppUtils.getBoolean("user_is_anchor", false)) {
            binding.anchorCenter.visibility = View.VISIBLE
        }
        // All nine rows register this activity as their listener, so onClick tells them apart by
        // view id; a row added here also needs a branch there.
        binding.apply {
            userRule.setOnClickListener(this@AboutActivity)
            permissionRule.setOnClickListener(this@AboutActivity)
            copyrightRule.setOnClickListener(this@AboutActivity)
            communityRule.setOnClickListener(this@AboutActivity)
            officialWeb.setOnClickListener(this@AboutActivity)
            rateUs.setOnClickListener(this@AboutActivity)
            anchorCenter.setOnClickListener(this@AboutActivity)
            netTest.setOnClickListener(this@AboutActivity)
            checkNewVersion.setOnClickListener(this@AboutActivity)
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.user_rule -> {
                WebViewActivity.launcher.startWithTitle(
                    this,
                    H5constant.URL_PRIVACY_TEAMS_OF_SERVICE,
                    getString(R.string.chose_login_rule_text)
                )
            }

            R.id.permission_rule -> WebViewActivity.launcher.startWithTitle(
                this,
                H5constant.URL_POLICY_USER_PRIVACY,
                getString(R.string.chose_login_rule_text)
            )

            R.id.copyright_rule -> WebViewActivity.launcher.startWithTitle(
                this,
                H5constant.URL_POLICY_COPYRIGHT,
                getString(R.string.chose_login_rule_text)
            )

            // Unlike the other policy rows, this one calls startTitled and takes its URL from
            // AppUtils instead of an H5constant value.
            R.id.community_rule -> WebViewActivity.launcher.startTitled(
                this,
                AppUtils.getResponsibilityUrl(),
                getString(R.string.violation_management_rules)
            )

            // Opens with an empty title string.
            R.id.official_web -> WebViewActivity.launcher.startWithTitle(
                this,
                H5constant.URL_APP_OFFICIAL_WEB,
                ""
            )

            // The string is the package name of the Play Store app, telling MarketUtils which
            // store to open.
            R.id.rate_us -> MarketUtils.openMarket(
                BaseApplication.getInstance(),
                "com.android.vending"
            )
            R.id.anchor_center -> WebViewActivity.launcher.startWithTitle(
                this,
                H5constant.URL_ANCHOR_DETAIL,
                ""
            )

            R.id.net_test -> startActivity(
                Intent(
                    this@AboutActivity,
                    NetworkTestActivity::class.java
                )
            )

            R.id.check_new_version -> queryNewApi()
        }
    }

    private fun queryNewApi() {
        flow {
            // True when the user info request fails with one of the listed errors
            val retrySub = suspendCancellableCoroutine<Boolean> { cnt ->
                LiaobaApi.getUserCenter().flowOn(Dispatchers.IO).catch {
                    // For example, HTTP 403 or 502 gives true and HTTP 500 gives false;
                    // ApiErrorException code 1007 and UnknownHostException give true; any other
                    // error gives false.
                    val retry = if (it is HttpException) {
                        it.code() in listOf(400, 401, 403, 404, 451, 502)
                    } else if (it is ApiErrorException && it.code == 1007) {
                        true
                    } else
                        it is UnknownHostException

                    cnt.resume(retry)
                }
                    .onEach {
                        cnt.resume(false)
                    }
                    .launchIn(this@AboutActivity.viewModel.viewModelScope)
            }
            // Emits a single Boolean that flatMapLatest turns into the response flow.
            emit(retrySub)
        }.flatMapLatest { isRetry ->
            // Fetch the new API address, otherwise fall back to the official web page
            if (isRetry)
                // Reached only when the probe failed with one of the listed errors.
                ApiCommon.getNewApi()
            else flow {
                // Builds a response holding only the official URL, so the success path below opens
                // the official site.
                emit(LiteApiRsp(official_url = H5constant.URL_APP_OFFICIAL_WEB))
            }
        }.flowRequest(
            onLoading = {
                viewModel.setLoading(it)
            },
            onError = {
                ToastUtils.d("getNewApi", " error ${it.code} , ${it.msg}")
                viewModel.onError(it)
            }
        ).onEach {
            // An empty or null official_url opens nothing; otherwise the system resolves the URI
            // to whatever app handles it, usually a browser.
            if (!TextUtils.isEmpty(it.official_url)) {
                val webpage = Uri.parse(it.official_url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)
            }
        }.launch(
            viewModel.viewModelScope
        )
    }
}
