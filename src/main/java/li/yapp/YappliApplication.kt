package li.yapp

import app.InjectedYappliApplication

/**
 * Adds nothing of its own; all behaviour comes from InjectedYappliApplication.
 */
class YappliApplication: InjectedYappliApplication() {
}
