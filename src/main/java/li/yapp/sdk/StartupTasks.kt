package li.yapp.sdk

/**
 * The tasks that run once when the app starts, beside the rest of [BaseApplication.onCreate]. No
 * such task is part of the app yet.
 */
suspend fun runStartupTasks(application: BaseApplication) {
}
