/*
 * Builds Glide requests for user avatars, chat-room covers and general pictures, shows
 * LevelHelper's level and medal icons, and adds text or tint to SVGA and Lottie animations. Image
 * calls end in a few core builders (buildUserAvatarRequest and loadUserAvatarInto for avatars,
 * loadRoomThumbnail and loadRoomImage for rooms, loadDefaultDrawable and loadOtherImage for other
 * images). The one-line functions further down only forward to earlier ones under other names.
 * Avatar URLs go through ImageUrlUtils.thumbnailUrl and room URLs through cropFillSquareUrl before
 * loading. The level and medal helpers hide the view with GONE when LevelHelper returns no
 * drawable.
 */
@file:JvmName("ImageLoadKt")

package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.common.networks.traditional.GlobalGlideConfig
import com.velrelin.lite.R
import app.users.LevelHelper
import jp.wasabeef.glide.transformations.BlurTransformation
import image.ImageLoader

/**
 * 显示带 ID 的勋章或标识
 */
fun ImageView.showDrawableWithId(id: Int, time: Long) {
    // This is the one icon lookup called on LevelHelper itself rather than LevelHelper.instance.
    val drawable = LevelHelper.getMedalDrawable(id, time)
    // A null drawable means there is no icon for this id and time. GONE removes the view from
    // layout, and the else branch must set VISIBLE again because an earlier call may have hidden
    // the same view.
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.setImageDrawable(drawable)
    }
}

/**
 * 根据 ID 显示财富等级图标，无图标时隐藏
 */
fun ImageView.showResourceDrawable(id: Int) {
    val drawable = LevelHelper.instance.getWealthLevelDrawable2(id, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.setImageDrawable(drawable)
    }
}

/**
 * 根据 long 值显示财富等级图标，无图标时隐藏
 */
fun ImageView.showMediaDrawable(id: Long) {
    // This is the Long variant of the wealth icon; it keeps the same null-to-GONE rule as the Int
    // version above.
    val drawable = LevelHelper.instance.getWealthLevelDrawableByTime(id, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.setImageDrawable(drawable)
    }
}

/**
 * 为 SVGA 动画添加动态文本
 * @param dynamicEntity SVGA 动画的动态实体
 * @param text 要显示的文本内容
 * @param color 文本颜色，默认白色
 * @param maxLength 文本最大显示长度，超出部分将被截断并添加省略号
 */
fun SVGAImageView.addDynamicText(
    dynamicEntity: SVGADynamicEntity,
    text: String?,
    color: Int = ResourceUtils.getColor3(R.color.white),
    maxLength: Int = 10
): SVGADynamicEntity {
    // A null text leaves the entity untouched and still returns it, so chained calls keep working.
    text ?: return dynamicEntity

    // Exactly maxLength characters are kept before the ellipsis. With maxLength 10, a 14-character
    // name becomes its first 10 characters plus "...", 13 in all; a name of 10 or fewer characters
    // is kept as it is.
    val processedText = if (text.length > maxLength) {
        text.substring(0, maxLength) + "..."
    } else {
        text
    }
    val textPaint = TextPaint().apply {
        // Paint text sizes are in pixels, so this is 12 px whatever the screen density or font
        // scale.
        textSize = 12f
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        this.color = color
    }
    // The text is bound to the key "dynamic_text" in the animation's dynamic entity; color here is
    // already a colour value, not a resource ID.
    dynamicEntity.setDynamicText(processedText, textPaint, "dynamic_text")
    return dynamicEntity
}

/**
 * 为 Lottie 动画图层着色
 * @param nm 图层名称
 * @param color 要应用的颜色资源 ID
 */
fun LottieAnimationView.tintLottieLayer(nm: String, color: Int): LottieAnimationView {
    // Here color is a resource ID and is resolved to an ARGB value. Resources.getColor(id, theme)
    // exists only from API 23, so older devices use the one-argument form.
    val colorInt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.resources.getColor(color, null)
    } else {
        context.resources.getColor(color)
    }
    val colorFilter = SimpleColorFilter(colorInt)
    // KeyPath(nm, "**") matches the layer named nm and everything nested under it. The callback
    // hands back the same filter object on every frame instead of building a new one.
    addValueCallback(
        KeyPath(nm, "**"),
        LottieProperty.COLOR_FILTER
    ) { colorFilter }
    return this
}

/**
 * 安全获取列表指定位置的元素，索引越界时返回 null
 * @param index 元素索引
 */
