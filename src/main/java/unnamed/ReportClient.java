package unnamed;

/**
 * The app API service under the name the reward reporters use (FeedbackApi.client).
 */
public class ReportClient extends ApiService {
}
