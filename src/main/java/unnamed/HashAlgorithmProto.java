/*
 * Message holding a hash type code in zzc and a key size in zzd, registered with cna by the static
 * block. The static setters write the raw fields, taking the code from gja.zza(), and getHashType
 * maps the stored code back to a gja constant.
 */
package unnamed;

public final class HashAlgorithmProto extends cna implements koa {

	private static volatile poa PARSER;

	private static final HashAlgorithmProto DEFAULT_INSTANCE = new HashAlgorithmProto();

	private int zzc;
	private int zzd;

	static {
		cna.x(HashAlgorithmProto.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object A(bna method, cna other) {
		// Dispatch by ordinal: 4 returns a new lja builder, and 6 lazily creates one shared xma
		// parser under the class lock.
		switch(method.ordinal()) {
			case 0: {
				return (byte)1;
			}
			case 1: {
				return null;
			}
			case 2: {
				Object[] objectArray = {"", ""};
				return new toa(HashAlgorithmProto.DEFAULT_INSTANCE, "", objectArray);
			}
			case 3: {
				return new HashAlgorithmProto();
			}
			case 4: {
				return new lja(0);
			}
			case 5: {
				return HashAlgorithmProto.DEFAULT_INSTANCE;
			}
			case 6: {
				poa parser = HashAlgorithmProto.PARSER;
				if(parser == null) {
					synchronized(HashAlgorithmProto.class) {
						parser = HashAlgorithmProto.PARSER;
						if(parser == null) {
							parser = new xma();
							HashAlgorithmProto.PARSER = parser;
						}
					}
				}

				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	public static lja newBuilder() {
		// Calls m() on the shared default instance and casts its result to lja, the builder type
		// that ordinal 4 of A creates.
		return (lja) DEFAULT_INSTANCE.m();
	}

	public static HashAlgorithmProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static HashAlgorithmProto getInstance() {
		// Returns the same shared default instance as getDefaultInstance.
		return DEFAULT_INSTANCE;
	}

	public static void setHashType(HashAlgorithmProto proto, gja hashType) {
		proto.zzc = hashType.zza();
	}

	public static void setKeySize(HashAlgorithmProto proto, int keySize) {
		proto.zzd = keySize;
	}

	public final int getKeySize() {
		return zzd;
	}

	public final gja getHashType() {
		gja hashType;
		int value = this.zzc;
		// Codes 0 to 5 map to fixed constants; for example, 4 gives SHA512 and 3 gives SHA256. Any
		// other code, negatives included, falls through to null and is reported as UNRECOGNIZED.
		if(value == 0) {
			hashType = gja.UNKNOWN_HASH;
		}
		else if(value == 1) {
			hashType = gja.SHA1;
		}
		else if(value == 2) {
			hashType = gja.SHA384;
		}
		else if(value == 3) {
			hashType = gja.SHA256;
		}
		else if(value == 4) {
			hashType = gja.SHA512;
		}
		else if(value == 5) {
			hashType = gja.SHA224;
		}
		else {
			hashType = null;
		}

		return hashType == null ? gja.UNRECOGNIZED : hashType;
	}
}
