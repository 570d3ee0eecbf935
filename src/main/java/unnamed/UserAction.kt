/*
 * Holds one flag that defaults to AppConfig.showVip when an instance is created.
 */
package unnamed

data class UserAction(val sexy: Boolean = AppConfig.showVip) {

}
