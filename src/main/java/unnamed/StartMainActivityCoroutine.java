package unnamed;

import android.content.Intent;

import com.studio.framework.activity.MainActivity;

/**
 * Opens MainActivity from the welcome screen.
 */
@qn0(c = "com.studio.framework.activity.WelcomeActivity$start2MainActivity$1", f = "WelcomeActivity.kt", l = {}, m = "invokeSuspend")
public final class StartMainActivityCoroutine extends ti5 implements ip1 {
    public final WelcomeActivity this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartMainActivityCoroutine) create((ig0) obj, (cf0) obj2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 suspended = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        WelcomeActivity welcomeActivity = this.this$0;
        welcomeActivity.startActivity(new Intent(welcomeActivity, MainActivity.class));
        // Finishing after the start removes the welcome screen from the back stack, so Back does
        // not return to it.
        welcomeActivity.finish();
        return cy5.a;
    }

    public StartMainActivityCoroutine(WelcomeActivity welcomeActivity, cf0<? super StartMainActivityCoroutine> continuation) {
        super(2, (cf0) continuation);
        this.this$0 = welcomeActivity;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation) {
        return (cf0<cy5>) (cf0) new StartMainActivityCoroutine(this.this$0, (cf0) continuation);
    }
}
