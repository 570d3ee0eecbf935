/*
 * Base auth handler that takes its login and identity services from a SecurityConfig, and logs out
 * through the login service when a session ends.
 */
package unnamed;

public abstract class ServiceBoundComponent implements AuthHandler {
    public IdentityProvider identityService;
    public LoginProvider loginService;

    @Override // unnamed.AuthHandler
    public void setConfiguration(AuthHandler.Config config) {
        SecurityConfig securityConfig = (SecurityConfig) config;
        // Each service is assigned before its null check, so a failed check leaves the earlier
        // fields set. A config that is not a SecurityConfig throws ClassCastException.
        // onSessionEnd needs a prior successful call to this method.
        if ((this.loginService = securityConfig.loginService) == null) {
            throw new IllegalStateException("No LoginService for " + this + " in " + config);
        }
        if ((this.identityService = securityConfig.identityService) == null) {
            throw new IllegalStateException("No IdentityService for " + this + " in " + config);
        }
    }

    public void onSessionEnd(String str, Object obj) {
        this.loginService.logout();
    }
}
