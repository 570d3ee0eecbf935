/*
 * Kotlin function reference to MorphController.morphRevertStart: invoking it makes the
 * controller's view non-clickable and sets its state to MORPHING. getName, getOwner and
 * getSignature describe the referenced function to Kotlin reflection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class MorphRevertStartAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        MorphController controller = (MorphController) this.receiver;
        // Blocks clicks while the revert runs, so a tap can't start another morph midway.
        controller.view.setClickable(false);
        controller.state = MorphState.MORPHING;
        return Unit.INSTANCE;
    }

    public MorphRevertStartAction(MorphController controller) {
        // Arity 0, with the controller as the bound receiver that invoke reads.
        super(0, controller);
    }

    @Override
    public final String getName() {
        return "morphRevertStart";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MorphController.class);
    }

    @Override
    public final String getSignature() {
        return "morphRevertStart()V";
    }
}
