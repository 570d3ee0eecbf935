/*
 * Kotlin function reference to MorphController.morphEnd, wrapped as a no-argument function: invoke
 * calls morphEnd on the bound controller and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class MorphEndAdapter extends FunctionReference implements Function0 {

    public MorphEndAdapter(MorphController controller) {
        super(0, controller);
    }

    @Override
    public final Object invoke() {
        ((MorphController) this.receiver).morphEnd();
        return Unit.INSTANCE;
    }

    /**
     * Name, owner and signature describe the referenced method for Kotlin reflection and for
     * equality between function references.
     */
    @Override
    public final String getName() {
        return "morphEnd";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MorphController.class);
    }

    @Override
    public final String getSignature() {
        return "morphEnd()V";
    }
}
