/*
 * Message holding a label string and a single value slot that stores one of long, boolean, double,
 * String or ByteSequence, with valueCase_ recording which (2 to 6, or 0 for none). Each value
 * getter returns its value only when valueCase_ matches and a type default otherwise, and each
 * value setter replaces whatever kind was stored. A shared default instance, registered in the
 * static block, backs newBuilder and dynamicMethod, which returns builders, new instances or a
 * lazily created parser by code.
 */
package unnamed;

public final class ValueMessage extends BuilderParent {
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile DefaultInstanceParser PARSER;
    private int bitField0_;
    private Object value_;
    private String label_ = "";
    private int valueCase_ = 0;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        BuilderParent.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    public final String getLabel() {
        return this.label_;
    }

    public final long getIntValue() {
        if (this.valueCase_ == 2) {
            return ((Long) this.value_).longValue();
        }
        return 0;
    }

    public final boolean getBoolValue() {
        if (this.valueCase_ == 3) {
            return ((Boolean) this.value_).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase_ == 4) {
            return ((Double) this.value_).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase_ == 5) {
            return (String) this.value_;
        }
        return "";
    }

    public final ByteSequence getBytesValue() {
        if (this.valueCase_ == 6) {
            return (ByteSequence) this.value_;
        }
        return ByteSequence.EMPTY;
    }

    // Maps the stored value slot to its value-case number; an unset value yields 6.
    public final int getValueCase() {
        // Stored cases shift down by one, so after setBoolValue a valueCase_ of 3 gives 2; an
        // unrecognised stored number gives 0.
        int i = this.valueCase_;
        if (i == 0) {
            return 6;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        if (i == 6) {
            return 5;
        }
        return 0;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setLabel(String label) {
        // getClass makes a null label fail with NullPointerException before any field changes; bit
        // 1 of bitField0_ records that a label was set.
        label.getClass();
        bitField0_ |= 1;
        this.label_ = label;
    }

    public final void setIntValue(long value) {
        // Boxes the long into value_ and drops any earlier value of another kind, so
        // getStringValue then returns its default.
        valueCase_ = 2;
        value_ = value;
    }

    public final void setBoolValue(boolean value) {
        valueCase_ = 3;
        value_ = value;
    }

    public final void setDoubleValue(double value) {
        valueCase_ = 4;
        value_ = value;
    }

    public final void setStringValue(String value) {
        value.getClass();
        valueCase_ = 5;
        this.value_ = value;
    }

    public final void setBytesValue(ByteSequence value) {
        value.getClass();
        valueCase_ = 6;
        this.value_ = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        DefaultInstanceParser parser;
        // Dispatches on i - 1: i of 1 returns byte 1, 3 a cn3 over the default instance, 4 a new
        // instance, 5 a new MessageBuilder, 6 the default instance and 7 the parser. Any other i,
        // including 2, throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new cn3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER and the class lock make every
                // thread share one parser.
                DefaultInstanceParser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ValueMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
