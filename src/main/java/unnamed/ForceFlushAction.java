/*
 * Zero-argument Kotlin lambda that calls sendControl(2, 0, false) on its owner's frameWriter. An
 * IOException goes to owner.handleFailure, and every path returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.io.IOException;

public final class ForceFlushAction extends Lambda implements Function0 {
    public final FrameConnection owner;

    public ForceFlushAction(FrameConnection owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Throws NullPointerException here if owner is null, before anything is written.
        owner.getClass();
        try {
            owner.frameWriter.sendControl(2, 0, false);
            return Unit.INSTANCE;
        } catch (IOException e) {
            owner.handleFailure(e);
            return Unit.INSTANCE;
        }
    }
}
