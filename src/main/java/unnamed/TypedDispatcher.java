/*
 * Implements many unrelated callback, codec and factory interfaces in one class and picks
 * behaviour per instance by its kind number; fifteen shared instances, kinds 1 to 15, are built at
 * class load. Kind 7 stores preferences: createDefault gives a new PreferencesMap, write turns the
 * map into a protobuf message sent through a buffered coded writer, and read parses such a message
 * back into a map. Every other kind treats the data as SessionConfigs, stored as UTF-8 JSON. The
 * class also holds a Code 128 encoder, which uses classifyChar to scan the text, and small
 * adapters for executors, component registrars, byte buffers and message info.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TypedDispatcher implements DefaultSupplier, Codec, RangeCopier, ObserverFactory, ErrorListener, TimeResetter, ResultCallback6, MenuPresenterCallback, RequestListener, BarcodeWriter, ComponentWrapper, ClassSupportCheck, BufferWriter {
    /**
     * Returned by createDefault for every kind except 7: one shared object with all five fields
     * null, handed out by reference each time.
     */
    public static final SessionConfigs EMPTY_CONFIG;
    
    public static final TypedDispatcher KIND_EIGHT;
    public static final TypedDispatcher KIND_ELEVEN;
    public static final TypedDispatcher KIND_FIFTEEN;
    public static final TypedDispatcher KIND_FIVE;
    public static final TypedDispatcher KIND_FOURTEEN;
    public static final TypedDispatcher KIND_FOUR;
    public static final TypedDispatcher KIND_NINE;
    public static final TypedDispatcher KIND_ONE;
    public static final TypedDispatcher KIND_SEVEN;
    public static final TypedDispatcher KIND_SIX;
    public static final TypedDispatcher KIND_TEN;
    public static final TypedDispatcher KIND_THIRTEEN;
    public static final TypedDispatcher KIND_THREE;
    public static final TypedDispatcher KIND_TWELVE;
    public static final TypedDispatcher KIND_TWO;
  
    /**
     * Read by createDefault, write, read, onResult and provideExecutor; the other methods ignore
     * it.
     */
    public final int kind;
  
    static {
        KIND_ONE = new TypedDispatcher(1);
        KIND_TWO = new TypedDispatcher(2);
        KIND_THREE = new TypedDispatcher(3);
        KIND_FOUR = new TypedDispatcher(4);
        KIND_FIVE = new TypedDispatcher(5);
        KIND_SIX = new TypedDispatcher(6);
        KIND_SEVEN = new TypedDispatcher(7);
        KIND_EIGHT = new TypedDispatcher(8);
    	EMPTY_CONFIG = new SessionConfigs(null, null, null, null, null);
        KIND_NINE = new TypedDispatcher(9);
        KIND_TEN = new TypedDispatcher(10);
        KIND_ELEVEN = new TypedDispatcher(11);
        KIND_TWELVE = new TypedDispatcher(12);
        KIND_THIRTEEN = new TypedDispatcher(13);
        KIND_FOURTEEN = new TypedDispatcher(14);
        KIND_FIFTEEN = new TypedDispatcher(15);
    }
    public TypedDispatcher(int kind) {
    	this.kind = kind;
    }
    
	/**
	 * Classifies the character at pos: 1 if pos is past the end or the character is not a digit, 4
	 * for character 241, 3 if this and the next character are both digits, 2 for a digit with no
	 * digit after it. For "12a", pos 0 gives 3, pos 1 gives 2, pos 2 gives 1, and pos 3 gives 1.
	 */
	public static int classifyChar(int pos, String s) {
		int length = s.length();
		if (pos < length) {
			char c = s.charAt(pos);
			switch (c) {
				case 241:
					return 4;
				default:
					if (c < '0' || c > '9')
						return 1;
	              
					if (pos + 1 < length) {
						char c2 = s.charAt(pos + 1);
						if (c2 >= '0' && c2 <= '9')
							return 3;
					}
					return 2;
			}
		}
		return 1;
	}

	@Override
    public Object createDefault() {
    	// Kind 7 gets a new PreferencesMap built with true; all other kinds share EMPTY_CONFIG.
    	switch (kind) {
	    	case 7:
				return new PreferencesMap(true);
			default:
				return EMPTY_CONFIG;
		}
    }

    @Override
    public byte[] copyRange(byte[] src, int srcOff, int destSize) {
		// A negative destSize throws NegativeArraySizeException here; a negative srcOff, or srcOff
		// + destSize past the end of src, throws IndexOutOfBoundsException from arraycopy.
		byte[] dest = new byte[destSize];
	
		System.arraycopy(src, srcOff, dest, 0, destSize);
		return dest;
	}

	@Override
    public void onResourceReady(LifecycleListener resource) {
    }

    @Override
    public void resetLastEnqueueTime(EncoderHost db) {
		// Throws on a null db before any SQL runs.
		db.getClass();
		// Only rows whose last_enqueue_time is exactly 0 become -1; all other rows are left alone.
		SqlStatements.execute("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0", db);
	}

	@Override
    public void write(Object data, FileOutputAdapter sink) throws IOException {
    	switch (kind) {
	    	case 7: {
				// For kind 7, data must be a PreferencesMap whose keys are TextKey; its string
				// value becomes the proto map key.
				Map prefs = ((PreferencesMap) data).asMap();
				ProtoBuilder preferences = PreferencesProto.newBuilder();
		    	
				for (Map.Entry entry : (Set<Map.Entry>) prefs.entrySet()) {
					TextKey key = (TextKey) entry.getKey();
					Object value = entry.getValue();
					
					PreferenceValue prefValue;
					
					String name = key.value;
					// Each value is tested against the types in order and copied into a new
					// PreferenceValue of the matching kind; Float and Double stay separate, and so
					// do Integer and Long, so no value changes width.
					if (value instanceof Boolean) {
						ProtoBuilder builder = PreferenceValue.newBuilder();
						boolean b = (Boolean) value;
						builder.copyOnWrite();
						PreferenceValue.setBoolean((PreferenceValue) builder.instance, b);
						prefValue = (PreferenceValue) builder.build();
					} else if (value instanceof Float) {
						ProtoBuilder builder = PreferenceValue.newBuilder();
						float f = ((Number) value).floatValue();
						builder.copyOnWrite();
						PreferenceValue.setFloat((PreferenceValue) builder.instance, f);
						prefValue = (PreferenceValue) builder.build();
					} else if (value instanceof Double) {
						ProtoBuilder builder = PreferenceValue.newBuilder();
						double d = ((Number) value).doubleValue();
						builder.copyOnWrite();
						PreferenceValue.setDouble((PreferenceValue) builder.instance, d);
						prefValue = (PreferenceValue) builder.build();
					} else if (value instanceof Integer) {
						ProtoBuilder builder = PreferenceValue.newBuilder();
						int d = ((Number) value).intValue();
						builder.copyOnWrite();
						PreferenceValue.setInteger((PreferenceValue) builder.instance, d);
						prefValue = (PreferenceValue) builder.build();
					} else if (value instanceof Long) {
						ProtoBuilder builder = PreferenceValue.newBuilder();
						long j = ((Number) value).longValue();
						builder.copyOnWrite();
						PreferenceValue.setLong((PreferenceValue) builder.instance, j);
						prefValue = (PreferenceValue) builder.build();
					} else if (value instanceof String) {
						ProtoBuilder builder = PreferenceValue.newBuilder();
						String s = (String) value;
						builder.copyOnWrite();
						PreferenceValue.setString((PreferenceValue) builder.instance, s);
						prefValue = (PreferenceValue) builder.build();
					} else if (value instanceof Set) {
						ProtoBuilder builder = PreferenceValue.newBuilder();
						ProtoBuilder setBuilder = StringSetProto.newBuilder();
						Set set = (Set) value;
						setBuilder.copyOnWrite();
						StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, set);
						builder.copyOnWrite();
						PreferenceValue.setStringSet((PreferenceValue) builder.instance, (StringSetProto) setBuilder.build());
						prefValue = (PreferenceValue) builder.build();
					} else if (value instanceof byte[]) {
						ProtoBuilder builder = PreferenceValue.newBuilder();
						byte[] array = (byte[]) value;
						// The clone means later changes to the caller's array do not change the
						// stored bytes.
						ByteSequence bytes = new ArrayByteSequence(array.clone());
						builder.copyOnWrite();
						PreferenceValue.setBytes((PreferenceValue) builder.instance, bytes);
						prefValue = (PreferenceValue) builder.build();
					} else {
						// A null value also lands here and throws NullPointerException at
						// getClass. If throwIllegalState returns, the return ends write before
						// anything reaches sink, because output starts only after the loop.
						CollectionFactory.throwIllegalState("PreferencesSerializer does not support type: " + value.getClass().getName());
						return;
					}
					
					preferences.getClass();
					name.getClass();
					// copyOnWrite is called before each change to builder.instance, here and in
					// every branch above; put replaces any earlier entry with the same name.
					preferences.copyOnWrite();
					PreferencesProto.mutablePreferences((PreferencesProto) preferences.instance).put(name, prefValue);
				}
				
				PreferencesProto proto = (PreferencesProto) preferences.build();
				int serializedSize = proto.getSerializedSize(null);
				// The buffer holds at most 4096 bytes: a 10000-byte message uses 4096, and a
				// 300-byte message uses exactly 300.
				int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
				CodedOutputBuffer codedWriter = new CodedOutputBuffer(sink, bufferSize);
				proto.writeTo(codedWriter);
				// Bytes still in the buffer after writeTo reach sink only through this flush.
				if (codedWriter.position > 0)
					codedWriter.flushBuffer();
				break;
			}default: {
				// Other kinds write the JSON's UTF-8 bytes straight to sink.target, without
				// buffering and without a flush here.
				SessionConfigs configs = (SessionConfigs) data;
				
				JsonCodec json = JsonCodec.INSTANCE;
				String jsonString = json.serialize(SessionConfigs.Companion.serializer(), configs);
				byte[] jsonBytes = jsonString.getBytes(StandardCharsets.UTF_8);
				jsonBytes.getClass();
				sink.target.write(jsonBytes);
				break;
			}
		}
    }

	@Override
    public void onLoadFailed(LifecycleListener resource) {
        resource.release();
    }

	@Override
    public void onCloseMenu(ActionModeMenu mode, boolean focused) {
    }

	// Code 128 encoding of the contents into a single-row bit matrix
	@Override
    public BitMatrix encodeBarcode(String contents, CodeFormat format, int width, int height, Map hints) {
		// An empty string skips encoding, goes to ErrorReporter.report, and leaves output null.
		boolean empty = contents.isEmpty();
		boolean[] outputPixelArray = null;
		BitMatrix output = null;
		
		if (!empty) {
			int len = contents.length();
			
			// Only 1 to 80 characters are encoded; any other length goes to ErrorReporter.report.
			if (len > 0 && len <= 80) {
				for (int i = 0; i < len; i++) {
					char c = contents.charAt(i);
					// Allowed characters are printable ASCII from space to '~' plus 241 to 244;
					// anything else throws IllegalArgumentException naming the character.
					if (c < ' ' || c > '~') {
						switch (c) {
							case 241:
							case 242:
							case 243:
							case 244:
								break;
								
							default:
								throw new IllegalArgumentException("Bad character in input: " + c);
					    }
					}
				}
				
				// codeSet 0 means no set has been chosen yet; 99 and 100 are the two sets this
				// encoder switches between. weightSum is the checksum weight for the next symbol.
				ArrayList<int[]> patterns = new ArrayList<>();
				int weightSum = 1;
				int pos = 0;
				int checkSum = 0;
				int codeSet = 0;
				while (pos < len) {
					int charType = classifyChar(pos, contents);
					int code = 100;
					int requiredCodeSet;
					
					// A non-digit or a lone digit needs set 100. A digit pair or character 241
					// keeps set 99 once in it. At the start, a pair starts in 99, and 241 starts
					// in 99 only if a pair follows it. From set 100, the encoder moves to 99 only
					// for a run of at least two pairs that does not end in a lone digit: "1234" at
					// the end moves, "12345" stays in 100.
					if (charType != 1 && charType != 2) {
						requiredCodeSet = 99;
						if (codeSet != 99) {
							if (codeSet != 100) {
								if (charType == 4)
									charType = classifyChar(pos + 1, contents);
								if (charType != 3)
									requiredCodeSet = 100;
							} else if (charType != 4) {
								int nextType = classifyChar(pos + 2, contents);
								if (nextType != 1 && nextType != 2) {
									if (nextType == 4) {
										if (classifyChar(pos + 3, contents) != 3)
											requiredCodeSet = 100;
									} else {
										// Skips whole digit pairs two positions at a time until
										// the run ends.
										int index = pos + 4;
										int followingType;
										while (true) {
											followingType = classifyChar(index, contents);
											if (followingType != 3)
												break;
											index += 2;
										}
										if (followingType == 2)
											requiredCodeSet = 100;
									}
								} else {
									requiredCodeSet = codeSet;
								}
							} else {
								requiredCodeSet = codeSet;
							}
						} else {
							requiredCodeSet = codeSet;
						}
					} else {
						requiredCodeSet = 100;
					}
					
					if (requiredCodeSet == codeSet) {
						// Characters 241, 242 and 243 map to codes 102, 97 and 96; 244 keeps the
						// starting value 100.
						switch (contents.charAt(pos)) {
							case 241:
								code = 102;
								break;
								
							case 242:
								code = 97;
								break;
								
							case 243:
								code = 96;
								break;
								
							case 244:
								break;
								
							default:
								if (codeSet == 100) {
									// In set 100 the code is the character minus 32, so 'A' (65)
									// gives 33.
									code = contents.charAt(pos) - 32;
									break;
								}
								// In set 99 two digits make one code, so "42" gives 42, and pos
								// moves past both.
								code = Integer.parseInt(contents.substring(pos, pos + 2));
								pos++;
								break;
						}
						pos++;
					} else {
						// The first symbol is a start code, 104 for set 100 or 105 for set 99;
						// later changes emit 99 or 100 as the switch code. pos does not move, so
						// the same character is handled again in the new set.
						if (codeSet == 0)
							code = requiredCodeSet == 100 ? 104 : 105;
						else
							code = requiredCodeSet;
						codeSet = requiredCodeSet;
					}
					
					patterns.add(PatternTable.PATTERNS[code]);
					checkSum += code * weightSum;
					// The weight stays 1 while pos is 0, so the start code and the first data
					// symbol both count once. For "AB": 104·1 + 33·1 + 34·2 = 205, and 205 % 103 =
					// 102 is the check symbol.
					if (pos != 0)
						weightSum++;
				}
				
				// The check symbol is followed by stop pattern 106.
				patterns.add(PatternTable.PATTERNS[checkSum % 103]);
				patterns.add(PatternTable.PATTERNS[106]);
				
				int totalLength = 0;
				for (int[] array : patterns) {
					for (int mod : array)
						totalLength += mod;
				}
				
				outputPixelArray = new boolean[totalLength];
				int offset = 0;
				
				// Each pattern's module widths alternate dark and light, starting dark, and are
				// laid end to end.
				for (int[] array : patterns) {
					boolean dark = true;
					int position = offset;
					int numModules = 0;
					
					for (int mod : array) {
						for (int i = 0; i < mod; i++) {
							outputPixelArray[position] = dark;
							position++;
						}
						numModules += mod;
						dark = !dark;
					}
					
					offset += numModules;
				}
			} else {
				ErrorReporter.report(JsonTokens.appendInt(len, "Contents length should be between 1 and 80 characters, but got "));
			}
			
			// len now counts modules, not characters; 10 extra modules are allowed for margins.
			len = outputPixelArray.length;
			int inputWidth = 10 + len;
			
			// The width argument is replaced: the result is at least 150 wide, and the height is
			// always 150.
			width = Math.max(150, inputWidth);
			height = Math.max(1, 150);
			
			// Each module is scaled by a whole number and the barcode is centred. For 40 modules:
			// inputWidth 50, width 150, scale 3, left (150 − 120) / 2 = 15; any leftover pixels
			// become margin.
			int outputWidth = width / inputWidth;
			int left = (width - (len * outputWidth)) / 2;
			
			output = new BitMatrix(width, height);
			
			for (int i = 0; i < len; i++) {
				if (outputPixelArray[i])
					output.setRegion(left, 0, outputWidth, height);
				left += outputWidth;
			}
		} else {
			ErrorReporter.report("Found empty contents");
		}
		return output;
    }
    
    @Override
    public Object read(FileInputStream input) {
		try {
		// The outer try lets every failure, including SerializationException, pass up unchanged
		// through sneakyThrow.
		switch (kind) {
			case 7:
				PreferencesProto proto;
				try {
					// Any InvalidProtocolBufferException is wrapped in SerializationException and
					// rethrown.
					proto = PreferencesProto.parseFrom(input);
				} catch (InvalidProtocolBufferException e) {
					throw new SerializationException("Unable to parse preferences proto.", e);
				}
					
				Pair[] extensions = new Pair[0];
				PreferencesMap preferencesMap = new PreferencesMap(false);
				Pair[] prepareExtensionRegistry = Arrays.copyOf(extensions, extensions.length);
				// Checked before any put, so the map must still accept changes.
				preferencesMap.checkNotFrozen();
				
				if (prepareExtensionRegistry.length > 0) {
					Pair extension = prepareExtensionRegistry[0];
					throw null;
				}
				
				Map preferencesMapMap = proto.getPreferencesMap();
				preferencesMapMap.getClass();
				
				for (Map.Entry entry : (Set<Map.Entry>) preferencesMapMap.entrySet()) {
					String key = (String) entry.getKey();
					PreferenceValue value = (PreferenceValue) entry.getValue();
					
					key.getClass();
					value.getClass();
					
					int caseNumber = value.getValueCase();
					
					// A value case of 0 means no value was set; any other case goes through
					// JsonUtils.toIndex and VALUE_SWITCH_MAP to choose one of the branches below.
					switch (caseNumber == 0 ? -1 : ValueTypeSwitchMap.VALUE_SWITCH_MAP[JsonUtils.toIndex(caseNumber)]) {
						case -1:
							throw new SerializationException("Value case is null.", null);
							
						case 1:
							preferencesMap.put(new TextKey(key), value.getBoolean());
							break;
							
						case 2:
							preferencesMap.put(new TextKey(key), value.getFloat());
							break;
							
						case 3:
							preferencesMap.put(new TextKey(key), value.getDouble());
							break;
							
						case 4:
							preferencesMap.put(new TextKey(key), value.getInteger());
							break;
							
						case 5:
							preferencesMap.put(new TextKey(key), value.getLong());
							break;
							
						case 6:
							TextKey prefsKey = new TextKey(key);
							String string = value.getString();
							string.getClass();
							preferencesMap.put(prefsKey, string);
							break;
							
						case 7:
							prefsKey = new TextKey(key);
							// The stored string set becomes a list via CollectionUtils.toList.
							List stringsList = value.getStringSet().getStringsList();
							stringsList.getClass();
							preferencesMap.put(prefsKey, CollectionUtils.toList(stringsList));
							break;
							
						case 8:
							prefsKey = new TextKey(key);
							ByteSequence string2 = value.getBytes();
							
							byte[] buf;
							int len = string2.size();
							// Empty bytes share ByteArrays.EMPTY instead of a new array; otherwise
							// the content is copied into a new array.
							if (len == 0) {
								buf = ByteArrays.EMPTY;
							} else {
								buf = new byte[len];
								string2.copyToArray(len, buf);
							}
							buf.getClass();
							preferencesMap.put(prefsKey, buf);
							break;
							
						case 9:
							throw new SerializationException("Value not set.", null);
							
						default:
							// A mapped number outside 1 to 9 is logged, and read returns null
							// instead of a map.
							Log2.logUnknown();
							return null;
					}
				}
				
				// The result is a new PreferencesMap over a LinkedHashMap copy of the entries,
				// built with true.
				return new PreferencesMap(new LinkedHashMap(preferencesMap.asMap()), true);
				
			default:
				SessionConfigs configs;
				try {
					JsonCodec json = JsonCodec.INSTANCE;
					// The whole stream is read into memory, decoded as UTF-8, and parsed as
					// SessionConfigs JSON; any failure becomes SerializationException.
					byte[] bytes = StreamsKt.readBytes(input);
					
					String jsonString = new String(bytes, StandardCharsets.UTF_8);
					configs = (SessionConfigs) json.parse(SessionConfigs.Companion.serializer(), jsonString);
					
					return configs;
				} catch (Exception e) {
					throw new SerializationException("Cannot parse session configs", e);
				}
		}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

	@Override
    public void onResult(VolleyError error) {
		// Only kind 16 logs the error; every other kind, including all fifteen shared instances,
		// only dereferences it, so a null error throws NullPointerException.
		switch (kind) {
		case 16:
			String message = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message);
			break;
		default:
			Objects.toString(error);
			error.getClass();
		}
	}

	@Override
    public ModelLoader build(ChildMap registry) {
	  // Always the same loader; registry is not consulted.
	  return DataModelLoader.DEFAULT;
	}

	@Override
    public Object provideExecutor(ActionDispatcher scope) {
		// Kind 2 resolves the Executor bound under BlockingQualifier, and every other kind
		// resolves the one under NonBlockingQualifier; a null result throws NullPointerException
		// before it is wrapped.
		switch (kind) {
			case 2:
				Object obj = scope.resolve(new TypeKey(BlockingQualifier.class, Executor.class));
				obj.getClass();
				return MapUtils.asCoroutineDispatcher((Executor) obj);
				
			 default:
				obj = scope.resolve(new TypeKey(NonBlockingQualifier.class, Executor.class));
				obj.getClass();
				return MapUtils.asCoroutineDispatcher((Executor) obj);
		}
	}

	@Override
    public boolean supportsClass(Class<?> clazz) {
	  return BuilderParent.class.isAssignableFrom(clazz);
	}

	@Override
    public boolean writeBuffer(Object data, File file, Options options) {
		// data must be a ByteBuffer, and options is ignored; the result is true only if the write
		// ends without IOException.
		ByteBuffer from = (ByteBuffer) data;
		boolean success = false;
		
		try {
			InputStreams.write(from, file);
			success = true;
		} catch (IOException e) {
			if (Log.isLoggable("ByteBufferEncoder", 3))
				{}
		}
		return success;
	}
    
	@Override
    public MessageInfo getMessageInfo(Class<?> messageType) {
	  // Only subclasses of BuilderParent are looked up. A lookup failure is reported with its
	  // cause, and an unsupported type is reported by name; if the report returns, the result is
	  // null.
	  if (BuilderParent.class.isAssignableFrom(messageType)) {
		BuilderParent method;
		try {
		  method = BuilderParent.forClass(messageType.asSubclass(BuilderParent.class));
		  return (MessageInfo) method.dynamicMethod(3);
		} catch (Exception e) {
		  ErrorReporter.reportWithCause("Unable to get message info for " + messageType.getName(), e);
		  return null;
		}
	  } else {
		ErrorReporter.report("Unsupported message type: " + messageType.getName());
		return null;
	  }
	}

	@Override
    public boolean onOpenSubMenu(ActionModeMenu menu) {
        return false;
    }

	public List wrapComponents(ComponentRegistrar registrar) {
		ArrayList list = new ArrayList();
		// Components keep their order. A component with a name is rebuilt with the same fields,
		// but with a ComponentFactory wrapping the original as its factory; a component with a
		// null name is added unchanged.
		for (ComponentInfo componentInfo : (List<ComponentInfo>) registrar.getComponents()) {
		String str = componentInfo.name;
		if (str != null) {
		  ComponentFactory componentFactory = new ComponentFactory(str, 1, componentInfo);
		  componentInfo = new ComponentInfo(str, componentInfo.type, componentInfo.instantiation, componentInfo.dependencies, componentInfo.publishedTypes, componentFactory, componentInfo.version);
		}
		list.add(componentInfo);
		}
		return list;
	  }

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so this unchecked cast does nothing at run time: the original throwable is
		// thrown as is, and the RuntimeException return type only lets a caller write throw.
		throw (T) thrown;
	}
}
