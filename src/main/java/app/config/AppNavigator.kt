/*
 * Gathers the app's navigation entry points. Each function either builds an Intent or calls a
 * screen's own start helper, so Java callers (through @JvmStatic) and Kotlin callers can open
 * screens without knowing their extras. Most functions are one-shot launches that keep no state.
 * shareText is the one with branches: it targets a fixed package and falls back to that package's
 * store page when it is missing, or it shows a system chooser when no package is given.
 * onLoginSuccess expects the login Activity, because it sets that Activity's result after
 * launching the main screen.
 */
package app.config

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.chatroom4.ChatRoomEnterUtil
import app.util.IdUtils
import tools.MarketUtils
import toast.ToastUtils
import app.users.EventBusHelper
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.activity.VideoPlayerActivity
import com.lorvofen.liaoba.view.main.activity.TotalRankingActivity
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.event.UserLoginSuccessEvent
import com.velrelin.lite.view.home.family.FamilyActivity
import com.velrelin.lite.view.home.main.MainActivity
import com.velrelin.lite.view.user.activity.AccountDetailActivity
import com.velrelin.lite.view.user.activity.NobleDetailActivity
import com.velrelin.lite.view.user.activity.UserLevelActivity

object AppNavigator {
  @JvmStatic
  fun onLoginSuccess(activity: Activity){
    activity.startActivity(Intent(activity,MainActivity::class.java))
    activity.setResult(Activity.RESULT_OK)
    EventBusHelper.post(UserLoginSuccessEvent())
  }
  @JvmStatic
  fun shareText(
    context: Activity?,
    text: String,
    content: String?,
    packageName: String?) {
    // Nothing is shared unless the Activity manager reports this Activity active and the Activity
    // is non-null.
    if ( ActivityManager.getNewInstance().isActive(context) && context != null) {
      // A newline joins the two parts only when content is non-empty. For example, text "Hi" with
      // content "link" becomes "Hi\nlink", while null or empty content leaves just "Hi".
      val txt: String = if (TextUtils.isEmpty(content)) {
        text
      } else {
        text + "\n" + content
      }
      val intent = Intent()
      intent.action = Intent.ACTION_SEND
      intent.putExtra(Intent.EXTRA_TEXT, txt)
      intent.type = "text/plain"
      // With a package name the intent goes straight to that app. If nothing there handles it,
      // startActivity throws ActivityNotFoundException and the user is sent to that package's
      // store page instead.
      if (!TextUtils.isEmpty(packageName)) {
        intent.setPackage(packageName)
        try {
          context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          ToastUtils.logWarning("IntentUtil", "BaseApp share to app , not found the app.")
          // 打开googleplay商店，并定位到指定包名的应用详情界面
          MarketUtils.openMarket(context, "com.android.vending",packageName)
        }
      } else {
        // Without a package, the chooser opens only when some Activity can handle a plain-text
        // send, so nothing is thrown when none can. The text doubles as the chooser title, and 100
        // is the request code the result comes back under.
        if (intent.resolveActivity(context.packageManager) != null) {
          val chooserIntent = Intent.createChooser(intent, text)
          context.startActivityForResult(chooserIntent, 100)
        }
      }
    }
  }

  @JvmStatic
  fun openFamilyById(context: Context,familyId:String) = openFamily(context,IdUtils.parseId(familyId))

  fun openFamily(context: Context, familyId: Int,index:Int=0) {
    val intent = Intent(context, FamilyActivity::class.java)
    // The extra keys are string literals, so the reading side must use exactly "family_id" and
    // "tab_index".
    intent.putExtra("family_id", familyId)
    intent.putExtra("tab_index", index)
    context.startActivity(intent)
  }

  @JvmStatic
  fun openUserLevel(context: Context) {
    val intent = Intent(context, UserLevelActivity::class.java)
    context.startActivity(intent)
  }

  @JvmStatic
  fun openNobleDetail(context: Context, vipType: Int) {
    val intent = Intent(context, NobleDetailActivity::class.java)
    // The level travels in the "vip_type" extra.
    intent.putExtra("vip_type", vipType)
    context.startActivity(intent)
  }


  @JvmStatic
  fun openPhotoGallery(context: Context?, position: Int, imgView: View?, photos: List<String>?) {
    PhotoViewActivity.startWithImageList(context, position, imgView, photos)
  }

  @JvmStatic
  fun openPhoto(context: Context?, imgView: View?, url: String?) {
    // A null or empty url returns before any screen opens.
    if (TextUtils.isEmpty(url)) return
    PhotoViewActivity.startWithSharedElement(context, imgView, url)
  }

  @JvmStatic
  fun openMedia(context: Context?, imgView: View?, url: String?,isVideo:Boolean) {
    // An empty url stops only the video case, which makes url!! safe there. Context must still be
    // non-null when isVideo is true.
    if (isVideo && TextUtils.isEmpty(url))
      return
    if (isVideo)
      VideoPlayerActivity.start(context!!,url!!,false)
    else  PhotoViewActivity.startWithSharedElement(context, imgView, url)

  }

  @JvmStatic
  fun openAccountDetail(context: Context) {
    val intent = Intent(context, AccountDetailActivity::class.java)
    // FLAG_ACTIVITY_NEW_TASK allows the start from a Context that is not an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
  }

  @JvmStatic
  fun contactCustomerService(context: Context) {
    // Opens a one-to-one chat through TIMManager with a fixed peer id, titled with the
    // contact_customer_service string.
    TIMManager.getInstanceLazy().startC2CChat(context, "10000", context.getString(R.string.contact_customer_service))
  }

  @JvmStatic
  fun shareToWhatsapp(activity: Activity?, text: String, content: String?) =
    shareText(activity, text, content, "com.whatsapp")


  fun openPromoPage(context: Context?) {
    // Enters a fixed room with its password through ChatRoomEnterUtil.
    ChatRoomEnterUtil.enterRoomWithPassword(context, "10266", "chinese10266", "")
  }

  fun openTotalRanking(context: Context?,type:Int,timeType:Int){
    // Passes both ranking selectors unchanged to TotalRankingActivity.start.
    TotalRankingActivity.start(context, type, timeType)
  }
}
