package unnamed;

/** The offered update and the action kind (1: in-app download) kept with a DownloadParams. */
public final class UpdateAction {
    public final UpdateEntity updateEntity;
    public final int action;

    public UpdateAction(UpdateEntity updateEntity, int action) {
        this.updateEntity = updateEntity;
        this.action = action;
    }
}
