/*
 * Wraps the morphStart step of a MorphController as a no-argument function reference: invoking it
 * readies the controller's button, turns off its clicks, removes its compound drawables and then
 * sets the controller state to MORPHING.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class MorphStartAction extends FunctionReference implements Function0 {
    public MorphStartAction(MorphController morphController) {
        super(0, morphController);
    }

    @Override
    public final Object invoke() {
        MorphController controller = (MorphController) this.receiver;
        MorphButton button = controller.button;
        button.prepareMorph();
        button.setClickable(false);
        button.setCompoundDrawables(null, null, null, null);
        controller.state = MorphState.MORPHING;
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        // Name, owner and signature together identify the target as MorphController.morphStart,
        // taking no arguments and returning void.
        return "morphStart";
    }

    @Override
    public final DeclarationOwner getOwner() {
        return Reflections.classOf(MorphController.class);
    }

    @Override
    public final String getSignature() {
        return "morphStart()V";
    }
}