fun <T> List<T>.getOrNull(index: Int): T? {
    // An out-of-range index returns null instead of throwing. For a list of size 3, indexes -1 and
    // 3 give null and index 2 gives the last element.
    if (index >= 0 && index < size) {
        return get(index)
    }
    return null
}

/**
 * 显示活跃等级图标，无图标时隐藏
 * @param id 图标对应的 ID
 */
fun ImageView.setDrawableIdOrHide(id: Int) {
    val drawable = LevelHelper.instance.getActiveLevelDrawable2(id, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.setImageDrawable(drawable)
    }
}

/**
 * 显示活跃等级图标，无图标时隐藏
 * @param id 图标对应的 ID
 */
fun ImageView.setDrawableLongOrHide(id: Long) {
    // This is the Long variant of the active-level icon; it has the same hide and show rule as
    // setDrawableIdOrHide.
    val drawable = LevelHelper.instance.getActiveLevelDrawableByTime(id, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.setImageDrawable(drawable)
    }
}

/**
 * 加载模糊图片（用于背景、背景模糊等场景）
 * @param roomBg 图片路径
 * @param blurRadius 模糊半径
 * @param defPlaceholder 占位图ID
 */
fun com.bumptech.glide.RequestManager.loadDrawableImage(
    roomBg: String?,
    blurRadius: Int,
    defPlaceholder: Int
): com.bumptech.glide.RequestBuilder<Drawable> {
    // The blur goes in through bitmapTransform, which sets the request's transform. The
    // placeholder doubles as the error image, so a failing roomBg, or a null one with no fallback
    // set, ends on defPlaceholder.
    return asDrawable().load(roomBg).apply(
        RequestOptions.bitmapTransform(
            BlurTransformation(
                blurRadius
            )
        )
            .placeholder(defPlaceholder)
            .error(defPlaceholder)
    )
}

/**
 * 显示魅力等级图标，无图标时隐藏
 */
fun ImageView.showPlaceholderDrawable(id: Int) {
    val drawable = LevelHelper.instance.getCharmLevelDrawable2(id, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.setImageDrawable(drawable)
    }
}

/**
 * 根据 long 值显示魅力等级图标，无图标时隐藏
 */
fun ImageView.showPlaceholderLong(id: Long) {
    val drawable = LevelHelper.instance.getCharmLevelDrawableByTime(id, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.setImageDrawable(drawable)
    }
}

/**
 * 加载圆角图片
 * @param url 图片路径
 * @param radius 圆角半径
 * @param defPlaceholder 占位图ID
 */
fun com.bumptech.glide.RequestManager.loadRoundedThumbnail(
    url: String?,
    radius: Int,
    defPlaceholder: Int = R.drawable.ic_default_other
): com.bumptech.glide.RequestBuilder<Drawable> {
    // RoundedCorners takes its radius in pixels. The disk cache strategy is whatever
    // GlobalGlideConfig holds, not the DATA strategy used by the other loaders here.
    return asDrawable().load(url).apply(
        RequestOptions.bitmapTransform(RoundedCorners(radius))
            .diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy)
            .skipMemoryCache(false)
            .placeholder(defPlaceholder)
            .error(defPlaceholder)
    )
}

/**
 * 失败时兜底的应用默认图片
 */
fun com.bumptech.glide.RequestManager.loadDefaultDrawable(url: String?): com.bumptech.glide.RequestBuilder<Drawable> {
    // There are no cache or transform options here, so the request keeps the defaults of the
    // RequestManager it is built on, for example the skip-memory-cache default from getRmSkipMc.
    return asDrawable().load(url)
        .placeholder(R.drawable.ic_default_other)
        .error(R.drawable.ic_default_other)
}

/**
 * 加载视频封面，失败时显示默认封面
 */
fun ImageView.loadVideoCover(url: String?) {
    // The same video_error_normal drawable serves as the loading and the failure image, so a cover
    // that never loads looks like one still loading.
    ImageLoader
        .with(this)
        .load(url)
        .placeholder(R.drawable.video_error_normal)
        .error(R.drawable.video_error_normal)
        .into(this)
}

/**
 * 显示 SVIP 占位默认头像
 */
fun ImageView.showSvipAvatarPlaceholder() {
    // This goes through loadUserAvatar, so the fixed address is rewritten by
    // ImageUrlUtils.thumbnailUrl like any other avatar.
    loadUserAvatar("https://images.example/user/default_picture/svip_avatar_hide_def.png")
}

/**
 * 带圆角加载图片，失败时显示占位图
 * @param url 图片 URL
 * @param defaultHolder 默认占位图 ID
 * @param radius 圆角半径（像素），大于0时启用圆角效果
 */
