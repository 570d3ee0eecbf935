/*
 * Wraps an Android Handler and hands out PooledMessage wrappers around its Message objects. The
 * wrappers come from one static list shared by every instance and guarded by locking on that list.
 * obtain takes the most recently returned wrapper or makes a new one, and sending through
 * sendToTarget or c puts it back. After sending, the caller must not reuse a wrapper, because
 * obtain may already have given it out again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * An {@link ev1} that obtains messages from a pool.
 */
public final class PooledHandler implements ev1 {

	private static final int MAX_POOL_SIZE = 50;

	/**
	 * Keeps at most MAX_POOL_SIZE wrappers; any returned beyond that are dropped.
	 */
	public static final ArrayList<PooledMessage> messagePool =
			new ArrayList<>(MAX_POOL_SIZE);

	public final Handler handler;

	/**
	 * Create a new message pool that uses the specified underlying handler.
	 *
	 * @param handler The handler to use for the messages.
	 */
	public PooledHandler(Handler handler) {
		this.handler = handler;
	}

	public static PooledMessage obtain() {
		synchronized (messagePool) {
			if (messagePool.isEmpty()) {
				return new PooledMessage();
			} else {
				// Takes from the end so that removal shifts nothing.
				return messagePool.remove(messagePool.size() - 1);
			}
		}
	}

	@Override
	public final PooledMessage b(int what, int arg1, int arg2) {
		PooledMessage message = obtain();
		message.message = handler.obtainMessage(what, arg1, arg2);
		return message;
	}

	@Override
	public final boolean c(ev1.a_2 message) {
		PooledMessage pooledMessage = (PooledMessage) message;
		// Puts the message at the front of the queue and recycles the wrapper whatever the send
		// returns.
		boolean result = handler.sendMessageAtFrontOfQueue(pooledMessage.message);
		pooledMessage.recycle();
		return result;
	}

	@Override
	public final PooledMessage d(s45 target, int arg2) {
		PooledMessage message = obtain();
		// Uses fixed values, what 20 and arg1 0, with target as obj.
		message.message = handler.obtainMessage(20, 0, arg2, target);
		return message;
	}

	@Override
	public final PooledMessage g(int what) {
		PooledMessage message = obtain();
		message.message = handler.obtainMessage(what);
		return message;
	}

	@Override
	public final PooledMessage k(int what, Object obj) {
		PooledMessage message = obtain();
		message.message = handler.obtainMessage(what, obj);
		return message;
	}

	@Override
	public final boolean a() {
		return handler.hasMessages(0);
	}

	@Override
	public final void e() {
		handler.removeMessages(2);
	}

	@Override
	public final boolean f(Runnable r) {
		return handler.post(r);
	}

	@Override
	public final void h() {
		// A null token removes every pending callback and message on this handler.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public final boolean i(long uptimeMillis) {
		return handler.sendEmptyMessageAtTime(2, uptimeMillis);
	}

	@Override
	public final boolean j(int what) {
		return handler.sendEmptyMessage(what);
	}

	public static final class PooledMessage implements ev1.a_2 {

		public Message message;

		public final void sendToTarget() {
			message.sendToTarget();
			recycle();
		}

		private void recycle() {
			// Clears the Message before pooling so that a pooled wrapper holds no sent message.
			message = null;
			synchronized (messagePool) {
				if (messagePool.size() < MAX_POOL_SIZE) {
					messagePool.add(this);
				}
			}
		}
	}
}
