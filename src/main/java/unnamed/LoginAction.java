package unnamed;

/**
 * What a signed-in user's tap on a short-drama video does (ClickUserTask, through
 * checkLoginThen): the video is liked on the app API, as the detail pages' like button does.
 */
public final class LoginAction implements ActionCallback {
    public final Video video;
    public final DuanjuDetailFragment fragment;

    public LoginAction(Video video, DuanjuDetailFragment fragment) {
        this.video = video;
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        EventTracker.logLikeVideo(video);
        FeedbackApi.like(VideoConverter.INSTANCE.convert(video), fragment, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(int code, String msg) {
                AppUtils.showStyledToast(String.valueOf(msg));
            }
        });
    }
}
