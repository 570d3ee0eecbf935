/*
 * Message class whose fields are numbered 1 to 6 and held in the zz-named fields, including a list
 * of uh7 in zzn. The static block registers a shared default instance with cna, and A answers
 * cna's requests by operation.
 */
package unnamed;

public final class ConfigProto extends cna<ConfigProto, lj7> implements koa {

	public static final int FIRST_INT_FIELD_NUMBER = 1;
	public static final int FIRST_MESSAGE_FIELD_NUMBER = 2;
	public static final int SECOND_MESSAGE_FIELD_NUMBER = 3;
	public static final int THIRD_MESSAGE_FIELD_NUMBER = 4;
	public static final int REPEATED_MESSAGE_FIELD_NUMBER = 5;
	public static final int SECOND_INT_FIELD_NUMBER = 6;

	private static volatile poa<ConfigProto> PARSER;

	private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();

	private int zzi;
	private int zzj;
	private uh7 zzk;
	private uh7 zzl;
	private uh7 zzm;
	private int zzo;
	private lna<uh7> zzn = soa.d;

	static {
		cna.x(ConfigProto.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object A(bna method, cna other) {
		// Dispatches on the ordinal of method: 0 yields byte 1, 1 null, 2 a toa built over the
		// default instance, 3 a fresh message, 4 a new lj7, 5 the default instance, 6 the parser;
		// other ordinals throw.
		switch (method.ordinal()) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				Object[] objectArray = {"", "", "", "", "", "", uh7.class, ""};
				return new toa(DEFAULT_INSTANCE, "", objectArray);
			}
			case 3: {
				return new ConfigProto();
			}
			case 4: {
				return new lj7();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				poa parser = PARSER;
				// Double-checked locking: PARSER is volatile and rechecked under the class lock,
				// so only one xma is created and published to all threads.
				if (parser == null) {
					synchronized (ConfigProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new xma();
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static ConfigProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
