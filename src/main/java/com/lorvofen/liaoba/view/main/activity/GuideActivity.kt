/*
 * Decides where the app goes at launch, optionally after showing a splash screen. Logged-out users
 * go to login, and deep links go straight to MainActivity. Otherwise the next unseen entry from a
 * stored splash list is shown, either as a user splash or as an advertisement. Image files are
 * looked up under cacheDir/splash on Dispatchers.IO and drawn on the main thread. A countdown, the
 * skip button or a tap on an advertisement then opens MainActivity, and finish cancels the three
 * stored jobs so no late emission navigates again.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvofen.liaoba.bean.SplashBean
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.velrelin.libs.BaseModuleApp
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGuideBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.home.main.MainActivity
import com.velrelin.lite.view.login.ChoseLoginActivity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

import app.network.launchSafely
import app.util.IdUtils
import image.ImageLoader
import permission.PermissionHelper
import app.users.KeyValueStore
import app.users.UserCache
import app.util2.DensityUtils
import app.util2.DrawableLoader
import app.util2.ResourceUtils
import app.util2.AndroidVersion as SdkUtils
import app.util2.StringFormatter

class GuideActivity : ModelActivity<ActivityGuideBinding, BaseViewModel>() {
    /**
     * Handles to the running avatar, advertisement and countdown flows, kept so finish can cancel
     * them; each later launch overwrites the previous handle.
     */
    private var avatarJob: Job? = null
    private var adJob: Job? = null
    private var countJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen must be installed before super.onCreate, so the call comes
        // first, and only when SdkUtils reports level 31 or higher.
        if (SdkUtils.isAtLeast(31)) {
            installSplashScreen()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(this).run {
            logEvent(FirebaseAnalytics.Event.APP_OPEN, null)
            logEvent("SC_APP_Active", null)
        }
        BaseModuleApp.defaultUrl = UserCache.getToken()
    }

    override fun initData() {
        super.initData()
        routeOnLaunch()
    }

    override fun initEvent() {
        super.initEvent()
        binding.splashSkip.setOnClickListener {
            // Disabling the button stops a second tap from starting MainActivity twice before this
            // activity closes.
            it.isEnabled = false
            goToMain()
        }
    }

    override fun isDark() = false

    override val isFullScreen = true

    override fun getCommonController(): CommonUiEventController? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are also forwarded to the PermissionHelper singleton, which receives
        // only the permissions and grant results, not the request code.
        PermissionHelper.getInstance().onRequestPermissionsResult(permissions, grantResults)
    }

    private fun routeOnLaunch() {
        // A missing "isLogin" flag counts as logged out, so a first launch always lands on the
        // login chooser.
        if (!UserCache.getBoolean("isLogin", false)) {
            startActivity(Intent(this, ChoseLoginActivity::class.java))
            finish()
            return
        }
        // A launch with a data Uri skips the splash. For example, a Uri with TIM_uid=42 opens
        // MainActivity with targetId "42" and type 5; without that parameter only the Uri is
        // passed on.
        intent.data?.let {

            val targetIntent = Intent()
            targetIntent.data = it
            val toId = it.getQueryParameter("TIM_uid")
            targetIntent.setClass(this, MainActivity::class.java)
            if (!TextUtils.isEmpty(toId)) {
                val bundle = Bundle()
                bundle.putString("targetId", toId)
                bundle.putInt("type", 5)
                targetIntent.putExtras(bundle)
            }
            startActivity(targetIntent)
            finish()
            return
        } ?: run {
            // A missing splash record falls through to the outer run block and goes straight to
            // main.
            KeyValueStore.getLazyHolder().getObject("app_splash_info", SplashBean::class.java)?.let { bean ->
                val splashIds = KeyValueStore.getLazyHolder().getStringSet("app_splash_ids")
                val ads = bean.ads
                // Show the first splash not shown yet; the shown set is reset once the last one is reached
                for ((index, info) in bean.ads.withIndex()) {
                    if (!splashIds.contains(info.id)) {
                        if (index == ads.size - 1) {
                            splashIds.clear()
                        } else {
                            splashIds.add(info.id)
                        }
                        KeyValueStore.getLazyHolder().putStringSet("app_splash_ids", splashIds)
                        // Negative ids are user splashes, positive ones advertisements
                        if (IdUtils.compareId(info.id) != 0) {
                            if (IdUtils.compareId(info.id) < 0) {
                                if (info is SplashBean.SplashUser) {
                                    showUserSplash(info)
                                    return
                                }
                            } else if (info is SplashBean.SplashAdvertisement) {
                                loadAdvertisement(info)
                                return
                            }
                        }
                        // An id whose compareId result is zero, or a type that does not match its
                        // sign, stops the search and goes to main without showing anything.
                        break
                    }
                }
                goToMain()
            } ?: run {
                goToMain()
            }
        }
    }

    private fun loadAdvertisement(ad: SplashBean.SplashAdvertisement) {
        adJob = flow {
            // The cached file path is the URL from its first slash onward; for example
            // "host/a/b.png" maps to cacheDir/splash/a/b.png. Only an existing file is emitted,
            // and null sends the user straight to main.
            val path =
                ad.adUrl.substring(ad.adUrl.indexOf("/"))
            val file = File(cacheDir.toString() + "/splash" + path)
            if (file.exists()) {
                emit(file)
            } else {
                emit(null)
            }
        }.flowOn(Dispatchers.IO)
            .onEach {
                if (it == null) {
                    goToMain()
                } else {
                    binding.imageAd.visibility = View.VISIBLE
                    ImageLoader.with(this).load(it).into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The Glide callback can arrive after skip or finish, so views are
                            // only touched and the countdown only started while the activity is
                            // still alive.
                            if (!isFinishing && !isDestroyed) {
                                binding.imageAd.setImageDrawable(resource)
                                startCount()
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            if (!isFinishing && !isDestroyed) {
                                goToMain()
                            }
                        }
                    })
                    // A tap opens MainActivity with one extra chosen by ad.type: 1 adds the room
                    // id, 4 the user id and 5 the jump URL. Other types get no extra, and the
                    // launch intent's extras are not copied here, unlike in goToMain.
                    binding.imageAd.setOnClickListener {
                        it.isEnabled = false
                        val intent = Intent(this, MainActivity::class.java)
                        when (ad.type) {
                            1 -> intent.putExtra("room_id", ad.roomId)
                            4 -> intent.putExtra("user_id", ad.userId)
                            5 -> intent.putExtra("url", ad.jumpUrl)
                        }
                        startActivity(intent)
                        finish()
                    }
                }
            }.launchSafely(viewModel.viewModelScope)
    }

    private fun showUserSplash(user: SplashBean.SplashUser) {
        val logo = findViewById<ImageView>(R.id.splash_title_img)
        DrawableLoader.load(this, binding.mainView, R.drawable.splash_background)
        // Id "-1" shows two avatars with joined nicknames, while "-2" and "-3" show one avatar
        // with a matching logo and placeholder. Any other id leaves the screen as it is, so only
        // the skip button leaves it.
        when (user.id) {
            "-1" -> {
                binding.headerImg1.visibility = View.VISIBLE
                binding.headerImg2.visibility = View.VISIBLE
                binding.splashCpHeart.visibility = View.VISIBLE
                (binding.splashNick.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.topToBottom = binding.splashImg1.id
                    it.topMargin = DensityUtils.dp2px(28f)
                }.also {
                    binding.splashNick.layoutParams = it
                }
                binding.splashNick.visibility = View.VISIBLE
                binding.splashNick.text =
                    StringFormatter.format("%s&%s", user.nickname, user.rightNickname)
                logo.setImageDrawable(
                    ResourceUtils.getDrawable(
                        this,
                        R.drawable.splash_logo_couple
                    )
                )
                loadAvatar(user.avatar, binding.splashImg1, 0, null, false)
                // Only the right avatar passes isMain, so the countdown starts once, after that
                // avatar's lookup has finished.
                loadAvatar(user.rightAvatar, binding.splashImg2, 0, null, true)
            }

            "-2" -> {
                (binding.splashNick.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.topToBottom = binding.splashImg.id
                    it.topMargin = DensityUtils.dp2px(30f)
                }.also {
                    binding.splashNick.layoutParams = it
                }
                binding.splashNick.visibility = View.VISIBLE
                binding.splashNick.text = user.nickname
                logo.setImageDrawable(
                    ResourceUtils.getDrawable(
                        this,
                        R.drawable.splash_logo_famous
                    )
                )
                loadAvatar(
                    user.avatar,
                    binding.splashImg,
                    R.drawable.splash_famous,
                    binding.headerImg,
                    true
                )
            }

            "-3" -> {
                (binding.splashNick.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.topToBottom = binding.splashImg.id
                    it.topMargin = DensityUtils.dp2px(30f)
                }.also {
                    binding.splashNick.layoutParams = it
                }
                binding.splashNick.visibility = View.VISIBLE
                binding.splashNick.text = user.nickname
                logo.setImageDrawable(
                    ResourceUtils.getDrawable(
                        this,
                        R.drawable.splash_logo_charm
                    )
                )
                loadAvatar(
                    user.avatar,
                    binding.splashImg,
                    R.drawable.splash_charm,
                    binding.headerImg,
                    true
                )
            }

            else -> {

            }
        }
    }

    /**
     * Looks up a cached avatar file and shows it, with an optional second view showing the
     * placeHolder drawable. When isMain is set, it starts the countdown after the lookup, whether
     * or not the file exists.
     */
    private fun loadAvatar(
        url: String,
        view: ImageView,
        placeHolder: Int,
        placeHolderView: ImageView?,
        isMain: Boolean
    ) {
        avatarJob = flow {
            val index = url.indexOf("/")
            // A URL without a slash emits nothing, so onEach never runs, and neither the image nor
            // the countdown starts for that call.
            if (index >= 0) {
                val path = url.substring(index)
                val file = File(cacheDir.toString() + "/splash" + path)
                if (file.exists()) {
                    emit(file)
                } else {
                    emit(null)
                }
            }
        }.flowOn(Dispatchers.IO)
            .onEach {
                if (it != null) {
                    view.visibility = View.VISIBLE
                    ImageLoader.with(this)
                        .load(it)
                        .placeholder(R.drawable.ic_default_user)
                        .into(view)
                    // The placeholder view is filled only when the avatar file exists. In the
                    // couple case this view is null and placeHolder is 0, so nothing extra is
                    // drawn.
                    placeHolderView?.let { phV ->
                        phV.visibility = View.VISIBLE
                        phV.setImageDrawable(ResourceUtils.getDrawableById(placeHolder))
                    }
                }
                if (isMain) {
                    startCount()
                }
            }.launchSafely(viewModel.viewModelScope)
    }

    private fun startCount() {
        // Emits 3, 2 and 1 one second apart, off the main thread.
        countJob = flow {
            var count = 3
            while (count > 0) {
                emit(count)
                delay(1000)
                count--
            }
        }.flowOn(Dispatchers.IO)
            .onEach {
                // The skip label shows the remaining seconds after the skip string. At 1 it goes
                // to main, so the screen closes about two seconds after the countdown starts.
                binding.splashSkip.text = getString(R.string.skip) + " ${it}s"
                if (it == 1) {
                    goToMain()
                }
            }.launchSafely(viewModel.viewModelScope)
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // The launch intent's extras are copied onto the MainActivity intent so they are not lost
        // by passing through this screen.
        this.intent.extras?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }

    override fun finish() {
        super.finish()
        // The jobs are cancelled after the activity starts finishing, so a pending countdown or
        // image lookup cannot call goToMain a second time.
        avatarJob?.cancel()
        avatarJob = null
        adJob?.cancel()
        adJob = null
        countJob?.cancel()
        countJob = null
    }
}
