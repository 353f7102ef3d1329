/*
 * Holds process-wide app settings in one singleton whose fields keep their defaults until init or
 * the setters replace them, so init must run before getApplication.
 */
package app.config2

import android.app.Application

object AppConfig {
    private var projectName   = "Basic"
    private var ready         = false
    private var auth          = UserAuth()
    private var impl          : ToastPresenter? = null
    /**
     * Reading this before init throws UninitializedPropertyAccessException, because lateinit has
     * no default value.
     */
    private lateinit var application: Application

    fun init(
        application: Application,
        projectName: String ) {
        this.application = application
        this.projectName = projectName
    }

    fun setAuth(auth: UserAuth) {
        this.auth = auth
    }

    fun isReady() = ready

    fun getSession(): AppSession? = null

    @JvmStatic
    fun getApplication(): Application = application

    /**
     * Only this setter changes ready, and init leaves it false.
     */
    fun setReady(value: Boolean) { ready = value }

    fun getProjectName() = projectName

    fun setImpl(impl: ToastPresenter) {
            this.impl = impl
    }

    fun getImpl(): ToastPresenter? = impl

    fun getAuth(): UserAuth = auth
}
