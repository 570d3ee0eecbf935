package unnamed;

public final class MorphStartAction extends MethodReference implements ActionSupplier {
    public MorphStartAction(MorphController morphController) {
        super(0, morphController);
    }

    /**
     * Puts the button into its morphing state. Clicks are disabled and icons removed before the
     * state becomes MORPHING.
     */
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
        return "morphStart";
    }

    @Override
    public final DeclarationOwner getOwner() {
        return Reflections.classOf(MorphController.class);
    }

    @Override
    public final String getSignature() {
        // Takes no arguments and returns void.
        return "morphStart()V";
    }
}
