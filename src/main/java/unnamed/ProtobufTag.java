package unnamed;

import java.lang.annotation.Annotation;

/**
 * A ProtoField annotation value made at run time: the protobuf tag of one encoded field.
 */
public final class ProtobufTag implements ProtoField {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntegerEncoding intEncoding() {
        return IntegerEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }
}