@SuppressLint("CheckResult") fun ImageView.loadImageWithRadius(
    url: String?,
    defaultHolder: Int = 0,
    radius: Int = 0
) {
    // DiskCacheStrategy.DATA caches the downloaded bytes rather than the transformed result, so
    // loads of the same URL with a different radius reuse one cached download.
    val options =
        RequestOptions().skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(defaultHolder).error(defaultHolder)

    // 使用Glide原生圆角变换
    if (radius > 0) {
        // The return value is dropped on purpose. A freshly built RequestOptions is not locked, so
        // optionalTransform changes options in place, which is why the CheckResult lint check is
        // suppressed. Being optional, the transform is skipped for image types it cannot apply to
        // instead of failing the load.
        options.optionalTransform(RoundedCorners(radius))
    }

    ImageLoader.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 加载聊天室房间封面缩略图
 */
fun com.bumptech.glide.RequestManager.loadRoomThumbnail(url: String?): com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> {
    // The URL goes through cropFillSquareUrl(url, 150) exactly as in loadRoomImage, so both paths
    // request the same address and share Glide's cache entries for one cover.
    return load(ImageUrlUtils.cropFillSquareUrl(url, 150))
        .apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .placeholder(R.drawable.ic_default_room)
                .error(R.drawable.ic_default_room)
        )
}

/**
 * 加载聊天室房间封面，失败时显示默认封面
 */
fun ImageView.loadRoomImage(url: String?) {
    // These are the same options as loadRoomThumbnail, but the load starts from ImageLoader and
    // targets this view directly.
    val options =
        RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.ic_default_room)
            .error(R.drawable.ic_default_room)
    ImageLoader.with(context)
        .load(ImageUrlUtils.cropFillSquareUrl(url, 150))
        .apply(options)
        .into(this)
}

/**
 * 设置性别对应的图标
 */
fun ImageView.setDrawableFromResource(id: Int) {
    // Unlike the level helpers, this never changes visibility, whatever getGenderIcon returns.
    setImageDrawable(AppUtils.getGenderIcon(id))
}

/**
 * 加载通用图片，失败时显示默认封面
 */
fun ImageView.loadOtherImage(url: String?) {
    // There is no URL rewrite here, unlike the avatar and room loaders, so the address is loaded
    // as given.
    val options =
        RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.ic_default_other)
            .error(R.drawable.ic_default_other)
    ImageLoader.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 加载用户头像的 RequestBuilder，支持自定义占位图
 * @param url 图片 URL
 * @param placeholder 占位图资源 ID
 * @return 构建好的 RequestBuilder，可用于后续操作
 */
fun RequestManager.loadUserAvatarRequest(
    url: String?,
    placeholder: Int = R.drawable.ic_default_user
): RequestBuilder<Drawable> = buildUserAvatarRequest(url, placeholder, blur = false)

/**
 * 构建用户头像 RequestBuilder
 * @param url 图片 URL
 * @param placeholder 占位图资源 ID
 * @param blur 是否使用模糊效果
 */
@SuppressLint("CheckResult") fun RequestManager.buildUserAvatarRequest(
    url: String?,
    placeholder: Int = R.drawable.ic_default_user,
    blur: Boolean = false
): RequestBuilder<Drawable> {
    // dontAnimate turns off Glide's transition, so the avatar replaces the placeholder at once.
    val options =
        RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeholder)
            .error(placeholder)
    // A fixed blur radius of 60 is used. It is applied by mutating options in place, as in
    // loadImageWithRadius.
    if (blur) {
        options.optionalTransform(BlurTransformation(60))
    }
    // thumbnailUrl rewrites the address before loading. The placeholder is also the error image,
    // so a failed avatar shows the default user picture.
    return load(ImageUrlUtils.thumbnailUrl(url)).apply(options)
}

/**
 * 加载用户头像，失败时显示默认头像
 * @param url 图片 URL
 * @param placeholder 占位图资源 ID
 */
fun ImageView.loadUserAvatar(url: String?, placeholder: Int = R.drawable.ic_default_user) {
    // loadUserAvatar passes blur as false explicitly, so this path never blurs.
    loadUserAvatarInto(url, placeholder, false)
}

/**
 * 加载用户头像到 ImageView
 * @param url 图片 URL
 * @param placeholder 占位图资源 ID
 * @param blur 是否使用模糊效果
 */
