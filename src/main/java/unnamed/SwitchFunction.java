/*
 * Bundles four unrelated transforms into one Transformer, chosen by the flag given at
 * construction. Flag 0 lazily resolves and caches an app id, flag 1 returns an empty string, and
 * flag 2 converts a FlagProto into a LabelledEvent. Any other flag handles an ErrorCodeException.
 * Each case casts its input to the type it expects, so a value of the wrong kind fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class SwitchFunction implements Transformer {
    public final int flag;

    public SwitchFunction(int flag) {
        this.flag = flag;
    }

    @Override
    public final Object apply(Object value) {
        switch (flag) {
            case 0: {
                Context context = (Context) value;
                String appId = FlagFactory2.appId;
                // A cached id skips the lock. Otherwise the field is read again under the
                // FlagFactory2 class lock, so a thread that waited while another stored the id
                // uses that id instead of calling AppIdentity.getAppId again.
                if (appId == null) {
                    synchronized (FlagFactory2.class) {
                        appId = FlagFactory2.appId;
                        if (appId == null) {
                            // If this returns null, the cache stays null and the next call tries
                            // again.
                            appId = AppIdentity.getAppId(context, "com.google.android.gms.measurement");
                            FlagFactory2.appId = appId;
                        }
                    }
                }
                return appId;
            }
            case 1: {
                Context context = (Context) value;
                TaggedHolder holder = ConfigHolder2.SERVICE_FACTORY;
                return "";
            }
            case 2: {
                FlagProto flagProto = (FlagProto) value;
                ProtoBuilder labelledEventBuilder = LabelledEvent.newBuilder();
                // A null proto yields an empty LabelledEvent instead of an exception.
                if (flagProto == null) {
                    return labelledEventBuilder.build();
                }
                for (FlagValue flagValue : (Iterable<FlagValue>) flagProto.getItemsList()) {
                    ProtoBuilder valueMessageBuilder = ValueMessage.newBuilder();
                    String label = flagValue.getLabel();
                    // Every write to a builder's instance comes right after that builder's
                    // copyOnWrite call, and new fields should keep this pairing.
                    valueMessageBuilder.copyOnWrite();
                    ((ValueMessage) valueMessageBuilder.instance).setLabel(label);
                    int valueCase = flagValue.getValueCase();
                    // Case 0 means no value is set and is rejected. After the shift by one, cases
                    // 1 to 5 copy int, bool, double, string and bytes. For example, a value case
                    // of 3 becomes 2 and copies the double.
                    if (valueCase == 0) {
                        throw new NullPointerException();
                    }
                    switch (valueCase - 1) {
                        case 0: {
                            long intValue = flagValue.getIntValue();
                            valueMessageBuilder.copyOnWrite();
                            ((ValueMessage) valueMessageBuilder.instance).setIntValue(intValue);
                            break;
                        }
                        case 1: {
                            boolean boolValue = flagValue.getBoolValue();
                            valueMessageBuilder.copyOnWrite();
                            ((ValueMessage) valueMessageBuilder.instance).setBoolValue(boolValue);
                            break;
                        }
                        case 2: {
                            double doubleValue = flagValue.getDoubleValue();
                            valueMessageBuilder.copyOnWrite();
                            ((ValueMessage) valueMessageBuilder.instance).setDoubleValue(doubleValue);
                            break;
                        }
                        case 3: {
                            String stringValue = flagValue.getStringValue();
                            valueMessageBuilder.copyOnWrite();
                            ((ValueMessage) valueMessageBuilder.instance).setStringValue(stringValue);
                            break;
                        }
                        case 4: {
                            ByteSequence bytesValue = flagValue.getBytesValue();
                            valueMessageBuilder.copyOnWrite();
                            ((ValueMessage) valueMessageBuilder.instance).setBytesValue(bytesValue);
                            break;
                        }
                        // Any case above 5 reports a failure and makes the whole conversion return
                        // null, discarding items already converted.
                        default:
                            Assertions.fail("No known flag type");
                            return null;
                    }
                    // Converted values are appended in the same order as the proto's items.
                    ValueMessage valueMessage = (ValueMessage) valueMessageBuilder.build();
                    labelledEventBuilder.copyOnWrite();
                    ((LabelledEvent) labelledEventBuilder.instance).addItems(valueMessage);
                }
                String tag = flagProto.getTag();
                labelledEventBuilder.copyOnWrite();
                ((LabelledEvent) labelledEventBuilder.instance).setTag(tag);
                String label2 = flagProto.getLabel();
                labelledEventBuilder.copyOnWrite();
                ((LabelledEvent) labelledEventBuilder.instance).setLabel(label2);
                long timestamp = flagProto.getTimestamp();
                labelledEventBuilder.copyOnWrite();
                ((LabelledEvent) labelledEventBuilder.instance).setTimestamp(timestamp);
                // Tag, label and timestamp are always copied, but the payload is copied only when
                // present.
                if (flagProto.hasPayload()) {
                    ByteSequence payload = flagProto.getPayload();
                    labelledEventBuilder.copyOnWrite();
                    ((LabelledEvent) labelledEventBuilder.instance).setPayload(payload);
                }
                return labelledEventBuilder.build();
            }
            default: {
                ErrorCodeException e = (ErrorCodeException) value;
                // Only code 29514 is turned into a result: a MetricsPayload holding one
                // MetricsEvent stamped with the current wall-clock time in milliseconds. Any other
                // code rethrows the same exception.
                if (e.code == 29514) {
                    ProtoBuilder metricsPayloadBuilder = MetricsPayload.newBuilder();
                    ProtoBuilder metricsEventBuilder = MetricsEvent.newBuilder();
                    long now = System.currentTimeMillis();
                    metricsEventBuilder.copyOnWrite();
                    ((MetricsEvent) metricsEventBuilder.instance).setTimestamp(now);
                    MetricsEvent metricsEvent = (MetricsEvent) metricsEventBuilder.build();
                    metricsPayloadBuilder.copyOnWrite();
                    ((MetricsPayload) metricsPayloadBuilder.instance).addEvents(metricsEvent);
                    return (MetricsPayload) metricsPayloadBuilder.build();
                }
                throw e;
            }
        }
    }

    /**
     * These are shared instances. Flag 3 has no case of its own and reaches the default branch.
     */
    public static final SwitchFunction appIdFunction = new SwitchFunction(0);
    public static final SwitchFunction tagFunction = new SwitchFunction(1);
    public static final SwitchFunction flagsFunction = new SwitchFunction(2);
    public static final SwitchFunction exceptionFunction = new SwitchFunction(3);
}
