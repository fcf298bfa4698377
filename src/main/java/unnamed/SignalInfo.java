/*
 * Immutable value of a name, a code and a numeric address, with field-wise equality, a matching
 * hash and a readable toString.
 */
package unnamed;

public final class SignalInfo extends SignalBase {
    public final String name;
    public final String code;
    public final long address;

    public SignalInfo(String name, String code, long address) {
        super();
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public boolean equals(Object object) {
        if(object == this) {
            return true;
        } else {
            if(object instanceof SignalBase) {
                SignalInfo other = (SignalInfo) object;
                // name and code must be non-null, since both are dereferenced here and in
                // hashCode.
                if((this.name.equals(other.name)) && (this.code.equals(other.code)) && (this.address == other.address)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is mixed in with the multiplier 1000003. The long address is folded to an int
        // by XORing its high and low 32 bits, as Long.hashCode does.
        return ((this.name.hashCode() ^ 1000003) * 1000003 ^ this.code.hashCode()) * 1000003 ^ (int)(this.address >>> 32 ^ this.address);
    }

    @Override
    public String toString() {
        return "Signal{name=" + this.name + ", code=" + this.code + ", address=" + this.address + "}";
    }
}
