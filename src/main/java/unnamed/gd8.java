/*
 * Factory whose a() builds one of seven kinds of result depending on the int a fixed at
 * construction, each time taking its input from b. Cases 0 to 5 create a new object on every call.
 * Cases 0, 4 and the default pass b68.a through pua.q before using it, while cases 3 and 5 use
 * b68.f instead.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class gd8 implements kta {
    public final int a;
    public final uta b;

    public gd8(qta provider) {
        // 6 matches no case, so this constructor always selects the default branch.
        this.a = 6;
        this.b = provider;
    }

    public gd8(qta provider, int i) {
        this.a = i;
        this.b = provider;
    }

    /**
     * The extra int or Object in the last two constructors is discarded; only i is stored.
     */
    public gd8(qta provider, int i, int i1) {
        this.a = i;
        this.b = provider;
    }

    public gd8(qta provider, int i, Object o) {
        this.a = i;
        this.b = provider;
    }

    @Override
    public final Object a() {
        int id = this.a;
        uta provider = this.b;
        switch (id) {
            case 0: {
                xx8 source = (xx8) provider.a();
                a68 executor = b68.a;
                pua.q(executor);
                return new ds9(source, executor);
            }
            case 1: {
                String value = (String) provider.a();
                return new oeb(value);
            }
            case 2: {
                // Cases 2 and 3 cast b to a concrete type and read its fields directly instead of
                // calling a(), so any other provider type throws ClassCastException there.
                Context context = ((pc8) ((n99) provider).a).b();
                m99 wrapper = new m99(context);
                return new fg8(wrapper);
            }
            case 3: {
                so8 source = (so8) ((gk8) provider).a.a;
                return new kr8(new si8(source), b68.f);
            }
            case 4: {
                no8 source = (no8) provider.a();
                a68 executor = b68.a;
                pua.q(executor);
                return new kr8(source, executor);
            }
            case 5: {
                pl8 source = (pl8) provider.a();
                return new kr8(source, b68.f);
            }
            default: {
                w09 source = (w09) provider.a();
                a68 executor = b68.a;
                pua.q(executor);
                Set set = n66.m(source, executor);
                pua.q(set);
                return set;
            }
        }
    }
}
