/*
 * Consumer whose kind picks the action: kind 0 passes the x59 value to kn8.f, and any other kind
 * passes its field a to wp7.F.
 */
package unnamed;

public final class DispatchingConsumer implements lq8, qp9 {
    public final int kind;
    public final x59 value;

    public DispatchingConsumer(int i, x59 value) {
        this.kind = i;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((kn8) obj).f(this.value);
                return;
            default:
                ((wp7) obj).F(this.value.a);
                return;
        }
    }
}
