package jobs

import kotlinx.coroutines.SupervisorJob

/**
 * The parent of work started outside viewModelScope; dispose cancels it and everything under it.
 */
class JobManager {
    private val parent = SupervisorJob()

    fun dispose() = parent.cancel()
}
