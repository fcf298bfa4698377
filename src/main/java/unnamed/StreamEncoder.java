/*
 * Writes values as text through a SplitCallback writer. Each structure is written in a mode whose
 * begin and end tokens, separators and key handling are applied in encodeElement. Nested
 * structures in another mode are served by sibling encoders that share one writer and one cache
 * array indexed by mode. A discriminator chosen in encodeSerializableValue is written as the first
 * property by the next beginStructure. The asset constructor reuses the same fields for an
 * Executor, listener, name, File and an SDK-chosen byte array, which reportResult relies on. Each
 * method casts fields to the type of one role, so an instance works only with the methods that
 * match the constructor that built it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class StreamEncoder {
    /**
     * JsonCodec when encoding, or the ResultListener3 from the asset constructor.
     */
    public final Object descriptor;
    /**
     * Cache array shared by sibling encoders, one slot per EncoderMode ordinal. It stays null when
     * the asset constructor is used or when null is passed in.
     */
    public Object children;
    /**
     * EncoderMode of this encoder, or in the asset role the SDK-chosen byte array, which may be
     * null.
     */
    public final Serializable mode;
    /**
     * True while the next primitive is a map key; encodeInt and encodeLong then write it as a
     * quoted string.
     */
    public boolean inMapKey = false;
    /**
     * SplitCallback output target, or the Executor that reportResult posts to.
     */
    public final Object writer;
    /**
     * Pending discriminator property name, written and cleared by the next beginStructure. The
     * asset constructor stores its name argument here.
     */
    public String discriminatorName;
    /**
     * JsonSettings taken from the codec's configuration, or the File in the asset role.
     */
    public final Object settings;
    /**
     * Serial name written with discriminatorName; when it is null, beginStructure uses the
     * structure's own serial name.
     */
    public Serializable discriminatorValue;

    /**
     * Asset-role constructor. SDK 31 and above selects ResourceLoader.versionS and 24 to 30 map
     * case by case, so SDK 29 gets versionP. Below 24, mode stays null.
     */
    public StreamEncoder(AssetManager assetManager, Executor executor, ResultListener3 listener, String name, File file) {
        this.writer = executor;
        this.descriptor = listener;
        this.discriminatorName = name;
        this.settings = file;
        int sdk = Build.VERSION.SDK_INT;
        byte[] version = null;
        if (sdk >= 24) {
            if (sdk >= 31) {
                version = ResourceLoader.versionS;
            } else {
                switch (sdk) {
                    case 24:
                    case 25:
                        version = ResourceLoader.versionN;
                        break;
                    case 26:
                        version = ResourceLoader.versionO;
                        break;
                    case 27:
                        version = ResourceLoader.versionOMr1;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        version = ResourceLoader.versionP;
                        break;
                    default:
                        break;
                }
            }
        }
        this.mode = version;
    }

    /**
     * Opens a nested structure: prints the new mode's begin token, marks the writer as being at
     * its first element, writes any pending discriminator, then returns the encoder for the new
     * mode. An unchanged mode returns this instance. Otherwise it returns the cached sibling for
     * that mode, or a new one that registers itself in the shared cache.
     */
    public final StreamEncoder beginStructure(ProviderEntry providerEntry) {
        StreamEncoder[] cached = (StreamEncoder[]) this.children;
        providerEntry.getClass();
        JsonCodec codec = (JsonCodec) this.descriptor;
        EncoderMode newMode = WorkSpecDao2.modeFor(codec, providerEntry);
        char beginToken = newMode.beginToken;
        SplitCallback splitCallback = (SplitCallback) this.writer;
        splitCallback.print(beginToken);
        splitCallback.writingFirst = true;
        String name = this.discriminatorName;
        if (name != null) {
            String value = (String) this.discriminatorValue;
            if (value == null) {
                value = providerEntry.getSerialName();
            }
            splitCallback.nextItem();
            splitCallback.printQuoted(name);
            splitCallback.print(':');
            encodeString(value);
            // Clearing both fields keeps the discriminator from being repeated in structures
            // opened later.
            this.discriminatorName = null;
            this.discriminatorValue = null;
        }
        if (((EncoderMode) this.mode) == newMode) {
            return this;
        }
        StreamEncoder streamEncoder;
        if (cached != null) {
            streamEncoder = cached[newMode.ordinal()];
            if (streamEncoder != null) {
                return streamEncoder;
            }
        }
        return new StreamEncoder(splitCallback, codec, newMode, cached);
    }

    /**
     * Writes what comes before element index, by mode ordinal: ordinal 1 gives comma-separated
     * items, 2 alternates key and value, 3 is a key-then-value pair, and every other ordinal, 0
     * included, gives named properties.
     */
    public final void encodeElement(ProviderEntry providerEntry, int index) {
        boolean keyNext;
        SplitCallback splitCallback = (SplitCallback) this.writer;
        providerEntry.getClass();
        int ordinal = ((EncoderMode) this.mode).ordinal();
        if (ordinal == 1) {
            if (!splitCallback.writingFirst) {
                splitCallback.print(',');
            }
            splitCallback.nextItem();
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (!splitCallback.writingFirst) {
                    splitCallback.print(',');
                }
                splitCallback.nextItem();
                // Names come from providerEntry.getElementName after
                // BitmapDescriptorFactoryUtil.prepareNames has run with the codec, and are written
                // quoted, followed by ':' and a space.
                BitmapDescriptorFactoryUtil.prepareNames((JsonCodec) this.descriptor, providerEntry);
                encodeString(providerEntry.getElementName(index));
                splitCallback.print(':');
                splitCallback.space();
            } else {
                // Index 0 is written as a key. Index 1 prints ", " and switches to the value, so a
                // key 7 comes out quoted, followed by ", " and the value.
                if (index == 0) {
                    this.inMapKey = true;
                }
                if (index == 1) {
                    splitCallback.print(',');
                    splitCallback.space();
                    this.inMapKey = false;
                }
            }
        } else if (!splitCallback.writingFirst) {
            // Even indices are map keys, odd indices their values
            if (index % 2 == 0) {
                splitCallback.print(',');
                splitCallback.nextItem();
                keyNext = true;
            } else {
                splitCallback.print(':');
                splitCallback.space();
                keyNext = false;
            }
            this.inMapKey = keyNext;
        } else {
            // First map element: no leading comma, and it is always a key.
            this.inMapKey = true;
            splitCallback.nextItem();
        }
    }

    /**
     * Keys must be strings, so in key position the number is quoted through encodeString;
     * otherwise its digits go straight to the sink. A 42 prints as quoted 42 as a key and as bare
     * 42 as a value.
     */
    public final void encodeInt(int value) {
        if (this.inMapKey) {
            encodeString(String.valueOf(value));
            return;
        }
        ((MultiModeHandler) ((SplitCallback) this.writer).sink).append(String.valueOf((long) value));
    }

    /**
     * Same key rule as encodeInt, for long values.
     */
    public final void encodeLong(long value) {
        if (this.inMapKey) {
            encodeString(String.valueOf(value));
            return;
        }
        ((MultiModeHandler) ((SplitCallback) this.writer).sink).append(String.valueOf(value));
    }

    /**
     * encodeElement must run before the value, because it writes the separator and sets inMapKey.
     */
    public final void encodeLongElement(ProviderEntry providerEntry, int index, long value) {
        providerEntry.getClass();
        encodeElement(providerEntry, index);
        encodeLong(value);
    }

    /**
     * Writes the literal null without quotes, even in key position.
     */
    public final void encodeNull() {
        SplitCallback splitCallback = (SplitCallback) this.writer;
        splitCallback.getClass();
        ((MultiModeHandler) splitCallback.sink).append("null");
    }

    /**
     * With writeNulls off, a null value skips the element entirely, its name and separator
     * included. A nullable descriptor lets the serializer handle the value, null included;
     * otherwise a null is written directly as null.
     */
    public final void encodeNullableSerializableElement(ProviderEntry providerEntry, int index, ValueSerializer serializer, Object value) {
        providerEntry.getClass();
        serializer.getClass();
        if (value == null && !((JsonSettings) this.settings).writeNulls) {
            return;
        }
        providerEntry.getClass();
        serializer.getClass();
        encodeElement(providerEntry, index);
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
        } else if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializer, value);
        }
    }

    public final void encodeSerializableElement(ProviderEntry providerEntry, int index, ValueSerializer serializer, Object value) {
        providerEntry.getClass();
        serializer.getClass();
        encodeElement(providerEntry, index);
        encodeSerializableValue(serializer, value);
    }

    /**
     * Sets the pending discriminator before calling serializer.serialize, so a beginStructure
     * reached during that call writes it.
     */
    public final void encodeSerializableValue(ValueSerializer serializer, Object value) {
        String discriminator;
        serializer.getClass();
        JsonCodec codec = (JsonCodec) this.descriptor;
        JsonSettings jsonSettings = codec.configuration;
        jsonSettings.getClass();
        JsonPolymorphism jsonPolymorphism = jsonSettings.polymorphism;
        // Only polymorphism ordinal 1 adds a discriminator, and only for class or object
        // descriptor kinds; ordinals 0 and 2 never do.
        switch (jsonPolymorphism.ordinal()) {
            case 0:
                discriminator = null;
                break;
            case 1: {
                DescriptorKind kind = serializer.getDescriptor().getKind();
                if (wu.a(kind, DescriptorKinds.classKind) || wu.a(kind, DescriptorKinds.objectKind)) {
                    ProviderEntry serialDescriptor = serializer.getDescriptor();
                    serialDescriptor.getClass();
                    // An annotation on the class overrides the configured discriminator
                    discriminator = jsonSettings.discriminatorProperty;
                    Iterator it = serialDescriptor.getAnnotations().iterator();
                    while (it.hasNext()) {
                        Annotation annotation = (Annotation) it.next();
                        if (annotation instanceof DiscriminatorAnnotation) {
                            discriminator = ((DiscriminatorAnnotation) annotation).discriminator();
                            break;
                        }
                    }
                } else {
                    discriminator = null;
                }
                break;
            }
            case 2:
                discriminator = null;
                break;
            default:
                // For any other ordinal the value is not serialized if
                // ArgumentChecker.noMatchingBranch returns.
                ArgumentChecker.noMatchingBranch();
                return;
        }
        // The value recorded is the serialized type's serial name, and it appears as the first
        // property of the object that type opens.
        if (discriminator != null) {
            this.discriminatorName = discriminator;
            this.discriminatorValue = serializer.getDescriptor().getSerialName();
        }
        serializer.serialize(this, value);
    }

    /**
     * A null value fails with a NullPointerException at getClass before anything is printed.
     */
    public final void encodeString(String value) {
        value.getClass();
        ((SplitCallback) this.writer).printQuoted(value);
    }

    /**
     * Clears writingFirst before the end token, so the enclosing structure's next encodeElement
     * prints a separating comma.
     */
    public final void endStructure(ProviderEntry providerEntry) {
        providerEntry.getClass();
        char endToken = ((EncoderMode) this.mode).endToken;
        SplitCallback splitCallback = (SplitCallback) this.writer;
        splitCallback.getClass();
        splitCallback.writingFirst = false;
        splitCallback.print(endToken);
    }

    /**
     * Opens an asset through its file descriptor. Any FileNotFoundException returns null instead
     * of a stream; other IOExceptions propagate.
     */
    public final FileInputStream openAsset(AssetManager assetManager, String path) throws IOException {
        try {
            return assetManager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
            }
            return null;
        }
    }

    /**
     * Valid only in the asset role, where writer is an Executor; ResultDispatch receives this
     * encoder, the code and the payload when the executor runs it.
     */
    public final void reportResult(int code, Serializable serializable) {
        Executor executor = (Executor) this.writer;
        executor.execute(new ResultDispatch(this, code, serializable));
    }

    /**
     * Always returns false. The cast fails with a ClassCastException if settings holds the File
     * from the asset constructor.
     */
    public final boolean shouldEncodeElementDefault(ProviderEntry providerEntry) {
        ((JsonSettings) this.settings).getClass();
        return false;
    }

    /**
     * Encoder constructor. Settings come from the codec's configuration, and the new encoder
     * stores itself in the shared cache at its mode's ordinal, so an ordinal 2 encoder lands in
     * streamEncoders[2] for beginStructure to reuse.
     */
    public StreamEncoder(SplitCallback splitCallback, JsonCodec jsonCodec, EncoderMode mode, StreamEncoder[] streamEncoders) {
        splitCallback.getClass();
        this.writer = splitCallback;
        this.descriptor = jsonCodec;
        this.mode = mode;
        this.children = streamEncoders;
        this.settings = jsonCodec.configuration;
        int ordinal = mode.ordinal();
        if (streamEncoders != null) {
            StreamEncoder streamEncoder = streamEncoders[ordinal];
            if (streamEncoder == null || streamEncoder != this) {
                streamEncoders[ordinal] = this;
            }
        }
    }
}
