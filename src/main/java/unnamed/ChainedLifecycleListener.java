/*
 * Listener that passes four of its six callbacks (m2, f4, n0, d1) on to an optional next listener;
 * m2 then calls owner.u0() and d1 then calls owner.T(), while M3 and r4 do nothing.
 */
package unnamed;

public final class ChainedLifecycleListener implements gab {

  public final xa8 owner;
  public final gab next;

  public ChainedLifecycleListener(xa8 owner, gab next) {
    this.owner = owner;
    this.next = next;
  }

  @Override
  public final void M3() {
    // do nothing
  }

  @Override
  public final void m2(int i) {
    // A null next is allowed; the owner call still runs, and always after forwarding.
    if (next != null) {
      next.m2(i);
    }
    owner.u0();
  }

  @Override
  public final void f4() {
    if (next != null) {
      next.f4();
    }
  }

  @Override
  public final void n0() {
    if (next != null) {
      next.n0();
    }
  }

  @Override
  public final void d1() {
    if (next != null) {
      next.d1();
    }
    owner.T();
  }

  @Override
  public final void r4() {
    // do nothing
  }
}
