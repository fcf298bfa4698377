/*
 * Message type with name, value and details fields, whose behaviour is reached through one
 * dispatch method keyed by an operation number. A single default instance is created and
 * registered when the class loads. Operations can return that instance, new instances, a builder
 * or a lazily created parser shared by all threads.
 */
package unnamed;

public final class ProfileMessage extends BuilderParent {
	/**
	 * volatile so the double-checked creation below publishes a fully built parser to other
	 * threads.
	 */
	private static volatile DefaultInstanceParser PARSER;
	private static final ProfileMessage DEFAULT_INSTANCE;
	/**
	 * Per-field presence bits.
	 */
	private int bitField0;
	private DetailsMessage details_;
	private String name_ = "";
	private String value_ = "";

	static {
		ProfileMessage profileMessage = new ProfileMessage();
		DEFAULT_INSTANCE = profileMessage;
		BuilderParent.registerDefaultInstance(ProfileMessage.class, profileMessage);
	}

	@Override
	public final Object dynamicMethod(int i) {
		// The argument is shifted down by one before dispatch. For example, 1 gives the byte 1, 4
		// a new message, 5 a builder, 6 the default instance and 7 the parser. 2 and any value
		// above 7 throw a NullPointerException.
		int i2 = i - 1;
		if (i2 != 0) {
			if (i2 != 2) {
				if (i2 != 3) {
					if (i2 == 4) {
						return new MessageBuilder(DEFAULT_INSTANCE);
					}
					if (i2 != 5) {
						if (i2 == 6) {
							DefaultInstanceParser parser = PARSER;
							if (parser == null) {
								// Checked again under the class lock, so two threads racing on
								// first use still end up sharing one parser.
								synchronized (ProfileMessage.class) {
									parser = PARSER;
									if (parser == null) {
										parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
										PARSER = parser;
									}
								}
							}
							return parser;
						}
						throw null;
					}
					return DEFAULT_INSTANCE;
				} else {
					return new ProfileMessage();
				}
			}
			return new cn3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
		}
		return (byte) 1;
	}
}
