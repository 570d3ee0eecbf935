package unnamed;

/**
 * The app API service under the name its account and feedback callers use (FeedbackApi.dispatcher).
 */
public class Dispatcher extends ApiService {
}
