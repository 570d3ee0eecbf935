/*
 * Holds a username, old password, new password and its confirmation.
 */
package unnamed

data class ChangePwdRequest(var username: String, var oldpassword: String,var password:String,var confirmpassword: String)