@SuppressLint("CheckResult") fun ImageView.loadUserAvatarInto(
    url: String?,
    placeholder: Int = R.drawable.ic_default_user,
    blur: Boolean = false
) {
    // These options mirror buildUserAvatarRequest but start from ImageLoader instead of a
    // RequestManager. A change to avatar options must be made in both places for the two paths to
    // match.
    val options =
        RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeholder)
            .error(placeholder)
    if (blur) {
        options.optionalTransform(BlurTransformation(60))
    }
    ImageLoader.with(context)
        .load(ImageUrlUtils.thumbnailUrl(url))
        .apply(options)
        .into(this)
}

/*
 * The same avatar and image loads in the forms the screens call them: on a RequestManager, with
 * the RequestManager passed in, or straight into an ImageView.
 */

@JvmName("loadUserAvatarRequestWith")
fun loadUserAvatarRequest(
    requestManager: RequestManager,
    url: String?,
    placeholder: Int = R.drawable.ic_default_user
): RequestBuilder<Drawable> = requestManager.loadUserAvatarRequest(url, placeholder)

@JvmName("buildUserAvatarRequestWith")
fun buildUserAvatarRequest(
    requestManager: RequestManager,
    url: String?,
    placeholder: Int = R.drawable.ic_default_user,
    blur: Boolean = false
): RequestBuilder<Drawable> = requestManager.buildUserAvatarRequest(url, placeholder, blur)

