package unnamed;

import java.io.IOException;

public final class ForceFlushAction extends FunctionBase implements ActionSupplier {
    public final FrameConnection owner;

    public ForceFlushAction(FrameConnection owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // A null owner throws here, before any write.
        owner.getClass();
        try {
            owner.frameWriter.sendControl(2, 0, false);
            return EmptyResult.INSTANCE;
        } catch (IOException e) {
            owner.handleFailure(e);
            return EmptyResult.INSTANCE;
        }
    }
}
