/*
 * Runs the family create, dismiss and edit requests as flows and passes their results to
 * observers. Create and edit first upload the avatar on the IO dispatcher, then use flatMapLatest
 * to feed the returned path into the service call. Each chain goes through flowRequest, which gets
 * setLoading and an error handler, and is then handed to logErrors with viewModelScope.
 * familyIdLiveData is shared: create sets it to the new id and dismiss sets it to 0. Edit posts an
 * event and fills familyInfoLiveData.
 */
package family

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.FamilyService
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.EventBusHelper
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.event.FamilyInfoEditUIEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class FamilyCreateViewModel : BaseViewModel() {

    /**
     * Both createFamily, which writes the new id, and dismissFamily, which writes 0, set this
     * value, so observers must tell the two cases apart by the value.
     */
    val familyIdLiveData = NullAllowedLiveData<Int>()
    /**
     * Holds name, notice and avatar in that order, as passed to editFamilyInfo, so the avatar is
     * the caller's original string and not the uploaded path.
     */
    val familyInfoLiveData = NullAllowedLiveData<Triple<String, String, String>>()
    fun createFamily(
        familyName: String,
        familyNotice: String,
        familyAvatar: String,
        familyType: Int = 0
    ) {
        val uploadAvatarFlow = flow {
            emit(ApiCommon.uploadPhotoFile(familyAvatar, "guild/image/"))
        }.flowOn(Dispatchers.IO)

        // An empty upload path is sent as an empty avatar rather than a bare host prefix; a path
        // of "a.png" is sent as the host prefix followed by "a.png".
        val createFlow = uploadAvatarFlow.flatMapLatest { imageUrl ->
            FamilyService.createFamily(
                familyName,
                familyNotice,
                if (TextUtils.isEmpty(imageUrl)) "" else "https://image.example/" + imageUrl,
                familyType
            )
        }
        createFlow.flowRequest(onLoading = {
            setLoading(it)
        }, onError = { it: ApiErrorException ->
            when (it.code) {
                // Codes 4015, 6006 and 6007 all show the same failure toast; any other code goes
                // to the base onError.
                4015 -> {
                    showToast(R.string.family_create_fail)
                }
                6006 -> {
                    showToast(R.string.family_create_fail)
                }
                6007 -> {
                    showToast(R.string.family_create_fail)
                }
                else -> {
                    onError(it)
                }
            }
        }).onEach { model ->
            familyIdLiveData.value = model.family_id
        }
            .logErrors(scope = viewModelScope)
    }

    fun dismissFamily(familyId: Int) {
        // Only code 6005 gets its own tip dialog; every other error code goes to the base handler.
        val flow = FamilyService.dismissFamily(familyId).flowRequest(onLoading = {
            setLoading(it)
        }, onError = { it: ApiErrorException ->
            if (it.code == 6005) {
                showTipDialog(R.string.family_dismiss_error_6005)
            } else {
                onError(it)
            }
        })

        flow.onEach {
            // On success the shared id is reset to 0, which observers read as the family being
            // gone.
            familyIdLiveData.value = 0
        }
            .logErrors(scope = viewModelScope)

    }

    fun editFamilyInfo(
        familyId: Int,
        familyName: String,
        familyNotice: String,
        familyAvatar: String,
        familyType: Int
    ) {
        val uploadAvatarFlow = flow {
            // An avatar that is already hosted needs no new upload
            if(familyAvatar.startsWith("https://image.example/")){
                emit("")
            }else{
                emit(ApiCommon.uploadPhotoFile(familyAvatar, "guild/image/"))
            }
        }.flowOn(Dispatchers.IO)

        val editFamilyFlow = uploadAvatarFlow.flatMapLatest { imageUrl ->
            FamilyService.editFamily(
                familyId,
                familyName,
                familyNotice,
                if (TextUtils.isEmpty(imageUrl)) "" else "https://image.example/" + imageUrl,
                familyType
            )
        }

        editFamilyFlow.flowRequest(onLoading = {
            setLoading(it)
        }, onError = { it: ApiErrorException ->
            onError(it)
        })
            .onEach {
                // The event and familyInfoLiveData get the same triple, built from the arguments
                // and not from the server reply.
                EventBusHelper.post(
                    FamilyInfoEditUIEvent(
                        familyId,
                        Triple(familyName, familyNotice, familyAvatar)
                    )
                )
                familyInfoLiveData.value = Triple(familyName, familyNotice, familyAvatar)
            }
            .logErrors(scope = viewModelScope)
    }
}
