/*
 * Builds a new yd9 on each call to a(). It takes a repository and a scheduler from two providers,
 * an ra9 made from the context and ij8 returned by the sa9 module's providers, and settings from
 * rd9.
 */
package unnamed;

import android.content.Context;

public final class RepositoryFactory implements kta {

    public final uta repositoryProvider;
    public final uta schedulerProvider;
    public final uta moduleProvider;
    public final uta factoryProvider;

    public RepositoryFactory(qta provider0, qta provider1, sa9 provider2, rd9 provider3) {
        this.repositoryProvider = provider0;
        this.schedulerProvider = provider1;
        this.moduleProvider = provider2;
        this.factoryProvider = provider3;
    }

    @Override
    public final Object a() {
        au9 repository = (au9) repositoryProvider.a();
        r8a scheduler = (r8a) schedulerProvider.a();
        // These casts hold because the constructor accepts only sa9 and rd9 for these two fields.
        sa9 module = (sa9) this.moduleProvider;
        Context context = (Context) module.a.a();
        ij8 component = (ij8) module.b.a();
        ra9 contextHolder = new ra9(context, component);
        qd9 settings = ((rd9) factoryProvider).a();
        return new yd9(repository, scheduler, settings, contextHolder);
    }
}