@JvmName("loadRoomThumbnailWith")
fun loadRoomThumbnail(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> =
    requestManager.loadRoomThumbnail(url)

@JvmName("loadDefaultDrawableWith")
fun loadDefaultDrawable(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> =
    requestManager.loadDefaultDrawable(url)

/**
 * Each of these five names returns loadUserAvatarRequest with the default ic_default_user
 * placeholder and no blur.
 */
fun RequestManager.avatar(url: String?): RequestBuilder<Drawable> = loadUserAvatarRequest(url)

fun RequestManager.loadAvatar(url: String?): RequestBuilder<Drawable> = loadUserAvatarRequest(url)

fun RequestManager.loadAvatarRequest(url: String?): RequestBuilder<Drawable> = loadUserAvatarRequest(url)

fun RequestManager.loadAvatarImage(url: String?): RequestBuilder<Drawable> = loadUserAvatarRequest(url)

fun RequestManager.requestAvatar(url: String?): RequestBuilder<Drawable> = loadUserAvatarRequest(url)

/** A user avatar cut to a circle. */
fun RequestManager.loadCircle(url: String?): RequestBuilder<Drawable> = loadUserAvatarRequest(url).circleCrop()

/**
 * circleCrop is added after the avatar options, so it becomes the request's transform. Placeholder
 * and error drawables are not transformed by Glide and stay uncropped.
 */
fun RequestManager.loadCircleAvatar(url: String?): RequestBuilder<Drawable> = loadCircle(url)

/** A small avatar (a supporter's) cut to a circle. */
fun RequestManager.loadRoundedThumbnail(url: String?): RequestBuilder<Drawable> = loadCircle(url)

/** Any image, with the app's default picture while loading and on failure. */
fun RequestManager.loadImage(url: String?): RequestBuilder<Drawable> = loadDefaultDrawable(url)

/**
 * Both of these are loadDefaultDrawable unchanged: ic_default_other while loading and on failure,
 * with no cache options.
 */
fun RequestManager.loadImageRequest(url: String?): RequestBuilder<Drawable> = loadDefaultDrawable(url)

fun RequestManager.requestImage(url: String?): RequestBuilder<Drawable> = loadDefaultDrawable(url)

@JvmName("loadAvatarWith")
fun loadAvatar(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> =
    requestManager.loadUserAvatarRequest(url)

@JvmName("loadAvatarRequestWith")
fun loadAvatarRequest(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> =
    requestManager.loadUserAvatarRequest(url)

fun userAvatarRequest(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> =
    requestManager.loadUserAvatarRequest(url)

fun avatarRequest(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> =
    requestManager.loadUserAvatarRequest(url)

fun loadAvatarUrl(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> =
    requestManager.loadUserAvatarRequest(url)

/**
 * From Java this is loadImageWith, kept apart from the static form of
 * RequestManager.loadImage(url).
 */
@JvmName("loadImageWith")
fun loadImage(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> =
    requestManager.loadDefaultDrawable(url)

/** An image with corners rounded by [radius] px. */
fun loadRoundImage(requestManager: RequestManager, url: String?, radius: Int): RequestBuilder<Drawable> =
    requestManager.loadRoundedThumbnail(url, radius)

/**
 * These six ImageView names all call loadUserAvatar with the default placeholder and no blur.
 * Their receiver type differs from the RequestManager versions, so the names do not clash.
 */
fun ImageView.loadAvatar(url: String?) = loadUserAvatar(url)

fun ImageView.loadAvatarImage(url: String?) = loadUserAvatar(url)

fun ImageView.loadPlayerAvatar(url: String?) = loadUserAvatar(url)

fun ImageView.loadSenderAvatar(url: String?) = loadUserAvatar(url)

fun ImageView.showAvatar(url: String?) = loadUserAvatar(url)

fun ImageView.loadCustomizedAvatar(url: String?) = loadUserAvatar(url)

/**
 * ImageView.loadImage goes to loadOtherImage with DATA disk caching. The three-argument
 * loadImage(view, url, placeholder) below goes to loadImageWithPlaceholder, which sets no cache
 * options.
 */
fun ImageView.loadImage(url: String?) = loadOtherImage(url)

/** An image with [placeholder] shown while loading and on failure. */
fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: Int) {
    // There is no URL rewrite or transform here; placeholder is shown both while loading and on
    // failure.
    ImageLoader.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

/**
 * A game icon is loaded exactly like loadImageWithPlaceholder.
 */
fun ImageView.loadGameIcon(url: String?, placeholder: Int) = loadImageWithPlaceholder(url, placeholder)

@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String?, placeholder: Int = R.drawable.ic_default_other) =
    view.loadImageWithPlaceholder(url, placeholder)

/**
 * Each call builds a new RequestOptions, so a caller can change the result without affecting
 * anyone else's.
 */
fun placeholderOptions(placeholder: Int): RequestOptions = RequestOptions().placeholder(placeholder).error(placeholder)

/**
 * The receiver may be null; it is passed to ImageUrlUtils.circleAvatarUrl as it is.
 */
fun String?.circleAvatarUrl(): String? = ImageUrlUtils.circleAvatarUrl(this)

/** The thumbnail address of an avatar. */
fun String?.toImageUrl(): String? = ImageUrlUtils.thumbnailUrl(this)

/*
 * Level and medal icons by the names the screens use; each hides the view when there is no icon.
 */

fun ImageView.showWealthLevel(level: Int) = showResourceDrawable(level)

/**
 * This maps to showPlaceholderDrawable, the charm-level lookup, so a missing icon leaves the view
 * GONE.
 */
fun ImageView.showCharmLevel(level: Int) = showPlaceholderDrawable(level)

fun ImageView.showActiveLevel(level: Int) = setDrawableIdOrHide(level)

/**
 * vip is passed as the id and vipTime as the time to LevelHelper.getMedalDrawable, by way of
 * showDrawableWithId.
 */
fun ImageView.showVipMedal(vip: Int, vipTime: Long) = showDrawableWithId(vip, vipTime)

@JvmName("showWealthLevelOn")
fun showWealthLevel(view: ImageView, level: Int) = view.showResourceDrawable(level)

@JvmName("showCharmLevelOn")
fun showCharmLevel(view: ImageView, level: Int) = view.showPlaceholderDrawable(level)

@JvmName("showActiveLevelOn")
fun showActiveLevel(view: ImageView, level: Int) = view.setDrawableIdOrHide(level)

fun showVipLevel(view: ImageView, vip: Int, vipTime: Long) = view.showDrawableWithId(vip, vipTime)

fun setVipMedal(view: ImageView, vip: Int, vipTime: Long) = view.showDrawableWithId(vip, vipTime)

/** Wealth icon for a contribution value. */
fun setWealthMedal(view: ImageView, value: Long) = view.showMediaDrawable(value)

/** Charm icon for a charm value. */
fun setCharmMedal(view: ImageView, value: Long) = view.showPlaceholderLong(value)

/** Active-level icon for an active value. */
fun setAmethystMedal(view: ImageView, value: Long) = view.setDrawableLongOrHide(value)

/**
 * This delegates wholly to LevelHelper.setVipIcon. Unlike the level helpers above, it makes no
 * null check or visibility change itself.
 */
fun ImageView.showSvipIcon(svip: Int) = LevelHelper.setVipIcon(this, svip)

/** Name colour of a VIP level that lasts until [vipTime]; [defColor] (a colour resource) otherwise. */
fun Int.vipNameColor(vipTime: Long, defColor: Int): Int = LevelHelper.getLevelColor(this, vipTime, defColor)

/** A request manager that keeps its loads out of the memory cache. */
fun getRmSkipMc(context: Context): RequestManager =
    ImageLoader.with(context).applyDefaultRequestOptions(RequestOptions().skipMemoryCache(true))
