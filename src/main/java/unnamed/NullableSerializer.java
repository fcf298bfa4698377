/*
 * Serializer that adds null support on top of another serializer. On write it encodes either a
 * null marker or the value through the wrapped serializer. On read it checks a not-null mark first
 * and calls the wrapped serializer only when the mark is present. Its descriptor wraps the inner
 * descriptor, and equality and hash follow the inner serializer.
 */
package unnamed;

public final class NullableSerializer implements ValueSerializer {
	public final NullableDescriptor descriptor;
	public final ValueSerializer serializer;

	public NullableSerializer(ValueSerializer serializer) {
		// The getClass call makes a null serializer fail right here rather than later.
		serializer.getClass();
		this.serializer = serializer;
		this.descriptor = new NullableDescriptor(serializer.getDescriptor());
	}

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		decoder.getClass();
		// The mark must be read before any value. When it reports null, nothing further is
		// consumed and null is returned.
		return decoder.readNotNullMark() ? decoder.readSerializable(this.serializer) : null;
	}

	@Override
	public final ProviderEntry getDescriptor() {
		return this.descriptor;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The exact class must match, not just a subclass, and the wrapped serializers must be
		// equal.
		if (obj != null && NullableSerializer.class == obj.getClass() && AppUtils.areEqual(this.serializer, ((NullableSerializer) obj).serializer)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Same hash as the wrapped serializer, consistent with equals comparing only that field.
		return this.serializer.hashCode();
	}

	@Override
	public final void serialize(StreamEncoder streamEncoder, Object obj) {
		if (obj != null) {
			streamEncoder.encodeSerializableValue(this.serializer, obj);
		} else {
			streamEncoder.encodeNull();
		}
	}
}
